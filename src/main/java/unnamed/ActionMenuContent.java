/*
 * Builds the long-press action menu for one chat entry inside a menu scope. Reply, forward and
 * delete-for-me are always added. Save-to-phone is added when an attachment exists and has status
 * "have" or the message is outgoing. Edit is added for outgoing text messages, and delete-for-all
 * for outgoing messages. Each item's click handler is kept in the composer's remembered slot and
 * rebuilt only when the entry instance, or that item's callback, changed. All four Action
 * callbacks and the shared state holders pass unchanged into those handlers.
 */
package unnamed;

import kotlin.Unit;

public final class ActionMenuContent implements ScopedContent {
    public final ChatEntry state;
    public final Action onForward;
    public final Action onSaveToPhone;
    public final Action onDeleteForAll;
    public final Action onDeleteForMe;
    /**
     * The state holders are handed on to the handlers: sharedState to every one, textState and
     * editState to reply and edit, and itemState only to edit.
     */
    public final MutableState sharedState;
    public final MutableState textState;
    public final MutableState editState;
    public final MutableState itemState;


    public ActionMenuContent(ChatEntry state, Action onForward, Action onSaveToPhone
            , Action onDeleteForAll, Action onDeleteForMe, MutableState sharedState
            , MutableState textState, MutableState editState, MutableState itemState) {
        this.state = state;
        this.onForward = onForward;
        this.onSaveToPhone = onSaveToPhone;
        this.onDeleteForAll = onDeleteForAll;
        this.onDeleteForMe = onDeleteForMe;
        this.sharedState = sharedState;
        this.textState = textState;
        this.editState = editState;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The three arguments are the menu scope, the composer and the changed-flags integer,
        // unpacked by cast.
        final MenuScope scope = (MenuScope)o;
        final Composer layoutPass = (Composer)o2;
        final int flags = ((Number)o3).intValue();
        // Calling getClass only forces a NullPointerException when the scope is null.
        scope.getClass();
        // The second argument is false only when the masked bits equal 0x10: flags 0x10 gives
        // false, while flags 0 or 0x11 give true. When shouldExecute returns false, the whole menu
        // is skipped.
        if (layoutPass.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
            final String replyText = Localizer.localize("Ответить");
            final ChatEntry state = this.state;
            final boolean stateChanged = layoutPass.changedInstance(state);
            // Remembered values are read one slot per item in a fixed order, so items must keep
            // their order across recompositions. EMPTY marks a slot that was never filled.
            Object onReply = layoutPass.rememberedValue();
            final MutableState sharedState = this.sharedState;
            final EmptyMarker empty = ComposerKeys.EMPTY;
            if (stateChanged || onReply == empty) {
                //Ответ
                onReply = new ReplyAction(state, sharedState, textState, editState);
                layoutPass.updateRememberedValue(onReply);
            }
            CallScreenKt.LabeledItem(replyText, (Provider)onReply, layoutPass, 0);


            final String forwardText = Localizer.localize("Переслать");
            final Action onForward = this.onForward;
            // The non-short-circuit | makes both change checks run every time, even when the first
            // already reports a change.
            final boolean forwardChanged = layoutPass.changed(onForward) | layoutPass.changedInstance(state);
            Object forwardAction = layoutPass.rememberedValue();
            if (forwardChanged || forwardAction == empty) {
                //Переслать
                forwardAction = new MessageAction(onForward, state, sharedState, (byte)0);
                layoutPass.updateRememberedValue(forwardAction);
            }
            CallScreenKt.LabeledItem(forwardText, (Provider)forwardAction, layoutPass, 0);


            final Attachment attachment = state.attachment;
            final boolean own = state.outgoing;
            if (attachment != null && (attachment.status.equals("have") || own)) {
                //Сохранить в телефон
                layoutPass.startReplaceGroup(-477710365);
                final String saveText = Localizer.localize("Сохранить в телефон");
                final Action onSaveToPhone = this.onSaveToPhone;
                final boolean saveChanged = layoutPass.changed(onSaveToPhone) | layoutPass.changedInstance(state);
                Object saveAction = layoutPass.rememberedValue();
                if (saveChanged || saveAction == empty) {
                    saveAction = new MessageAction(onSaveToPhone, state, sharedState, (byte)1);
                    layoutPass.updateRememberedValue(saveAction);
                }
                CallScreenKt.LabeledItem(saveText, (Provider)saveAction, layoutPass, 0);
                layoutPass.endReplaceGroup();
            }
            else {
                layoutPass.startReplaceGroup(-477586396);
                layoutPass.endReplaceGroup();
            }


            // Edit needs an outgoing message whose kind equals "text"; any other kind, such as one
            // with an attachment, gets the empty group.
            if (own && Checks.areEqual(state.kind, "text")) {
                //Изменить
                layoutPass.startReplaceGroup(-477517204);
                final String editText = Localizer.localize("Изменить");
                final boolean editChanged = layoutPass.changedInstance(state);
                Object editAction = layoutPass.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new MessageEditAction(state, this.sharedState, editState, textState, itemState);
                    layoutPass.updateRememberedValue(editAction);
                }
                CallScreenKt.LabeledItem(editText, (Provider)editAction, layoutPass, 0);
                layoutPass.endReplaceGroup();
            }
            else {
                layoutPass.startReplaceGroup(-477371132);
                layoutPass.endReplaceGroup();
            }



            // Neither branch closes its group here; the single endReplaceGroup after the if/else
            // closes whichever group was opened.
            if (own) {
                //Удалить у всех
                layoutPass.startReplaceGroup(-1262323550);
                final String deleteAllText = Localizer.localize("Удалить у всех");
                final Action onDeleteForAll = this.onDeleteForAll;
                final boolean deleteAllChanged = layoutPass.changed(onDeleteForAll) | layoutPass.changedInstance(state);
                Object deleteAllAction = layoutPass.rememberedValue();
                if (deleteAllChanged || deleteAllAction == empty) {
                    deleteAllAction = new MessageAction(onDeleteForAll, state, sharedState, (byte)2);
                    layoutPass.updateRememberedValue(deleteAllAction);
                }
                CallScreenKt.LabeledItem(deleteAllText, (Provider)deleteAllAction, layoutPass, 0);
            }
            else {
                layoutPass.startReplaceGroup(-477259036);
            }
            layoutPass.endReplaceGroup();

            // Delete-for-me has no condition, so incoming messages get it too.
            final String deleteMeText = Localizer.localize("Удалить у меня");
            final Action onDeleteForMe = this.onDeleteForMe;
            final boolean deleteMeChanged = layoutPass.changed(onDeleteForMe) | layoutPass.changedInstance(state);
            Object deleteMeAction = layoutPass.rememberedValue();
            if (deleteMeChanged || deleteMeAction == empty) {
                deleteMeAction = new MessageAction(onDeleteForMe, state, sharedState, (byte)3);
                layoutPass.updateRememberedValue(deleteMeAction);
            }
            CallScreenKt.LabeledItem(deleteMeText, (Provider)deleteMeAction, layoutPass, 0);
        }
        else {
            layoutPass.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
