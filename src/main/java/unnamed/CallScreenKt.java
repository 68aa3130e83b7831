/*
 * Builds the Compose screens of a chat and calling client. They cover the chat list with
 * selection, search and tabs, and the conversation with replies, edits and press-and-hold voice
 * recording. They also cover message bubbles and their attachment views, the call screen with
 * local and remote video, and the invite, NFC, settings and add-contact screens, plus small
 * canvas-drawn icons. Most composables follow one protocol: open a restart group, fold each
 * parameter's change test into 3-bit slots, skip or emit layout nodes, cache handlers and draw
 * blocks in remembered slots, and install a restart lambda with the original arguments. A caller
 * often hands its own slot bits to a callee through shifted masks, so that arithmetic must match
 * the callee's parameter order. On every path each startReusableNode needs an endNode and each
 * startReplaceGroup an endReplaceGroup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.HapticFeedbackConstants;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.sub.R;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import org.webrtc.VideoTrack;
import uniffi.sub_core.QrMatrix;
import uniffi.sub_core.Sub_coreKt;

import kotlin.Unit;

public abstract class CallScreenKt {

    /**
     * Pairs of a language code (first) and a display label (second). SettingsContent looks for the
     * entry whose first equals the current language code and localizes that entry's second; when
     * no entry matches, entry 0's label is shown. Entry 0 is therefore the fallback, and
     * reordering the list changes what an unknown code displays.
     */
    public static final List languages = Lists.listOf(new ValuePair[]{new ValuePair("", "Как в телефоне"), new ValuePair("ru", "Русский"), new ValuePair("en", "English"), new ValuePair("es", "Español")});
    /**
     * Lazily built icon produced by DefaultValueProvider kind 5. ChatContent reads it through
     * getValue() for the call button in the chat header, so it is built on first use in
     * composition rather than when this class is loaded.
     */
    public static final LazyValue callIcon = new LazyValue(new DefaultValueProvider((byte) 5));
    /** The filled call icon, built once by DefaultValueProvider kind 5 (the outline icon above is drawn from it). */
    public static ImageVector filledCallIcon;
    // The screens' composable singletons (their bodies are ContentDispatcher's kinds).
    public static final Content declineIconContent = new ContentLambda(1460130931, false, new ContentDispatcher((byte) 14));
    /**
     * Content for the fourth round toggle on the video-call control row. CallScreen hands it to
     * ThemedSurface together with a remembered DefaultValueProvider kind 11, and that toggle is
     * always drawn unselected.
     */
    public static final Content extraToggleContent = new ContentLambda(1732917546, false, new ContentDispatcher((byte) 15));
    /**
     * Icon content for the hang-up CallIconButton, which CallScreen shows for every call direction
     * except Incoming.
     */
    public static final Content hangUpIconContent = new ContentLambda(-1849536013, false, new ContentDispatcher((byte) 16));
    /**
     * Leading icon of the language row in SettingsContent, passed to ExpandableRow and invoked
     * there with flags 6.
     */
    public static final Content languageIcon = new ContentLambda(-1102435190, false, new ContentDispatcher((byte) 18));
    /**
     * Leading icon of the about row in SettingsContent, drawn the same way as the language icon.
     */
    public static final Content aboutIcon = new ContentLambda(-513624779, false, new ContentDispatcher((byte) 19));
    /**
     * Title and body of MainScreen's contact dialog, passed to alertDialog in its title and text
     * positions. Both are fixed content, so they do not depend on which contact opened the dialog.
     */
    public static final Content contactDialogTitle = new ContentLambda(-286437640, false, new ContentDispatcher((byte) 11));
    public static final Content contactDialogText = new ContentLambda(1954287637, false, new ContentDispatcher((byte) 12));
    /**
     * Title of MainScreen's delete dialog. Its body is not a singleton: it is built on each pass
     * from SelectionText, because it must list the contacts about to be deleted.
     */
    public static final Content deleteDialogTitle = new ContentLambda(-1617421562, false, new ContentDispatcher((byte) 13));

    /**
     * Draws a file attachment row: a rounded box with a document glyph, then a column with the
     * file name and a size label. The message slot is bits 1-3 of flags, and a set value 8 asks
     * for an identity comparison, which MessageItem requests. A message without an attachment
     * emits no nodes at all.
     */
    public static final void TransferItem(final ChatEntry message, Composer composer, final int flags) {
        composer.startRestartGroup(-904619258);
        int bits = flags;
        // The composer is asked only when the caller left bits 1-2 at zero, meaning it has not
        // already decided whether message changed. A nonzero slot from the caller is trusted as it
        // is, and no comparison runs.
        if ((bits & 6) == 0) {
            // Value 8 selects changedInstance (reference comparison) over changed (equality). The
            // answer then sets the slot to 4 for changed or 2 for unchanged.
            bits |= ((bits & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2;
        }
        // The body can be skipped only when bit 1 is set and bit 0 is clear. That covers slot
        // values 2 and 6 from a caller; value 4, meaning changed, always runs the body.
        if (!composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
            composer.skipToGroupEnd();
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                // A restart lambda is installed even on a skipped pass, with the original flags. A
                // later recomposition of this scope then calls TransferItem again with the same
                // message.
                scope.updateBlock = new TransferItemUpdate(message, flags, (byte) 1);
                return;
            }
            return;
        }
        // attachment is read once and used for the name, the size and the status test below.
        Attachment attachment = message.attachment;
        // When there is no attachment, the restart group is ended before any node is opened. The
        // restart lambda uses kind 0 here instead of the kind 1 used on the normal and skipped
        // paths.
        if (attachment == null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new TransferItemUpdate(message, flags, (byte) 0);
                return;
            }
            return;
        }
        // The outer row gets 4 units of padding on every side before the symmetric padding call.
        Modifier rowModifier = Paddings.paddingSymmetric(Paddings.padding(EmptyModifier.INSTANCE, 4.0f), 0.0f, 0.0f, 2);
        VerticalAlignment centerVertically = Alignments.centerVertically;
        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        // This is the node emission sequence repeated for every layout in this file. The compound
        // key hash, the current locals and the materialized modifier are captured first, a
        // reusable node is opened, and the four setters then write those values into it.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentLocalMap();
        Modifier materialized = Composer.materializeModifier(composer, rowModifier);
        Updaters.INSTANCE.getClass();
        composer.startReusableNode();
        // On first composition (inserting) a new layout node is created from
        // LayoutNode.CONSTRUCTOR. On later passes the node already recorded at this position is
        // reused with useNode, so the setters below only update it.
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The setters run in a fixed order for the new or reused node: measure policy, composition
        // locals, key hash and then the materialized modifier.
        Updaters.set(Updaters.SET_MEASURE_POLICY, composer, rowPolicy);
        Updaters.set(Updaters.SET_LOCALS, composer, locals);
        NodeSetter setter = Updaters.SET_KEY_HASH;
        Updaters.set(setter, composer, keyHash);
        Updaters.syncKeyHash(composer);
        Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
        // The icon box is nested inside the row; the composer.endNode() after the emoji closes it
        // before the spacer and the text column.
        Modifier iconModifier = DrawModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 42.0f), ColorValue.withAlpha(-63578010040664064L, 0.5f), Shapes.rounded(10.0f));
        BoxMeasurePolicy iconPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
        int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap iconLocals = composer.currentLocalMap();
        Modifier iconMaterialized = Composer.materializeModifier(composer, iconModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updaters.set(Updaters.SET_MEASURE_POLICY, composer, iconPolicy);
        Updaters.set(Updaters.SET_LOCALS, composer, iconLocals);
        // Nested nodes write the key hash through setCompositeKeyHash, reusing the setter captured
        // from the outer node, instead of the set-plus-syncKeyHash pair used for the outermost
        // node.
        Updaters.setCompositeKeyHash(iconKeyHash, composer, setter, composer);
        Updaters.set(Updaters.SET_MODIFIER, composer, iconMaterialized);
        // The document glyph is drawn at 20 sp inside the 42-unit box. The flag word 24582 and the
        // trailing masks belong to the text composable's own parameters, not to this method's
        // flags.
        Texts.text("📄", null, 0L, Units.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
        composer.endNode();
        // A 10-unit gap separates the icon box from the text column.
        Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 10.0f));
        ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap columnLocals = composer.currentLocalMap();
        Modifier columnMaterialized = Composer.materializeModifier(composer, EmptyModifier.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updaters.set(Updaters.SET_MEASURE_POLICY, composer, columnPolicy);
        Updaters.set(Updaters.SET_LOCALS, composer, columnLocals);
        Updaters.setCompositeKeyHash(columnKeyHash, composer, setter, composer);
        Updaters.set(Updaters.SET_MODIFIER, composer, columnMaterialized);
        // The file name's change flags are fixed constants rather than bits taken from this
        // method's flags. The text composable therefore does its own comparison of the name.
        Texts.text(attachment.name, null, -7064486762512384L, Units.sp(14), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241642);
        // The size label is the formatted size plus a localized loading suffix. The suffix is
        // added only when status is "remote" and the message is incoming. Example: an incoming
        // message with status "remote" gets the suffix, while an outgoing one with the same status
        // shows the bare size.
        String sizeLabel = ChatUtils.formatFileSize(attachment.size).concat(attachment.status.equals("remote") && !message.outgoing ? Localizer.localize(" · загрузка…") : "");
        Texts.text(sizeLabel, null, -28537124219256832L, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        // Closes the text column, the third node opened in this method.
        composer.endNode();
        // Closes the outer row. Each endNode in this method pairs with exactly one
        // startReusableNode.
        composer.endNode();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The normal path installs the same restart kind 1 as the skipped path.
            scope.updateBlock = new TransferItemUpdate(message, flags, (byte) 1);
        }
    }

    /**
     * Shows a back header, a placeholder when list is empty, and a lazy list whose content block
     * is ActionRunner kind 21 built from list and onPick. The three change tests always run and
     * are OR-ed into the caller's flags, so caller-supplied slot bits are merged with fresh
     * results.
     */
    public static final void ForwardList(final List list, final Action onPick, final Provider onBack, Composer composer, final int flags) {
        composer.startRestartGroup(2036861625);
        // list is compared by equality, while onPick and onBack are compared by identity. Example:
        // a new list instance with equal contents puts 2 in list's slot and does not count as
        // changed.
        int bits = flags | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onPick) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the second argument is false only when the
        // list, onPick and onBack slots read 2, 16 and 128 and bit 1 is clear.
        if (!composer.shouldExecute(bits & 1, (bits & 147) != 146)) {
            // A skipped pass emits nothing new, but still installs the restart lambda below.
            composer.skipToGroupEnd();
        } else {
            // FILL_MAX_SIZE serves both as the column's modifier and, further down, as the lazy
            // column's modifier.
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, fillSize);
            Updaters.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            NodeSetter setter = Updaters.SET_KEY_HASH;
            Updaters.set(setter, composer, keyHash);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // onBack's marks 128/256 shift right by 3 into the 16/32 slot that showBackHeader
            // reads for its second parameter. For example, 256 >> 3 = 32.
            showBackHeader(Localizer.localize("Переслать"), onBack, composer, (bits >> 3) & 112);
            // The forwarding list is built even when list is empty; the placeholder text
            // is placed before it.
            if (list.isEmpty()) {
                // The two branches use distinct group keys, so the placeholder subtree is inserted
                // or removed cleanly when list switches between empty and non-empty. The else
                // branch opens an empty group, so both paths leave the same number of groups.
                composer.startReplaceGroup(1993378390);
                Texts.text(Localizer.localize("Пока некому пересылать"), Paddings.padding(EmptyModifier.INSTANCE, 24.0f), -28537124219256832L, Units.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1993489215);
                composer.endReplaceGroup();
            }
            // A slot reading 4 (list) or 32 (onPick) means that argument tested true above.
            // Either one forces a new ActionRunner, so it never keeps an older list or callback.
            int contentChanged = ((bits & 14) != 4 ? 0 : 1) | ((bits & 112) != 32 ? 0 : 1);
            Object listContent = composer.rememberedValue();
            // A new ActionRunner is also built on the very first pass, when the slot still holds
            // ComposerKeys.EMPTY.
            if (contentChanged != 0 || listContent == ComposerKeys.EMPTY) {
                listContent = new ActionRunner(list, onPick, (byte) 21);
                composer.updateRememberedValue(listContent);
            }
            // The remembered ActionRunner is the list content block, and fillSize is the list
            // modifier. Null sits in the position where ChatContent passes its ListState, so this
            // list has no state hoisted to the caller.
            Widgets.lazyColumn(6, 1022, null, null, null, null, null, (Action) listContent, composer, null, fillSize, null, false);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ForwardListUpdate kind 5 replays the three arguments and the original flags, not the
            // merged bits.
            scope.updateBlock = new ForwardListUpdate(list, onPick, onBack, flags, (byte) 5);
        }
    }

    /**
     * Draws a canvas from ActionDispatcher kind 10. The modifier is never compared in this method;
     * only the caller's bits 0-2 decide skipping. Example: flags 0 gives (0 & 3) != 2, so the body
     * runs on every recomposition of this scope.
     */
    public static final void GlobeIcon(Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(1402848004);
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The draw block captures nothing, so it is built on first composition and reused for
            // as long as this slot exists.
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.EMPTY) {
                painter = new ActionDispatcher((byte) 10);
                composer.updateRememberedValue(painter);
            }
            // Flag word 54 is passed to canvas on every call. It does not forward this method's
            // own flags.
            DrawModifiers.canvas(modifier, (Action) painter, composer, 54);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierLambda kind 4 re-invokes this icon with the same modifier and flags.
            scope.updateBlock = new ModifierLambda(modifier, flags, (byte) 4);
        }
    }

    /**
     * Invite screen: a back header, an icon, then either the particle animation or a QR code of
     * the invite link, a fixed caption, a share button and a cancel-invite link. The invite comes
     * from newInvite and is cached, and the QR matrix is cached against the invite's link. qrShown
     * true selects ParticleField and false selects QrCode.
     */
    public static final void InviteDialog(final Provider newInvite, final Action onShare, final Provider onCancelInvite, final Provider onBack, final boolean qrShown, final Provider particleAction, Composer composer, final int flags) {
        composer.startRestartGroup(1421453021);
        // Five slots are tested: newInvite 4/2, onShare 32/16, onCancelInvite 256/128, onBack
        // 2048/1024 and qrShown 16384/8192. particleAction, the sixth parameter, is never tested
        // here.
        int bits = flags | (composer.changedInstance(newInvite) ? 4 : 2) | (composer.changedInstance(onShare) ? 32 : 16) | (composer.changedInstance(onCancelInvite) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedBoolean(qrShown) ? 16384 : 8192);
        // 74899 is 1|2|16|128|1024|8192|65536, and 74898 is the same set without bit 1. Bit 65536
        // is never set here from particleAction; it can only arrive in the caller's flags.
        if (!composer.shouldExecute(bits & 1, (74899 & bits) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            // inviteCount is created once with 0 in the first remembered slot. Nothing in this
            // method writes it, but the cancel action receives the holder.
            Object countSlot = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (countSlot == empty) {
                countSlot = new IntState(0);
                composer.updateRememberedValue(countSlot);
            }
            IntState inviteCount = (IntState) countSlot;
            // The invite is read again from newInvite whenever the test on inviteCount.getIntValue() returns
            // true; otherwise the stored StoredInvite is reused.
            boolean countChanged = composer.changedInt(inviteCount.getIntValue());
            Object inviteSlot = composer.rememberedValue();
            if (countChanged || inviteSlot == empty) {
                // newInvite runs on first composition and again on any pass where inviteCount's
                // value differs from the one stored last time. The cast on the next line assumes
                // the provider returns a StoredInvite.
                inviteSlot = newInvite.provide();
                composer.updateRememberedValue(inviteSlot);
            }
            final StoredInvite invite = (StoredInvite) inviteSlot;
            // The link is compared by equality, so a new StoredInvite with the same link keeps the
            // cached QR matrix.
            boolean linkChanged = composer.changed(invite.link);
            Object qrSlot = composer.rememberedValue();
            if (linkChanged || qrSlot == empty) {
                // The QR code carries the link with a query marker in front of the fragment
                String qrLink = TextUtil.replace(invite.link, "/i#", "/i?q#");
                // qrCode encodes the rewritten link into a QrMatrix. Example: a link ending in
                // /i#abc becomes /i?q#abc before it is encoded.
                qrSlot = Sub_coreKt.qrCode(qrLink);
                composer.updateRememberedValue(qrSlot);
            }
            final QrMatrix qrMatrix = (QrMatrix) qrSlot;
            FillModifier fillElement = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, fillElement);
            Updaters.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            NodeSetter setter = Updaters.SET_KEY_HASH;
            Updaters.set(setter, composer, keyHash);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // onBack's marks 1024/2048 shift right by 6 into the 16/32 slot. For example, 2048
            // >> 6 = 32.
            showBackHeader(Localizer.localize("Пригласить"), onBack, composer, (bits >> 6) & 112);
            // Weight 1 with fill lets the body column take the height left between the header and
            // the bottom buttons.
            Modifier weight = new WeightModifier(1.0f, true);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The body is padded 24 on every side after weight and full width are applied, so the
            // padding sits inside the weighted area.
            Modifier bodyModifier = Paddings.padding(weight.then(fillWidth), 24.0f);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy bodyPolicy = Columns.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bodyLocals = composer.currentLocalMap();
            Modifier bodyMaterialized = Composer.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, bodyPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, bodyLocals);
            Updaters.setCompositeKeyHash(bodyKeyHash, composer, setter, composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, bodyMaterialized);
            // AddIcon is drawn at 64 with flags 6. Its skip test then reads 2, so it can be
            // skipped when nothing else forces a run.
            AddIcon(SizeModifiers.size(EmptyModifier.INSTANCE, 64.0f), composer, 6);
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 18.0f));
            // Both branches get the same 260.0f, so switching qrShown swaps the content without changing
            // the layout.
            if (qrShown) {
                composer.startReplaceGroup(-406643519);
                // particleAction reaches ParticleField only as a restart argument there. Flags 54
                // set both of ParticleField's slots, so it does not compare its modifier.
                ParticleField(SizeModifiers.size(EmptyModifier.INSTANCE, 260.0f), particleAction, composer, 54);
            } else {
                composer.startReplaceGroup(-406641805);
                // The 48 marks QrCode's modifier slot, so the modifier is not compared there.
                // Whether the matrix is compared depends on the value of QrMatrix.$stable placed
                // in the matrix slot.
                QrCode(qrMatrix, SizeModifiers.size(EmptyModifier.INSTANCE, 260.0f), composer, QrMatrix.$stable | 48);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 18.0f));
            // The caption is a fixed localized string and does not change with the invite.
            Texts.text(Localizer.localize("Уникальный код: 1 человек, 7 дней"), null, -7064486762512384L, Units.sp(16), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            // Closes the body column. The share button and the cancel link sit below it in the
            // outer column.
            composer.endNode();
            String shareLabel = Localizer.localize("Поделиться");
            Modifier shareModifier = Paddings.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f);
            // The share action is rebuilt when onShare's slot reads 32 or invite tests true,
            // so it never captures an earlier invite.
            boolean shareChanged = (bits & 112) == 32 | composer.changedInstance(invite);
            Object shareClick = composer.rememberedValue();
            if (shareChanged || shareClick == empty) {
                // CaseDispatchFunction0 kind 24 captures onShare together with the invite read on
                // this pass.
                shareClick = new CaseDispatchFunction0(onShare, invite, (byte) 24);
                composer.updateRememberedValue(shareClick);
            }
            // Flags 48 mark PrimaryButton's modifier slot. Its text and onClick slots are left for
            // PrimaryButton to test.
            PrimaryButton(shareLabel, shareModifier, (Provider) shareClick, composer, 48);
            String cancelLabel = Localizer.localize("Отменить приглашение");
            long cancelSize = Units.sp(14);
            // The cancel action is rebuilt only when onCancelInvite's slot (mask 896) reads 256.
            // inviteCount is created once for this slot and is passed unchanged.
            int cancelChanged = (bits & 896) == 256 ? 1 : 0;
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged != 0 || cancelClick == empty) {
                // CaseDispatchFunction0 kind 25 captures onCancelInvite and the inviteCount
                // holder.
                cancelClick = new CaseDispatchFunction0(onCancelInvite, inviteCount, (byte) 25);
                composer.updateRememberedValue(cancelClick);
            }
            // The cancel link is a text made clickable across the full width, with 14 units of
            // padding inside the clickable area.
            Texts.text(cancelLabel, Paddings.padding(ClickableModifiers.clickable(fillWidth, false, null, (Provider) cancelClick, 15), 14.0f), -28537124219256832L, cancelSize, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
            // Closes the outer column opened after the remembered values.
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all six arguments, including particleAction, and the
            // original flags, so a restart rebuilds the same dialog.
            scope.updateBlock = new InviteDialogUpdate(newInvite, onShare, onCancelInvite, onBack, qrShown, particleAction, flags);
        }
    }

    /**
     * Draws the live recording levels on a canvas. levels is never compared: the draw block
     * CanvasDrawAction kind 1 is built once and keeps the first StateList it received. Callers
     * must keep passing the same list instance; ChatContent passes its remembered waveform list,
     * whose identity does not change.
     */
    public static final void RecordingWaveform(StateList levels, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(356756909);
        // This form yields 16 when the modifier is unchanged and 32 when it changed. The levels
        // slot (bits 1-3) holds only what the caller passed.
        int bits = changed | (true != composer.changed(modifier) ? 16 : 32);
        // 19 covers bit 0, bit 1 and bit 4, so skipping needs the modifier slot at 16 and bit 1
        // set by the caller. Example: ChatContent passes 6, giving 6 | 16 = 22, and 22 & 19 = 18,
        // so the body can be skipped.
        if (!composer.shouldExecute(bits & 1, (bits & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.EMPTY) {
                painter = new CanvasDrawAction(levels, (byte) 1);
                composer.updateRememberedValue(painter);
            }
            // Shifting right by 3 moves the modifier slot from 16/32 to 2/4, and & 14 keeps only
            // that slot for canvas's first parameter. Example: 32 >> 3 = 4, so canvas learns the
            // modifier changed.
            DrawModifiers.canvas(modifier, (Action) painter, composer, (bits >> 3) & 14);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PairRestartLambda kind 11 replays with the original changed word, not the computed
            // bits.
            scope.updateBlock = new PairRestartLambda((byte) 11, changed, levels, modifier);
        }
    }


    /**
     * Icon for the third tab of MainScreen's tab bar. It is built lazily by DefaultValueProvider
     * kind 5 through its own LazyValue instance, separate from callIcon.
     */
    public static final LazyValue lastTabIcon = new LazyValue(new DefaultValueProvider((byte) 5));

    /**
     * Draws the main screen. Selection, the delete dialog and the contact dialog are local state,
     * while pinned and muted ids, tab choice and every action come from the caller. The changed
     * argument carries the caller's dirty bits for the first ten parameters.
     */
    public static final void MainScreen(int selectedTab, boolean connected, boolean serverConfigured,
            Action onTabSelected, List chatEntries, List contacts, Action onContactClick, Action isOnline,
            Action searchMessages, Action onDeleteContacts, Action onConfirmContact, Set pinnedIds, Set mutedIds,
            Content onPinChange, Content onMuteChange, boolean nfcAvailable, Provider onNfcClick,
            Provider onShareClick, Provider onScanClick, Provider onSettingsClick, Composer composer,
            int changed) {
        // Local copies of the four node setters, used for every node this screen emits.
        HorizontalArrangement rowStart = Arrangements.start;
        NodeSetter setModifier = Updaters.SET_MODIFIER;
        NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
        NodeSetter setLocals = Updaters.SET_LOCALS;
        NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
        composer.startRestartGroup(646642993);
        // Slots for the first ten parameters, three bits each from bit 1. selectedTab is 4/2,
        // connected 32/16, serverConfigured 256/128 and onTabSelected 2048/1024. chatEntries is
        // 16384/8192, contacts 2^17/2^16, onContactClick 2^20/2^19, isOnline 2^23/2^22,
        // searchMessages 2^26/2^25 and onDeleteContacts 2^29/2^28.
        int dirtyUpToConnected = changed | (composer.changedInt(selectedTab) ? 4 : 2)
                | (composer.changedBoolean(connected) ? 32 : 16);
        int dirtyUpToServer = dirtyUpToConnected | (composer.changedBoolean(serverConfigured) ? 256 : 128);
        int dirtyUpToTabCallback = dirtyUpToServer | (composer.changedInstance(onTabSelected) ? 2048 : 1024);
        int dirtyUpToChats = dirtyUpToTabCallback | (composer.changed(chatEntries) ? 16384 : 8192);
        int dirtyUpToContacts = dirtyUpToChats | (composer.changed(contacts) ? 131072 : 65536);
        int dirtyUpToContactClick = dirtyUpToContacts | (composer.changedInstance(onContactClick) ? 1048576 : 524288);
        int dirtyUpToOnline = dirtyUpToContactClick | (composer.changedInstance(isOnline) ? 8388608 : 4194304);
        int dirtyUpToSearch = dirtyUpToOnline | (composer.changedInstance(searchMessages) ? 67108864 : 33554432);
        int dirty = dirtyUpToSearch | (composer.changedInstance(onDeleteContacts) ? 536870912 : 268435456);
        // dirtyRest uses the same layout from bit 1 for the last ten parameters, onConfirmContact
        // through onSettingsClick. Every test runs fresh, and the caller's changed word is not
        // merged here.
        int dirtyRest = (composer.changedInstance(onConfirmContact) ? 4 : 2) | (composer.changed(pinnedIds) ? 32 : 16)
                | (composer.changed(mutedIds) ? 256 : 128) | (composer.changedInstance(onPinChange) ? 2048 : 1024)
                | (composer.changedInstance(onMuteChange) ? 16384 : 8192)
                | (composer.changedBoolean(nfcAvailable) ? 131072 : 65536)
                | (composer.changedInstance(onNfcClick) ? 1048576 : 524288)
                | (composer.changedInstance(onShareClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onScanClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onSettingsClick) ? 536870912 : 268435456);
        // 0x12492493 (306783379) masks bit 0 plus the low bit of each of the ten slots. 306783378
        // is 2+16+128+...+268435456, the pattern where every slot reads unchanged. The body is
        // skipped only when both words show every slot unchanged, and dirtyRest's bit 0 is clear,
        // so the same constant works for it.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x12492493) != 306783378)) {
            // The remembered slots below are read in a fixed order on every pass, so adding or
            // moving one shifts every later slot.
            Object selectedHolder = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerKeys.EMPTY;
            if (selectedHolder == emptyMarker) {
                // The selection starts as the empty set. toggleSelection and the selection actions
                // replace it with new sets instead of mutating it.
                selectedHolder = StateFactory.mutableStateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedIds = (MutableState) selectedHolder;
            Object deleteDialogHolder = composer.rememberedValue();
            if (deleteDialogHolder == emptyMarker) {
                // Delete dialog visibility, false until the delete icon in the selection bar sets
                // it.
                deleteDialogHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogHolder);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogHolder;
            Object contactHolder = composer.rememberedValue();
            if (contactHolder == emptyMarker) {
                // Target of the contact dialog: null hides the dialog, and a Contact value shows
                // it for that contact.
                contactHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(contactHolder);
            }
            MutableState dialogContact = (MutableState) contactHolder;
            // hasSelection drives the back handler, so while any id is selected, back clears the
            // selection.
            boolean hasSelection = !((Set) selectedIds.getValue()).isEmpty();
            Object clearOnBack = composer.rememberedValue();
            if (clearOnBack == emptyMarker) {
                // StateLambda kind 11 captures only the selection holder, whose identity never
                // changes, so it is built once.
                clearOnBack = new StateLambda(selectedIds, (byte) 11);
                composer.updateRememberedValue(clearOnBack);
            }
            // Back press clears the selection while anything is selected
            BackHandling.backHandler(hasSelection, (Provider) clearOnBack, composer, 48);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalArrangement columnTop = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(columnTop, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            Modifier rootModifier = Composer.materializeModifier(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, localMap);
            Updaters.setCompositeKeyHash(hashCode, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rootModifier);
            // noSelection reads the same state again. Within one pass it equals the negation of
            // hasSelection.
            boolean noSelection = ((Set) selectedIds.getValue()).isEmpty();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // deleteDialog is assigned on both branches below, so the delete-dialog code after the
            // top bar can read it.
            MutableState deleteDialog;
            if (!noSelection) {
                // Top bar while items are selected
                composer.startReplaceGroup(2146547152);
                // allPinned is true when the selection is empty or every selected id is in
                // pinnedIds. Running out of ids breaks to pinnedEmpty and sets true; the first id
                // missing from pinnedIds sets false. Example: selection {a, b} with pinnedIds {a}
                // gives false, and with pinnedIds {a, b} gives true.
                Iterable value = (Set) selectedIds.getValue();
                boolean allPinned;
                pinnedDone: {
                    pinnedEmpty: {
                        if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
                            Iterator iterator = value.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break pinnedEmpty;
                                }
                            } while (pinnedIds.contains((String) iterator.next()));
                            allPinned = false;
                            break pinnedDone;
                        }
                    }
                    allPinned = true;
                }
                Iterable selectedValue = (Set) selectedIds.getValue();
                // allMuted follows the same rule as allPinned, but checks mutedIds.
                boolean allMuted;
                mutedDone: {
                    mutedEmpty: {
                        if (!(selectedValue instanceof Collection) || !((Collection) selectedValue).isEmpty()) {
                            Iterator iterator = selectedValue.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break mutedEmpty;
                                }
                            } while (mutedIds.contains((String) iterator.next()));
                            allMuted = false;
                            break mutedDone;
                        }
                    }
                    allMuted = true;
                }
                // Selection bar: full width, 64 tall, with symmetric horizontal padding of 8.
                Modifier barModifier = Paddings.paddingSymmetric(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 64.0F),
                        8.0F, 0.0F, 2);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowStart, Alignments.centerVertically, composer, 48);
                int barHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap barLocals = composer.currentLocalMap();
                Modifier barMaterialized = Composer.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, barLocals);
                Updaters.setCompositeKeyHash(barHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, barMaterialized);
                ImageVector backIcon = Icons.back();
                String backLabel = Localizer.localize("\u041d\u0430\u0437\u0430\u0434");
                Object clearSelection = composer.rememberedValue();
                if (clearSelection == emptyMarker) {
                    // StateLambda kind 6 on the selection holder is the back arrow's click in the
                    // selection bar. It is remembered once.
                    clearSelection = new StateLambda(selectedIds, (byte) 6);
                    composer.updateRememberedValue(clearSelection);
                }
                IconView.icon(backIcon, backLabel,
                        SizeModifiers.size(Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) clearSelection, 15),
                                10.0F), 26.0F),
                        -7064486762512384L, composer, 3072);
                // The number shown is the size of the current selection. Example: three selected
                // chats show 3.
                String selectedCount = String.valueOf(selectionOf(selectedIds).size());
                long countSize = Units.sp(20);
                Texts.text(selectedCount,
                        Paddings.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true)),
                        -7064486762512384L, countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960,
                        0, 262120);
                // onPinChange's slot in dirtyRest is bits 10-12 (0x1c00), where 2048 means
                // changed. The toggle is also rebuilt when allPinned differs from last pass,
                // because it captures that value.
                boolean pinInvalid = (dirtyRest & 0x1c00) == 2048 | composer.changedBoolean(allPinned);
                Object togglePin = composer.rememberedValue();
                if (pinInvalid || togglePin == emptyMarker) {
                    // SelectionToggle kind 0 captures onPinChange, allPinned and the selection
                    // holder. Kind 1 further down is the mute variant.
                    togglePin = new SelectionToggle(onPinChange, allPinned, selectedIds, (byte) 0);
                    composer.updateRememberedValue(togglePin);
                }
                // Flags 6 fill PinIcon's color slot, so PinIcon does not test the color and reads
                // the slot as 6, not 4. Its pinned and modifier slots are tested inside PinIcon.
                PinIcon(-7064486762512384L, allPinned,
                        SizeModifiers.size(Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) togglePin, 15),
                                12.0F), 24.0F),
                        composer, 6);
                ImageVector deleteIcon = Icons.delete();
                String deleteLabel = Localizer.localize("\u0423\u0434\u0430\u043b\u0438\u0442\u044c");
                Object openDeleteDialog = composer.rememberedValue();
                if (openDeleteDialog == emptyMarker) {
                    // deleteDialog is assigned inside the remember branch as well as in the else
                    // branch, so it is set whichever way the slot resolves.
                    openDeleteDialog = new StateLambda(deleteDialog = showDeleteDialog, (byte) 7);
                    composer.updateRememberedValue(openDeleteDialog);
                } else {
                    deleteDialog = showDeleteDialog;
                }
                IconView.icon(deleteIcon, deleteLabel,
                        SizeModifiers.size(Paddings.padding(
                                ClickableModifiers.clickable(base, false, null, (Provider) openDeleteDialog, 15), 12.0F), 24.0F),
                        -7064486762512384L, composer, 3072);
                boolean notAllMuted = !allMuted;
                // Bits 13 to 15 of dirtyRest belong to onMuteChange. The toggle is rebuilt when
                // that callback changes, when allMuted flips, or on first composition.
                boolean muteInvalid = (dirtyRest & 0xe000) == 16384 | composer.changedBoolean(allMuted);
                Object toggleMute = composer.rememberedValue();
                if (muteInvalid || toggleMute == emptyMarker) {
                    // SelectionToggle kind 1 captures onMuteChange, allMuted and the selection
                    // holder.
                    toggleMute = new SelectionToggle(onMuteChange, allMuted, selectedIds, (byte) 1);
                    composer.updateRememberedValue(toggleMute);
                }
                // The mute icon receives the negation of allMuted, while the pin icon above receives
                // allPinned itself.
                MuteIcon(-7064486762512384L, notAllMuted,
                        SizeModifiers.size(Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) toggleMute, 15),
                                12.0F), 24.0F),
                        composer, 6);
                // Closes the selection bar row; the replace group is ended right after.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Top bar without selection: title, tools and settings
                deleteDialog = showDeleteDialog;
                composer.startReplaceGroup(1731848677);
                // Default bar: full width with padding 16 and 10.
                Modifier barModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base), 16.0F, 10.0F);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int barHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap barLocals = composer.currentLocalMap();
                Modifier barMaterialized = Composer.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, barLocals);
                Updaters.setCompositeKeyHash(barHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, barMaterialized);
                // A fixed title text in bold at 24 sp. Its flag word is constant because the text
                // never changes.
                Texts.text("SUB", null, -7064486762512384L, Units.sp(24), null, FontWeights.BOLD, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597830, 0, 262058);
                // The tools row takes the remaining width (weight 1) and packs its children at the
                // end. NFC, share and scan therefore sit just before the settings icon.
                WeightModifier toolsWeight = new WeightModifier(1.0F, true);
                RowMeasurePolicy toolsPolicy = Rows.rowMeasurePolicy(Arrangements.end, centerVertically, composer, 54);
                int toolsHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap toolsLocals = composer.currentLocalMap();
                Modifier toolsMaterialized = Composer.materializeModifier(composer, toolsWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, toolsPolicy);
                Updaters.set(setLocals, composer, toolsLocals);
                Updaters.setCompositeKeyHash(toolsHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, toolsMaterialized);
                // The NFC button appears only when nfcAvailable is true. The else branch opens an
                // empty group under another key so the slot layout stays balanced.
                if (nfcAvailable) {
                    composer.startReplaceGroup(1711122905);
                    // onNfcClick's slot in dirtyRest is bits 19-21 (0x380000). 1048576 means the
                    // caller's provider changed.
                    int nfcClickChanged = (0x380000 & dirtyRest) == 1048576 ? 1 : 0;
                    Object nfcClick = composer.rememberedValue();
                    if (nfcClickChanged != 0 || nfcClick == emptyMarker) {
                        // CallbackLambda kind 8 wraps onNfcClick; kinds 9, 10 and 11 below wrap
                        // share, scan and settings.
                        nfcClick = new CallbackLambda(onNfcClick, (byte) 8);
                        composer.updateRememberedValue(nfcClick);
                    }
                    Modifier nfcModifier = Paddings.padding(
                            ClickableModifiers.clickable(base, false, null, (Provider) nfcClick, 15), 10.0F);
                    ColumnMeasurePolicy nfcPolicy = Columns.columnMeasurePolicy(columnTop, Alignments.centerHorizontally,
                            composer, 48);
                    int nfcHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap nfcLocals = composer.currentLocalMap();
                    Modifier nfcMaterialized = Composer.materializeModifier(composer, nfcModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, nfcPolicy);
                    Updaters.set(setLocals, composer, nfcLocals);
                    Updaters.setCompositeKeyHash(nfcHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, nfcMaterialized);
                    // The NFC icon is drawn at 26 by 15 above a small caption. Flags 6 let NfcIcon
                    // skip its body on unchanged passes.
                    NfcIcon(SizeModifiers.size(base, 26.0F, 15.0F), composer, 6);
                    Texts.text("NFC", null, -7064486762512384L, Units.sp(8), null, null, 0L, null, Units.sp(9), 0,
                            false, 0, 0, null, composer, 24966, 48, 260074);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1711547667);
                    composer.endReplaceGroup();
                }
                // Bits 22 to 24 of dirtyRest are the onShareClick field.
                int shareChanged = (0x1c00000 & dirtyRest) == 8388608 ? 1 : 0;
                Object shareClick = composer.rememberedValue();
                if (shareChanged != 0 || shareClick == emptyMarker) {
                    // CallbackLambda kind 9 wraps onShareClick and is rebuilt only when that
                    // provider's slot reads changed.
                    shareClick = new CallbackLambda(onShareClick, (byte) 9);
                    composer.updateRememberedValue(shareClick);
                }
                // ShareIcon gets flags 0, so it runs its own modifier comparison against the chain
                // built here.
                ShareIcon(SizeModifiers.size(
                        Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) shareClick, 15), 10.0F),
                        24.0F), composer, 0);
                // Bits 25 to 27 of dirtyRest are the onScanClick field.
                int scanChanged = (0xe000000 & dirtyRest) == 67108864 ? 1 : 0;
                Object scanClick = composer.rememberedValue();
                if (scanChanged != 0 || scanClick == emptyMarker) {
                    // CallbackLambda kind 10 wraps onScanClick, rebuilt under the same rule as
                    // share.
                    scanClick = new CallbackLambda(onScanClick, (byte) 10);
                    composer.updateRememberedValue(scanClick);
                }
                ScanIcon(SizeModifiers.size(Paddings.padding(
                        ClickableModifiers.clickable(base, false, null, (Provider) scanClick, 15), 10.0F), 24.0F),
                        composer, 0);
                // Closes the tools row. The settings icon is outside it, at the end of the bar
                // row.
                composer.endNode();
                ImageVector settingsIcon = Icons.settings();
                String settingsLabel = Localizer.localize("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
                Modifier settingsModifier = SizeModifiers.size(base, 28.0F);
                // onSettingsClick occupies bits 28-30 of dirtyRest, and 536870912 (2 << 28) marks
                // it changed.
                int settingsChanged = (dirtyRest & 0x70000000) == 536870912 ? 1 : 0;
                Object settingsClick = composer.rememberedValue();
                if (settingsChanged != 0 || settingsClick == emptyMarker) {
                    settingsClick = new CallbackLambda(onSettingsClick, (byte) 11);
                    composer.updateRememberedValue(settingsClick);
                }
                IconView.icon(settingsIcon, settingsLabel,
                        ClickableModifiers.clickable(settingsModifier, false, null, (Provider) settingsClick, 15),
                        -28537124219256832L, composer, 3072);
                // Closes the default bar row; the replace group ends next.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A status line appears only while disconnected, and serverConfigured picks which of
            // the two messages is shown.
            if (!connected) {
                composer.startReplaceGroup(-2146137087);
                String statusText = Localizer.localize(serverConfigured
                        ? "\u043d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c"
                        : "\u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d \u2014 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445");
                long statusSize = Units.sp(12);
                Texts.text(statusText, Paddings.paddingEach(base, 16.0F, 0.0F, 0.0F, 6.0F, 6),
                        -40969486878113792L, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2145906137);
                composer.endReplaceGroup();
            }
            // A 1-unit full-width divider under the top bar. The same call separates the pager
            // from the tab bar further down.
            Spacers.spacer(composer, DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F), -59055641406210048L, Shapes.RECTANGLE));
            // The saveable takes an empty input array, so no input can reset it.
            // DefaultValueProvider kind 4 supplies its initial value and is remembered, so the
            // same initializer object is passed on each pass.
            Object[] saveableInputs = new Object[0];
            Object queryInit = composer.rememberedValue();
            if (queryInit == emptyMarker) {
                queryInit = new DefaultValueProvider((byte) 4);
                composer.updateRememberedValue(queryInit);
            }
            // query holds the search text. It is handed to PageContent below together with its
            // trimmed form.
            MutableState query = (MutableState) Saveables.rememberSaveable(saveableInputs, (Provider) queryInit, composer);
            // A non-null dialogContact opens the contact dialog. The value is read once, so the
            // whole dialog uses one contact on this pass.
            Contact contact = (Contact) dialogContact.getValue();
            MutableState shownContact;
            if (contact == null) {
                composer.startReplaceGroup(-2145524032);
                composer.endReplaceGroup();
                // shownContact aliases dialogContact on every path, and PageContent receives it
                // below.
                shownContact = dialogContact;
            } else {
                composer.startReplaceGroup(-2145524031);
                Object dismissContact = composer.rememberedValue();
                if (dismissContact == emptyMarker) {
                    // StateLambda kind 13 on dialogContact is the dialog's dismiss action.
                    dismissContact = new StateLambda(shownContact = dialogContact, (byte) 13);
                    composer.updateRememberedValue(dismissContact);
                } else {
                    shownContact = dialogContact;
                }
                // alertDialog receives the dismiss action, a confirm button built from
                // onConfirmContact and the contact, DismissButton kind 1, and the shared title and
                // text singletons.
                Material.alertDialog((Provider) dismissContact,
                        ContentLambda.of(1087971112, new ContactDialogButton(onConfirmContact, contact, shownContact),
                                composer),
                        null, ContentLambda.of(630391210, new DismissButton(shownContact, (byte) 1), composer),
                        CallScreenKt.contactDialogTitle, CallScreenKt.contactDialogText, null, -60185956539432960L, 0L, 0L, 0L,
                        null, composer, 102435894);
                composer.endReplaceGroup();
            }
            // The delete dialog lists the contacts of all chat entries whose subId is in the
            // selection.
            if ((Boolean) deleteDialog.getValue()) {
                composer.startReplaceGroup(-2144786634);
                // The first loop maps each chat entry to its contact. The list is sized from
                // chatEntries up front.
                ArrayList allContacts = new ArrayList<>(Lists.sizeOf(chatEntries));
                Iterator iterator = chatEntries.iterator();
                while (iterator.hasNext()) {
                    // The cast assumes every chat entry is a Conversation.
                    allContacts.add(((Conversation) iterator.next()).contact);
                }
                // The second loop keeps contacts whose subId is selected. Example: chats for
                // subIds x, y and z with selection {y} give a one-element list.
                ArrayList toDelete = new ArrayList<>();
                int size = allContacts.size();
                int index = 0;
                while (index < size) {
                    Object element = allContacts.get(index);
                    index++;
                    Contact candidate = (Contact) element;
                    // selectionOf is called for each element and reads the state each time. The
                    // selection does not change during this loop.
                    if (selectionOf(selectedIds).contains(candidate.subId)) {
                        toDelete.add(element);
                    }
                }
                Object dismissDelete = composer.rememberedValue();
                if (dismissDelete == emptyMarker) {
                    // StateLambda kind 19 on the dialog flag is the delete dialog's dismiss
                    // action.
                    dismissDelete = new StateLambda(deleteDialog, (byte) 19);
                    composer.updateRememberedValue(dismissDelete);
                }
                // DeleteDialogButton captures onDeleteContacts, the list to delete, the dialog
                // flag and the selection. SelectionText kind 18 renders the same list as the
                // dialog body.
                Material.alertDialog((Provider) dismissDelete,
                        ContentLambda.of(-1789201136,
                                new DeleteDialogButton(onDeleteContacts, toDelete, deleteDialog, selectedIds), composer),
                        null, ContentLambda.of(-520603118, new DismissButton(deleteDialog, (byte) 2), composer),
                        CallScreenKt.deleteDialogTitle,
                        ContentLambda.of(1382293909, new SelectionText(toDelete, (byte) 18), composer), null,
                        -60185956539432960L, 0L, 0L, 0L, null, composer, 102435894);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2143939993);
                composer.endReplaceGroup();
            }
            // Whitespace around the query is dropped before searching, so a query of only spaces
            // counts as empty.
            String trimmedQuery = TextUtil.trim((String) query.getValue()).toString();
            // The result is recomputed when the trimmed text differs from last pass, or when
            // chatEntries' slot (0xe000, bits 13-15) reads 16384.
            boolean searchInvalid = composer.changed(trimmedQuery) | (dirty & 0xe000) == 16384;
            Object searchResult = composer.rememberedValue();
            if (searchInvalid || searchResult == emptyMarker) {
                // An empty query skips the search callback and uses EmptyMap, so no message
                // matches are reported.
                if (trimmedQuery.length() == 0) {
                    searchResult = EmptyMap.INSTANCE;
                } else {
                    // searchMessages runs during composition with the trimmed query. Its result
                    // must be a Map keyed by subId, because the filter below looks up
                    // contact.subId in it.
                    searchResult = (Map) searchMessages.invoke(trimmedQuery);
                }
                composer.updateRememberedValue(searchResult);
            }
            Map matches = (Map) searchResult;
            List filteredChats;
            // With a query, a chat stays when its contact name contains the query ignoring case
            // (the true argument) or its subId is a key of matches. Example: query "an" keeps a
            // contact named "Anna" by name, plus any chat whose subId appears in matches.
            if (trimmedQuery.length() != 0) {
                ArrayList matchingChats = new ArrayList<>();
                filteredChats = matchingChats;
                Iterator iterator = chatEntries.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object entry = next = iterator.next();
                    Conversation chatEntry = (Conversation) next;
                    if (TextUtil.contains(chatEntry.contact.name, trimmedQuery, true)
                            || matches.containsKey(chatEntry.contact.subId)) {
                        matchingChats.add(entry);
                    }
                }
            } else {
                // Without a query, the incoming chat list is used as it is.
                filteredChats = chatEntries;
            }
            // PinnedComparator kind 0 orders the chats using pinnedIds, and the sorted list is
            // what the pager receives.
            List sortedChats = Lists.sortedWith(filteredChats, new PinnedComparator(pinnedIds, (byte) 0));
            List filteredContacts;
            // Contacts are filtered by name only; message matches do not apply to them.
            if (trimmedQuery.length() == 0) {
                filteredContacts = contacts;
            } else {
                ArrayList matchingContacts = new ArrayList<>();
                for (Object item : contacts) {
                    if (TextUtil.contains(((Contact) item).name, trimmedQuery, true)) {
                        matchingContacts.add(item);
                    }
                }
                filteredContacts = matchingContacts;
            }
            // DefaultValueProvider kind 3 gives the pager's page count and is remembered once.
            Object pageCountInit = composer.rememberedValue();
            if (pageCountInit == emptyMarker) {
                pageCountInit = new DefaultValueProvider((byte) 3);
                composer.updateRememberedValue(pageCountInit);
            }
            Provider pageCountProvider = (Provider) pageCountInit;
            // tabBits is selectedTab's slot, where 4 means the tab changed since last pass.
            int tabBits = dirty & 0xe;
            // The pager state is remembered with selectedTab as its starting page.
            TabPagerState pagerState = TabPagerState.remember(selectedTab, pageCountProvider, composer);
            // currentPage is read here to key the page-settled effect, so that effect relaunches
            // whenever the visible page changes.
            Integer currentPage = ((Number) pagerState.currentPage.getValue()).intValue();
            // The page effect captures pagerState, selectedTab and onTabSelected, so it is rebuilt
            // when any of them changes.
            boolean pagerChanged = composer.changed(pagerState) | tabBits == 4;
            int tabCallbackBits = dirty & 0x1c00;
            // onTabSelected's slot in dirty is 0x1c00, where 2048 marks it changed.
            boolean pageEffectInvalid = pagerChanged | tabCallbackBits == 2048;
            Object pageEffect = composer.rememberedValue();
            if (pageEffectInvalid || pageEffect == emptyMarker) {
                // PageSettledEffect receives the pager, the current tab and the callback, with
                // null for its last argument.
                pageEffect = new PageSettledEffect(pagerState, selectedTab, onTabSelected, null);
                composer.updateRememberedValue(pageEffect);
            }
            // Reports page changes made by swiping
            Effects.launchedEffect((Content) pageEffect, composer, currentPage);
            // Keying on selectedTab relaunches TabSyncEffect whenever the caller passes a
            // different tab. Example: after a tab click the caller passes the new index, and the
            // pager follows.
            Integer tabKey = selectedTab;
            boolean tabEffectInvalid = composer.changed(pagerState) | tabBits == 4;
            Object tabEffect = composer.rememberedValue();
            if (tabEffectInvalid || tabEffect == emptyMarker) {
                // TabSyncEffect kind 0 captures the pager and the tab; it is rebuilt when either
                // differs.
                tabEffect = new TabSyncEffect(pagerState, selectedTab, null, (byte) 0);
                composer.updateRememberedValue(tabEffect);
            }
            // Moves the pager when the selected tab changes
            Effects.launchedEffect((Content) tabEffect, composer, tabKey);
            // The pager fills the width and takes the remaining height. PageContent captures the
            // query state, sorted chats, matches, isOnline, pinned and muted ids, onContactClick,
            // filtered contacts, the trimmed query, the selection and the contact dialog state.
            Pagers.horizontalPager(pagerState, SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true)), null, null, 1, null,
                    null, false, null, null, null, null,
                    ContentLambda.of(301300251, new PageContent(query, sortedChats, matches, isOnline, pinnedIds,
                            mutedIds, onContactClick, filteredContacts, trimmedQuery, selectedIds, shownContact),
                            composer),
                    composer, 24576);
            Spacers.spacer(composer, DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F), -59055641406210048L, Shapes.RECTANGLE));
            // Bottom tab bar, full width and 64 tall, with children aligned to the top.
            Modifier tabBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 64.0F);
            RowMeasurePolicy tabBarPolicy = Rows.rowMeasurePolicy(rowStart, Alignments.top, composer, 0);
            int tabBarHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap tabBarLocals = composer.currentLocalMap();
            Modifier tabBarMaterialized = Composer.materializeModifier(composer, tabBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, tabBarPolicy);
            Updaters.set(setLocals, composer, tabBarLocals);
            Updaters.setCompositeKeyHash(tabBarHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, tabBarMaterialized);
            // One group wraps the loop, so the three iterations lay down their slots in a fixed
            // order.
            composer.startReplaceGroup(-757011453);
            // Bottom tab bar with three tabs
            for (int tab = 0; tab < 3; tab++) {
                // indicatorColor starts as the accent and is set to 0L below for tabs other than
                // selectedTab.
                long indicatorColor = -61410584859508736L;
                long tabColor;
                // A selectedTab outside 0-2 leaves every tab in the unselected color.
                if (tab == selectedTab) {
                    tabColor = -61410584859508736L;
                } else {
                    tabColor = -28537124219256832L;
                }
                // Each tab takes an equal third of the width and the full height of the bar.
                Modifier tabModifier = new WeightModifier(1.0F, true).then(SizeModifiers.FILL_MAX_HEIGHT);
                // changedInt(tab) compares this iteration's index with the value stored at the
                // same position last pass. Since the loop order is fixed, it differs only on first
                // composition. The handler is also rebuilt when onTabSelected changes.
                boolean tabClickInvalid = tabCallbackBits == 2048 | composer.changedInt(tab);
                Object tabClick = composer.rememberedValue();
                if (tabClickInvalid || tabClick == emptyMarker) {
                    // TabClick kind 0 captures onTabSelected and the index, so each tab reports
                    // its own index.
                    tabClick = new TabClick(onTabSelected, tab, (byte) 0);
                    composer.updateRememberedValue(tabClick);
                }
                Modifier clickableTab = ClickableModifiers.clickable(tabModifier, false, null, (Provider) tabClick, 15);
                HorizontalAlignment centerH = Alignments.centerHorizontally;
                ColumnMeasurePolicy tabPolicy = Columns.columnMeasurePolicy(Arrangements.center, centerH, composer, 54);
                int tabHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap tabLocals = composer.currentLocalMap();
                Modifier tabMaterialized = Composer.materializeModifier(composer, clickableTab);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, tabPolicy);
                Updaters.set(setLocals, composer, tabLocals);
                Updaters.setCompositeKeyHash(tabHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, tabMaterialized);
                // Tab 0 shows ChatsTabIcon, tab 1 ContactsTabIcon, and tab 2 the lazily built
                // lastTabIcon. Each draws in tabColor.
                if (tab != 0) {
                    if (tab != 1) {
                        composer.startReplaceGroup(708821729);
                        IconView.icon((ImageVector) CallScreenKt.lastTabIcon.getValue(), null, SizeModifiers.size(base, 30.0F),
                                tabColor, composer, 432);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(22862109);
                        ContactsTabIcon(tabColor, SizeModifiers.size(base, 36.0F, 30.0F), composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(22859907);
                    ChatsTabIcon(tabColor, SizeModifiers.size(base, 30.0F), composer, 48);
                    composer.endReplaceGroup();
                }
                Spacers.spacer(composer, SizeModifiers.height(base, 6.0F));
                Modifier indicatorModifier = SizeModifiers.height(SizeModifiers.width(base, 48.0F), 3.0F);
                // Only the selected tab keeps the accent; the others get 0L. The 48 by 3 bar is
                // laid out for every tab, so all tab heights match.
                if (tab != selectedTab) {
                    indicatorColor = 0L;
                }
                Spacers.spacer(composer, DrawModifiers.background(indicatorModifier, indicatorColor, Shapes.rounded(2.0F)));
                composer.endNode();
            }
            // Closes the loop group, then the tab bar row and finally the root column.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays all twenty arguments with the original changed word.
            restartScope.updateBlock = new MainScreenRestart(selectedTab, connected, serverConfigured, onTabSelected,
                    chatEntries, contacts, onContactClick, isOnline, searchMessages, onDeleteContacts,
                    onConfirmContact, pinnedIds, mutedIds, onPinChange, onMuteChange, nfcAvailable, onNfcClick,
                    onShareClick, onScanClick, onSettingsClick, changed);
        }
    }



    public static final Set selectionOf(MutableState state) {
        // Returns the live set held by the state, not a copy. Callers must not mutate it, since
        // toggleSelection always writes a new set.
        return (Set) state.getValue();
    }

    // Removes the id from the selection when present, otherwise adds it.
    public static final void toggleSelection(String id, MutableState state) {
        AbstractCollection updated;
        if (((Set) state.getValue()).contains(id)) {
            // Removal goes through StateAndSets.minus with the current set and the id.
            updated = StateAndSets.minus((Set) state.getValue(), id);
        } else {
            Set current = (Set) state.getValue();
            // Adding copies the current set into a new LinkedHashSet sized by mapCapacity(size +
            // 1), then appends id. Insertion order is kept and the new id comes last. Example: {a,
            // b} plus c gives {a, b, c}.
            updated = new LinkedHashSet<>(MapSizing.mapCapacity(current.size() + 1));
            updated.addAll(current);
            updated.add(id);
        }
        // A new set object is assigned rather than the old one mutated, so the state's value
        // changes identity and readers of the selection see the update.
        state.setValue(updated);
    }

    /**
     * Shows an image or video attachment in a 240-wide frame with a clamped aspect ratio. The
     * loaded bitmap is cropped inside, videos get a play badge, and a loading label shows while
     * the file is unavailable. Loading runs in a launched effect that writes into a remembered
     * bitmap state.
     */
    public static final void MediaThumbnail(ChatEntry message, Composer composer, int changed) {
        composer.startRestartGroup(1376993576);
        int dirty;
        // Same message slot rule as TransferItem: it is compared only when the caller left bits
        // 1-2 zero, and by identity when value 8 is set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        RestartScope scope;
        MediaItemLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Attachment attachment = message.attachment;
            // No attachment: the group ends without nodes, and restart kind 2 is installed.
            if (attachment == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MediaItemLambda(message, changed, (byte) 2);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            String status = attachment.status;
            // The Android Context comes from the LocalContext composition local, and the loader
            // captures it.
            Context context = (Context) composer.consume(Locals.LocalContext);
            // ready is true when the status is "have" or the message is outgoing. Example: an
            // incoming message with status "remote" is not ready and shows the loading label.
            boolean ready;
            if (!status.equals("have") && !message.outgoing) {
                ready = false;
            } else {
                ready = true;
            }
            String id = message.id;
            // The loader is rebuilt if ready flips, message changes (slot 4, or a new identity
            // when value 8 is set), or the context or attachment instance differs.
            boolean invalid = composer.changedBoolean(ready) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message)) | composer.changedInstance(context) | composer.changedInstance(attachment);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (invalid || loader == empty) {
                // ThumbnailLoader captures ready, the message, the context and the attachment,
                // with null as its last argument.
                loader = new ThumbnailLoader(ready, message, context, attachment, null);
                composer.updateRememberedValue(loader);
            }
            Content load = (Content) loader;
            Object bitmapState = composer.rememberedValue();
            if (bitmapState == empty) {
                // The bitmap starts null, so the frame shows only its background until the effect
                // stores a bitmap.
                bitmapState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(bitmapState);
            }
            MutableState bitmap = (MutableState) bitmapState;
            // The producer task is rebuilt when the loader instance changes. It captures both the
            // loader and the bitmap state.
            boolean loadChanged = composer.changedInstance(load);
            Object effect = composer.rememberedValue();
            if (loadChanged || effect == empty) {
                effect = new StateProducerTask(load, bitmap, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            // Keyed on message id and status, the effect restarts when either changes, for example
            // when status moves from "remote" to "have". A new task instance alone does not
            // restart an effect that is already running.
            Effects.launchedEffect(id, status, (Content) effect, composer);
            // The ratio is width over height, clamped to 0.5-2.0, or 1.3 without positive
            // dimensions. Example: 4000 by 1000 gives 4.0, clamped to 2.0, and 1080 by 1920 gives
            // 0.5625.
            int width = attachment.width;
            int height;
            float ratio;
            // height is assigned inside the condition, so it is read only when width is positive.
            if (width > 0 && (height = attachment.height) > 0) {
                ratio = MathUtils.coerceIn((float) width / height, 0.5F, 2.0F);
            } else {
                ratio = 1.3F;
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Frame: 240 wide, height from the ratio, on a rounded 12 background.
            Modifier frame = DrawModifiers.background(SizeModifiers.aspectRatio(SizeModifiers.width(root, 240.0F), ratio), -63578010040664064L, Shapes.rounded(12.0F));
            BoxAlignment center = Alignments.center;
            MeasurePolicy policy = Boxes.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, frame);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            // The layout node is created on first insertion and reused on later compositions. The
            // startReusableNode call is closed by the endNode() at the end of this block.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, policy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setHash = Updaters.SET_KEY_HASH;
            Updaters.set(setHash, composer, hashCode);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            Bitmap value = (Bitmap) bitmap.getValue();
            // Without a bitmap the frame shows only its background and the optional overlays
            // below.
            if (value == null) {
                composer.startReplaceGroup(30524176);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(30524177);
                BitmapImage image = new BitmapImage(value);
                Modifier clipped = DrawModifiers.clip(SizeModifiers.FILL_MAX_SIZE, Shapes.rounded(12.0F));
                // The painter is rebuilt when the BitmapImage wrapper is not equal to the stored
                // one, as judged by changed (equality).
                boolean imageChanged = composer.changed(image);
                Object painter = composer.rememberedValue();
                if (imageChanged || painter == empty) {
                    int bitmapWidth = value.getWidth();
                    int bitmapHeight = value.getHeight();
                    // Width goes into the high 32 bits and height into the low 32 bits. Example:
                    // 640 by 480 packs as (640 << 32) | 480.
                    BitmapBrush brush = new BitmapBrush(image, (long) bitmapWidth << 32 | bitmapHeight & 0xffffffffL);
                    painter = brush;
                    // smooth is set before the brush is stored, so every cached brush has it on.
                    brush.smooth = true;
                    composer.updateRememberedValue(painter);
                }
                // The image fills the frame, is clipped to the same 12 radius and is cropped to
                // cover it.
                Widgets.image((BitmapBrush) painter, null, clipped, center, ContentScales.CROP, 1.0F, composer, 24632, 0);
                composer.endReplaceGroup();
            }
            // Videos get a 48 circular badge with a play glyph, centered over the image.
            if (Checks.areEqual(message.kind, "video")) {
                composer.startReplaceGroup(30761389);
                Modifier badge = DrawModifiers.background(SizeModifiers.size(root, 48.0F), ColorValue.withAlpha(-63578010040664064L, 0.6F), Shapes.CIRCLE);
                MeasurePolicy badgePolicy = Boxes.boxMeasurePolicy(center, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeLocals = composer.currentLocalMap();
                Modifier badgeMaterialized = Composer.materializeModifier(composer, badge);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, badgePolicy);
                Updaters.set(setLocals, composer, badgeLocals);
                Updaters.setCompositeKeyHash(badgeHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, badgeMaterialized);
                Texts.text("\u25b6", null, -7064486762512384L, Units.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(30964160);
                composer.endReplaceGroup();
            }
            // When the file is not ready, a small rounded label at the bottom end shows a loading
            // word followed by the formatted size.
            if (!ready) {
                composer.startReplaceGroup(31006878);
                String label = "\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430\u2026 ".concat(ChatUtils.formatFileSize(attachment.size));
                long fontSize = Units.sp(12);
                Texts.text(label, Paddings.padding(DrawModifiers.background(Alignments.align(root, Alignments.bottomEnd), ColorValue.withAlpha(-63578010040664064L, 0.6F), Shapes.rounded(8.0F)), 6.0F, 2.0F),
                        -7064486762512384L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(31264736);
                composer.endReplaceGroup();
            }
            // Closes the frame box; the badge and the label were its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart kind 3 serves both the full pass and the skipped pass.
        restart = new MediaItemLambda(message, changed, (byte) 3);
        scope.updateBlock = restart;
    }

    /**
     * A menu item whose label is LabelContent kind 0 built from label. label is compared by
     * equality and onClick by identity.
     */
    public static final void LabeledItem(String label, Provider onClick, Composer composer, int changed) {
        composer.startRestartGroup(1324255586);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flags passed to the menu item keep onClick's slot (dirty & 0x70) and add 6 for
            // the label content slot.
            Menus.item(ContentLambda.of(-1720089294, new LabelContent(label, (byte) 0), composer), onClick, null, false, null, null, composer, dirty & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda((byte) 12, changed, label, onClick);
        }
    }

    /**
     * Canvas icon whose draw block, ColorFlagPainter kind 2, captures the color and the muted
     * flag. MainScreen passes the negation of allMuted, and renderCard passes true.
     */
    public static final void MuteIcon(long color, boolean muted, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1097031703);
        // Color fills the first slot and muted the second. The modifier's slot (0x80/0x100) comes
        // only from the caller's flags.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedBoolean(muted) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The painter is rebuilt only when color or muted is reported changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.EMPTY) {
                painter = new ColorFlagPainter(color, muted, (byte) 2);
                composer.updateRememberedValue(painter);
            }
            // Flags 6 go to canvas regardless of the modifier's slot here.
            DrawModifiers.canvas(modifier, (Action) painter, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagCanvasRestart(color, muted, modifier, changed);
        }
    }

    /**
     * Draws ActionDispatcher kind 7 through drawPicture with viewport left 50, top 40, width 250
     * and height 145, inside a box. The block captures nothing and is remembered once, and the
     * modifier is not compared.
     */
    public static final void NfcIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-193865210);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.EMPTY) {
                painter = new ActionDispatcher((byte) 7);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawPicture(modifier, (Action) painter, 50.0F, 40.0F, 250.0F, 145.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierLambda(modifier, changed, (byte) 1);
        }
    }

    /**
     * NFC screen: a back header, an animated drawing, a status text and, only while enabled is
     * false, an enable button. The drawing follows pulse, an infinite animation from 0 to 1.
     */
    public static final void NfcScreen(boolean enabled, Provider onEnable, Provider onBack, Composer composer, int changed) {
        composer.startRestartGroup(-212500738);
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedInstance(onEnable) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The infinite transition named "nfc" runs a 1400 ms tween from 0 to 1 and repeats it,
            // under the animation label "p".
            AnimatedFloat pulse = Animations.animateFloat(Animations.rememberInfiniteTransition("nfc", composer), 0.0F, 1.0F, Animations.infiniteRepeatable(Animations.tween(1400, 6, null)), "p", composer, 29112);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setHash = Updaters.SET_KEY_HASH;
            Updaters.set(setHash, composer, hashCode);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // dirty >> 3 & 0x70 moves onBack's slot from 256/128 to 32/16, showBackHeader's second
            // slot. The 6 marks the constant title so it is not compared.
            showBackHeader("NFC", onBack, composer, dirty >> 3 & 0x70 | 6);
            Modifier body = Paddings.padding(new WeightModifier(1.0F, true).then(SizeModifiers.FILL_MAX_WIDTH), 24.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy bodyPolicy = Columns.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bodyLocals = composer.currentLocalMap();
            Modifier bodyMaterialized = Composer.materializeModifier(composer, body);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            Updaters.setCompositeKeyHash(bodyHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, bodyMaterialized);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier artSize = SizeModifiers.size(root, 240.0F, 160.0F);
            // AnimatedPainter kind 1 captures enabled and pulse, and is rebuilt when either
            // changes.
            boolean invalid = composer.changed(pulse) | (dirty & 0xe) == 4;
            Object painter = composer.rememberedValue();
            if (invalid || painter == ComposerKeys.EMPTY) {
                painter = new AnimatedPainter(enabled, pulse, (byte) 1);
                composer.updateRememberedValue(painter);
            }
            // The drawing is 240 by 160; canvas gets flags 6.
            DrawModifiers.canvas(artSize, (Action) painter, composer, 6);
            Spacers.spacer(composer, SizeModifiers.height(root, 22.0F));
            // enabled picks which of the two localized status texts is shown.
            Texts.text(Localizer.localize(enabled
                    ? "\u041f\u0440\u0438\u043b\u043e\u0436\u0438\u0442\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u044b"
                    : "NFC \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d"), null, -7064486762512384L, Units.sp(17),
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
            // Closes the body column; the button group follows in the outer column.
            composer.endNode();
            // The enable button appears only while NFC is off. Both branches open a replace group,
            // and the shared endReplaceGroup() below closes it.
            if (!enabled) {
                composer.startReplaceGroup(-1088161160);
                PrimaryButton(Localizer.localize("\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c NFC"), Paddings.padding(root, 16.0F), onEnable, composer,
                        dirty << 3 & 0x380 | 0x30);
            } else {
                composer.startReplaceGroup(626807758);
            }
            composer.endReplaceGroup();
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NfcScreenRestart(enabled, onEnable, onBack, changed, (byte) 0);
        }
    }

    /**
     * Draws message status ticks through drawPicture with viewport 60, 70, 585, 395. LongLambda
     * kind 7 captures the color; MessageItem picks one of two colors depending on whether the
     * status is "read".
     */
    public static final void ReadTicks(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-409159916);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The draw block is rebuilt only when color's slot reads 4.
            int invalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.EMPTY) {
                painter = new LongLambda(color, (byte) 7);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawPicture(modifier, (Action) painter, 60.0F, 70.0F, 585.0F, 395.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongModifierLambda(color, modifier, changed, (byte) 4);
        }
    }

    public static final void PinIcon(long color, boolean pinned, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1497878903);
        int dirty;
        // Color, pinned and modifier are compared only when the caller left their slots unset.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedBoolean(pinned) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 6) == 0) {
            dirty |= composer.changedLong(color) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The painter is rebuilt when pinned or color is reported changed.
            int invalid = (dirty & 0x70) == 32 || (dirty & 0xe) == 4 ? 1 : 0;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.EMPTY) {
                // This uses the two-argument ColorFlagPainter constructor, unlike the kind-tagged
                // constructors in MuteIcon and pointerArea.
                painter = new ColorFlagPainter(pinned, color);
                composer.updateRememberedValue(painter);
            }
            // dirty >> 6 & 0xe moves the modifier slot from 256/128 to 4/2 for canvas.
            DrawModifiers.canvas(modifier, (Action) painter, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorFlagLambda(color, pinned, modifier, changed, (byte) 1);
        }
    }

    /**
     * Status dot with an optional label. defaults value 2 marks large as defaulted: its slot is
     * set to 0x30 and the value forced to false. Example: renderCard passes defaults 2, so it
     * always gets the small dot, while ChatContent passes defaults 0 and large true.
     */
    public static final void OnlineIndicator(boolean online, boolean large, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-694960030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(online) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int largeDefault = defaults & 2;
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(large) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (largeDefault != 0) {
                large = false;
            }
            // Dot diameter is 8 when large and 7 otherwise.
            float dotSize = large ? 8.0F : 7.0F;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The dot color depends only on online.
            Boxes.box(DrawModifiers.background(SizeModifiers.size(root, dotSize), online ? -45657611185422336L : -40969486878113792L, Shapes.CIRCLE), composer, 0);
            // Online adds a 4-unit gap and a localized label in the same color as the online dot.
            if (online) {
                composer.startReplaceGroup(-1811712168);
                Spacers.spacer(composer, SizeModifiers.width(root, 4.0F));
                Texts.text(Localizer.localize("\u0432 \u0441\u0435\u0442\u0438"), null, -45657611185422336L, Units.sp(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1811612224);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndicatorRestart(online, large, changed, defaults);
        }
    }

    /**
     * Full-width, 52-tall rounded button with centered text. text is compared by equality and
     * onClick by identity. The modifier slot (0x30) holds only what the caller sends.
     */
    public static final void PrimaryButton(String text, Modifier modifier, Provider onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1135407207);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier comes first, so padding given by the caller sits outside the
            // fixed height and background.
            Modifier background = DrawModifiers.background(SizeModifiers.height(modifier.then(SizeModifiers.FILL_MAX_WIDTH), 52.0F), -7064486762512384L, Shapes.rounded(12.0F));
            // onClick's slot is bits 7-9 (0x380); 256 means changed, which rebuilds CallbackLambda
            // kind 14.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object handler = composer.rememberedValue();
            if (invalid != 0 || handler == ComposerKeys.EMPTY) {
                handler = new CallbackLambda(onClick, (byte) 14);
                composer.updateRememberedValue(handler);
            }
            Modifier clickable = ClickableModifiers.clickable(background, false, null, (Provider) handler, 15);
            MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, hashCode);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards text's slot to the text composable, so it can skip its own
            // comparison.
            Texts.text(text, null, -63578010040664064L, Units.sp(16), null, FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186180, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonLambda(text, modifier, onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws a QR matrix on a rounded card background, using the caller's modifier for size.
     */
    public static final void QrCode(QrMatrix matrix, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1629600094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(matrix) : composer.changedInstance(matrix)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier card = DrawModifiers.background(modifier, -7064486762512384L, Shapes.rounded(12.0F));
            // The painter is rebuilt when matrix's slot reads 4, or when value 8 is set and the
            // matrix instance differs. Example: InviteDialog re-encodes when the link changes,
            // producing a new matrix.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(matrix)) ? 0 : 1;
            Object painter = composer.rememberedValue();
            if (invalid != 0 || painter == ComposerKeys.EMPTY) {
                painter = new QrPainter(matrix, (byte) 0);
                composer.updateRememberedValue(painter);
            }
            // Flags 0 make canvas compare its own arguments.
            DrawModifiers.canvas(card, (Action) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QrRestart(matrix, modifier, changed);
        }
    }

    /**
     * A 10-unit circle whose alpha pulses. active picks the color and is captured by the layer
     * block.
     */
    public static final void PulsingDot(boolean active, Composer composer, int changed) {
        composer.startRestartGroup(-888749916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Alpha animates from 1 to 0.15 over 650 ms and repeats, under the transition label
            // "dot".
            AnimatedFloat alpha = Animations.animateFloat(Animations.rememberInfiniteTransition("dot", composer), 1.0F, 0.15F, Animations.infiniteRepeatable(Animations.tween(650, 6, null)), "a", composer, 29112);
            Modifier dotSize = SizeModifiers.size(EmptyModifier.INSTANCE, 10.0F);
            // The layer block, AnimatedPainter kind 0, is rebuilt when active's slot reads 4 or
            // the animation object differs.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            if (invalid || layerBlock == ComposerKeys.EMPTY) {
                layerBlock = new AnimatedPainter(active, alpha, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            // The graphics layer sits under the background in the chain, so the pulsing alpha
            // applies to the colored circle.
            Boxes.box(DrawModifiers.background(Layers.graphicsLayer(dotSize, (Action) layerBlock), active ? -40969486878113792L : -7520328821506048L, Shapes.CIRCLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DotRestart(changed, active);
        }
    }

    /**
     * Draws ActionDispatcher kind 8 through drawPicture with viewport 952, 32, 228, 224. Unlike
     * NfcIcon, this icon compares its modifier.
     */
    public static final void ScanIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(98415960);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.EMPTY) {
                painter = new ActionDispatcher((byte) 8);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawPicture(modifier, (Action) painter, 952.0F, 32.0F, 228.0F, 224.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierLambda(modifier, changed, (byte) 2);
        }
    }



    /**
     * Rounded search field: a magnifier icon, a weighted box holding the placeholder and the text
     * field, and a clear button while the query is non-empty. query is compared by equality and
     * onQueryChange by identity; the modifier slot holds only what the caller sends.
     */
    public static final void SearchBar(String query, Action onQueryChange, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(539277438);
        int dirty = flags | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // 46 tall with a corner radius of 23, half the height, so the ends are fully round.
            // The border and the 0.35-alpha background share that shape.
            Modifier rowModifier = Paddings.paddingSymmetric(DrawModifiers.background(DrawModifiers.border(SizeModifiers.height(modifier.then(fillWidth), 46.0F), 1.0F, -51142323077120000L, Shapes.rounded(23.0F)),
                    ColorValue.withAlpha(-60185956539432960L, 0.35F), Shapes.rounded(23.0F)), 14.0F, 0.0F, 2);
            VerticalAlignment vertical = Alignments.centerVertically;
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // The search icon is built once and cached.
            ImageVector searchIcon = Icons.search;
            // The icon is built from path commands on the first call and stored in Icons.search.
            // Later calls, from any screen, reuse the stored vector.
            if (searchIcon == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(-72057594037927936L);
                PathBuilder pathBuilder = new PathBuilder((byte) 21);
                pathBuilder.moveTo(15.5F, 14.0F);
                pathBuilder.horizontalLineToRelative(-0.79F);
                pathBuilder.lineToRelative(-0.28F, -0.27F);
                pathBuilder.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                pathBuilder.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                pathBuilder.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                pathBuilder.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                pathBuilder.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                pathBuilder.lineToRelative(0.27F, 0.28F);
                pathBuilder.verticalLineToRelative(0.79F);
                pathBuilder.lineToRelative(5.0F, 4.99F);
                pathBuilder.lineTo(20.49F, 19.0F);
                pathBuilder.lineToRelative(-4.99F, -5.0F);
                pathBuilder.close();
                pathBuilder.moveTo(9.5F, 14.0F);
                pathBuilder.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                pathBuilder.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                pathBuilder.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                pathBuilder.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor, null, 1.0F, 0, 2, 14336);
                searchIcon = iconBuilder.build();
                Icons.search = searchIcon;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            IconView.icon(searchIcon, null, SizeModifiers.size(base, 24.0F), -28537124219256832L, composer, 3504);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The field box aligns children to center start, so the placeholder and the text field
            // overlap at the same place.
            BoxMeasurePolicy fieldPolicy = Boxes.boxMeasurePolicy(Alignments.centerStart, false);
            int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap fieldLocals = composer.currentLocalMap();
            Modifier fieldMaterialized = Composer.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, fieldPolicy);
            Updaters.set(setLocals, composer, fieldLocals);
            Updaters.setCompositeKeyHash(fieldKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, fieldMaterialized);
            // Placeholder shown while the query is empty.
            if (query.length() == 0) {
                composer.startReplaceGroup(948030076);
                Texts.text(Localizer.localize("Поиск"), null, -28537124219256832L, Units.sp(16), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.startReplaceGroup(-675788742);
            }
            composer.endReplaceGroup();
            int actionBits = dirty & 0x70;
            // dirty & 0xe passes the query slot and actionBits the onQueryChange slot to the text
            // field; 0x6030180 is constant.
            TextFields.basicTextField(query, onQueryChange, fillWidth, false, new TextStyleSpec(-7064486762512384L, Units.sp(16), null, 0L, 0, 0L, 16777212), null, null, true,
                    0, 0, null, null, null, new SolidColor(-61410584859508736L), null, composer,
                    dirty & 0xe | 0x6030180 | actionBits, 24576, 48856);
            composer.endNode();
            // Clear button shown while the query is not empty.
            if (query.length() > 0) {
                composer.startReplaceGroup(-829532152);
                ImageVector clearIcon = Icons.clear();
                String clearLabel = Localizer.localize("Очистить");
                Modifier clearModifier = SizeModifiers.size(base, 22.0F);
                // The clear handler is rebuilt only when onQueryChange's slot reads 32.
                boolean actionChanged = actionBits == 32;
                Object clearHandler = composer.rememberedValue();
                if (actionChanged || clearHandler == ComposerKeys.EMPTY) {
                    // ClickHandler kind 4 wraps onQueryChange.
                    clearHandler = new ClickHandler(onQueryChange, (byte) 4);
                    composer.updateRememberedValue(clearHandler);
                }
                IconView.icon(clearIcon, clearLabel, ClickableModifiers.clickable(clearModifier, false, null, (Provider) clearHandler, 15), -28537124219256832L, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-829386080);
                composer.endReplaceGroup();
            }
            // Closes the outer row; the field box was closed above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SearchBarRestart(query, onQueryChange, modifier, flags);
        }
    }

    /**
     * Outlined, 52-tall, full-width clickable box with centered text. showAddContactDialog uses it
     * for its second choice under the primary button.
     */
    public static final void InfoText(String text, Modifier modifier, Provider onClick, Composer composer, int flags) {
        composer.startRestartGroup(2056079627);
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier bordered = DrawModifiers.border(SizeModifiers.height(modifier.then(SizeModifiers.FILL_MAX_WIDTH), 52.0F), 1.0F, -51142323077120000L, Shapes.rounded(12.0F));
            // onClick's slot (0x380) at 256 rebuilds CallbackLambda kind 3.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == ComposerKeys.EMPTY) {
                clickHandler = new CallbackLambda(onClick, (byte) 3);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableModifiers.clickable(bordered, false, null, (Provider) clickHandler, 15);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards text's slot to the text composable.
            Texts.text(text, null, -7064486762512384L, Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new InfoTextUpdate(text, modifier, onClick, flags, (byte) 0);
        }
    }

    public static final void ExpandableRow(CornerShape shape, Content icon, String title, boolean expanded, Provider onClick, Composer composer, int flags) {
        composer.startRestartGroup(-293550975);
        int dirty = flags | (composer.changed(shape) ? 4 : 2) | (composer.changed(title) ? 256 : 128);
        // Mask 0x2493 tests the "unchanged" bits of shape (2), icon (16), title (128), expanded
        // (1024) and onClick (8192) plus bit 0. Only shape and title are checked here, so 16, 1024
        // and 8192 must come from flags for the body to be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The row is clipped to shape and then bordered with the same shape, 52 tall and full
            // width.
            Modifier bordered = DrawModifiers.border(DrawModifiers.clip(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 52.0F), shape), 1.0F, -28537124219256832L, shape);
            Object clickHandler = composer.rememberedValue();
            if (clickHandler == ComposerKeys.EMPTY) {
                // CallbackLambda kind 1 is created only on first composition, so it keeps the
                // onClick passed at that time.
                clickHandler = new CallbackLambda(onClick, (byte) 1);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier rowModifier = Paddings.paddingSymmetric(ClickableModifiers.clickable(bordered, false, null, (Provider) clickHandler, 15), 18.0F, 0.0F, 2);
            VerticalAlignment vertical = Alignments.centerVertically;
            MeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // The icon content is invoked with flags 6, before the spacer and the title.
            icon.invoke(composer, 6);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(base, 18.0F));
            long fontSize = Units.sp(18);
            // dirty >> 6 & 0xe moves title's slot from 256/128 to 4/2. The title takes the
            // remaining width.
            Texts.text(title, new WeightModifier(1.0F, true), -7064486762512384L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 6 & 0xe | 0x6180, 0, 262120);
            // Arrow icons are built once and cached.
            ImageVector arrowIcon;
            // Only the arrow for the current state is built and cached. Each one is built at most
            // once, on the first call that needs it.
            if (expanded) {
                arrowIcon = Icons.keyboardArrowDown;
                if (arrowIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor solidColor = new SolidColor(-72057594037927936L);
                    ArrayList pathNodes = new ArrayList(32);
                    pathNodes.add(new MoveTo(7.41F, 8.59F));
                    pathNodes.add(new LineTo(12.0F, 13.17F));
                    pathNodes.add(new RelativeLineTo(4.59F, -4.58F));
                    pathNodes.add(new LineTo(18.0F, 10.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, -6.0F));
                    pathNodes.add(new RelativeLineTo(1.41F, -1.41F));
                    pathNodes.add(PathEnd.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, solidColor, null, 1.0F, 0, 2, 14336);
                    arrowIcon = imageVectorBuilder.build();
                    Icons.keyboardArrowDown = arrowIcon;
                }
            } else {
                arrowIcon = Icons.keyboardArrowRight;
                if (arrowIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor solidColor = new SolidColor(-72057594037927936L);
                    ArrayList pathNodes = new ArrayList(32);
                    pathNodes.add(new MoveTo(8.59F, 16.59F));
                    pathNodes.add(new LineTo(13.17F, 12.0F));
                    pathNodes.add(new LineTo(8.59F, 7.41F));
                    pathNodes.add(new LineTo(10.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                    pathNodes.add(new RelativeLineTo(-1.41F, -1.41F));
                    pathNodes.add(PathEnd.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathNodes, solidColor, null, 1.0F, 0, 2, 14336);
                    arrowIcon = imageVectorBuilder.build();
                    Icons.keyboardArrowRight = arrowIcon;
                }
            }
            // The arrow is drawn at 28 in the title's color.
            IconView.icon(arrowIcon, null, SizeModifiers.size(base, 28.0F), -7064486762512384L, composer, 3504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ExpandableRowRestart(shape, icon, title, expanded, onClick, flags);
        }
    }



    public static final void SettingsContent(String name, Action onNameChange, String languageCode,
            Action onLanguageChange, Provider onBack, Composer composer, int changed) {
        composer.startRestartGroup(-660927766);
        // Each parameter takes two bits telling whether it changed since the last composition.
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(onNameChange) ? 32 : 16)
                | (composer.changed(languageCode) ? 256 : 128)
                | (composer.changedInstance(onLanguageChange) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // aboutOpen controls the bottom sheet and languageMenuOpen the dropdown; both start
            // false.
            Object aboutOpenValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (aboutOpenValue == empty) {
                aboutOpenValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(aboutOpenValue);
            }
            MutableState aboutOpen = (MutableState) aboutOpenValue;
            Object languageMenuValue = composer.rememberedValue();
            if (languageMenuValue == empty) {
                languageMenuValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(languageMenuValue);
            }
            MutableState languageMenuOpen = (MutableState) languageMenuValue;
            // One 28-radius shape serves the name field's border and both expandable rows.
            CornerShape cardShape = Shapes.rounded(28.0F);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier columnModifier = Composer.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            // createNode is used on first insertion and useNode when an existing node is reused.
            // The setters below then update the node, and each startNode is closed by a matching
            // endNode().
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, columnModifier);
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier headerModifier = Paddings.padding(fillMaxWidth, 16.0F, 14.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocalMap();
            Modifier headerNodeModifier = Composer.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, headerLocals);
            Updaters.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, headerNodeModifier);
            ImageVector backIcon = Icons.back();
            String backLabel = Localizer.localize("\u041d\u0430\u0437\u0430\u0434");
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier backIconModifier = SizeModifiers.size(modifierBase, 28.0F);
            // onBack's slot in dirty is bits 13-15 (0xe000), and 16384 marks it changed.
            int backChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object backClick = composer.rememberedValue();
            if (backChanged != 0 || backClick == empty) {
                backClick = new CallbackLambda(onBack, (byte) 13);
                composer.updateRememberedValue(backClick);
            }
            IconView.icon(backIcon, backLabel,
                    ClickableModifiers.clickable(backIconModifier, false, null, (Provider) backClick, 15),
                    -7064486762512384L, composer, 3072);
            // A weighted spacer pushes the account icon to the end of the header.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            IconView.icon(Icons.account(), null, SizeModifiers.size(modifierBase, 30.0F), -7064486762512384L,
                    composer, 3504);
            // Closes the header row.
            composer.endNode();
            // Content column, padded 12 horizontally.
            Modifier contentModifier = Paddings.paddingSymmetric(modifierBase, 12.0F, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentLocalMap();
            Modifier contentNodeModifier = Composer.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, contentPolicy);
            Updaters.set(setLocals, composer, contentLocals);
            Updaters.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, contentNodeModifier);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            String nameTitle = Localizer.localize("\u0412\u0430\u0448\u0435 \u0438\u043c\u044f");
            long titleSize = Units.sp(19);
            FontWeights titleWeight = FontWeights.SEMI_BOLD;
            Texts.text(nameTitle, null, -7064486762512384L, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            // Name field frame: 52 tall and full width, bordered with the card shape and padded 22
            // horizontally.
            Modifier fieldModifier = Paddings.paddingSymmetric(
                    DrawModifiers.border(SizeModifiers.height(fillMaxWidth, 52.0F), 1.0F, -28537124219256832L, cardShape),
                    22.0F, 0.0F, 2);
            BoxMeasurePolicy fieldPolicy = Boxes.boxMeasurePolicy(Alignments.centerStart, false);
            int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap fieldLocals = composer.currentLocalMap();
            Modifier fieldNodeModifier = Composer.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, fieldPolicy);
            Updaters.set(setLocals, composer, fieldLocals);
            Updaters.setCompositeKeyHash(fieldKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, fieldNodeModifier);
            // The flags forward name's slot (dirty & 0xe) and onNameChange's slot (dirty & 0x70);
            // the rest is constant.
            TextFields.basicTextField(name, onNameChange, fillMaxWidth, false,
                    new TextStyleSpec(-7064486762512384L, Units.sp(19), null, 0L, 0, 0L, 16777212), null, null,
                    true, 0, 0, null, null, null, new SolidColor(-61410584859508736L), null, composer,
                    dirty & 0xe | 0x6030180 | dirty & 0x70, 24576, 48856);
            composer.endNode();
            // A localized hint under the field, in the secondary color.
            String nameHint = Localizer.localize("\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e. \u041a\u043e\u043d\u0442\u0430\u043a\u0442\u044b \u043c\u043e\u0433\u0443\u0442 \u043d\u0430\u0437\u0432\u0430\u0442\u044c \u0432\u0430\u0441 \u043f\u043e-\u0441\u0432\u043e\u0435\u043c\u0443.");
            long hintSize = Units.sp(14);
            Texts.text(nameHint, Paddings.paddingEach(modifierBase, 4.0F, 8.0F, 0.0F, 0.0F, 12),
                    -28537124219256832L, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    262120);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 36.0F));
            Texts.text(Localizer.localize("\u042f\u0437\u044b\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"), null,
                    -7064486762512384L, Units.sp(19), null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            // The language row and its dropdown share one box.
            BoxMeasurePolicy languagePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int languageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap languageLocals = composer.currentLocalMap();
            Modifier languageNodeModifier = Composer.materializeModifier(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, languagePolicy);
            Updaters.set(setLocals, composer, languageLocals);
            Updaters.setCompositeKeyHash(languageKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, languageNodeModifier);
            Content languageIcon = CallScreenKt.languageIcon;
            List languageList = CallScreenKt.languages;
            // The loop stops at the first entry whose code equals languageCode; running out sets
            // entry to null. Example: "en" finds the English pair, while "fr" yields null and
            // falls back to entry 0.
            Iterator iterator = languageList.iterator();
            Object entry;
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (!Checks.areEqual(((ValuePair) entry).first, languageCode));
            ValuePair selected = (ValuePair) entry;
            String label;
            // Falls back to the first language when the code is unknown.
            if (selected == null || (label = (String) selected.second) == null) {
                label = (String) ((ValuePair) languageList.get(0)).second;
            }
            String languageLabel = Localizer.localize(label);
            Object openLanguageMenu = composer.rememberedValue();
            if (openLanguageMenu == empty) {
                openLanguageMenu = new StateLambda(languageMenuOpen, (byte) 15);
                composer.updateRememberedValue(openLanguageMenu);
            }
            // 27696 sets ExpandableRow's icon, expanded and onClick slots to 3 each (48, 3072,
            // 24576). Those supply the unchanged bits its skip test needs, so only shape and title
            // are compared. expanded is true for this row.
            ExpandableRow(cardShape, languageIcon, languageLabel, true, (Provider) openLanguageMenu, composer, 27696);
            // menuExpanded is read on each pass, so the dropdown follows the state written by the
            // row click and by the dismiss action.
            boolean menuExpanded = (Boolean) languageMenuOpen.getValue();
            Object dismissLanguageMenu = composer.rememberedValue();
            if (dismissLanguageMenu == empty) {
                dismissLanguageMenu = new StateLambda(languageMenuOpen, (byte) 16);
                composer.updateRememberedValue(dismissLanguageMenu);
            }
            // LanguageMenuLambda captures onLanguageChange, the current code and the menu state
            // for the menu items.
            Menus.dropdownMenu(menuExpanded, (Provider) dismissLanguageMenu,
                    DrawModifiers.background(modifierBase, -60185956539432960L, Shapes.RECTANGLE), null,
                    null, null, 0L, 0.0F,
                    ContentLambda.of(-1226354980,
                            new LanguageMenuLambda(onLanguageChange, languageCode, languageMenuOpen), composer),
                    composer, 432);
            composer.endNode();
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 36.0F));
            Content aboutIcon = CallScreenKt.aboutIcon;
            String aboutLabel = Localizer.localize("\u041e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438");
            Object openAbout = composer.rememberedValue();
            if (openAbout == empty) {
                openAbout = new StateLambda(aboutOpen, (byte) 17);
                composer.updateRememberedValue(openAbout);
            }
            // The about row uses the same flags with expanded false.
            ExpandableRow(cardShape, aboutIcon, aboutLabel, false, (Provider) openAbout, composer, 27696);
            // Closes the content column, then the outer column.
            composer.endNode();
            composer.endNode();
            // Each branch opens a replace group under its own key, so the sheet's slots are
            // dropped when it closes. Both branches end at the shared endReplaceGroup() below.
            if ((Boolean) aboutOpen.getValue()) {
                composer.startReplaceGroup(503664678);
                Object closeAbout = composer.rememberedValue();
                if (closeAbout == empty) {
                    closeAbout = new StateLambda(aboutOpen, (byte) 18);
                    composer.updateRememberedValue(closeAbout);
                }
                // ModalBottomSheet takes changed first. 6 lets it skip when nothing else forces a
                // run.
                ModalBottomSheet(6, (Provider) closeAbout, composer);
            } else {
                composer.startReplaceGroup(-1566237256);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRestartLambda(name, onNameChange, languageCode, onLanguageChange, onBack, changed);
        }
    }

    /**
     * Draws ActionDispatcher kind 5 through drawPicture with viewport 520, 28, 236, 228. Like
     * ScanIcon, this icon compares its modifier.
     */
    public static final void ShareIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-354450383);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object painter = composer.rememberedValue();
            if (painter == ComposerKeys.EMPTY) {
                painter = new ActionDispatcher((byte) 5);
                composer.updateRememberedValue(painter);
            }
            Boxes.box(drawPicture(modifier, (Action) painter, 520.0F, 28.0F, 236.0F, 228.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierLambda(modifier, changed, (byte) 0);
        }
    }

    /**
     * Canvas icon from ActionDispatcher kind 11, remembered once. The modifier is not compared,
     * and canvas gets flags 54.
     */
    public static final void ShieldIcon(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1653294273);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object drawer = composer.rememberedValue();
            if (drawer == ComposerKeys.EMPTY) {
                drawer = new ActionDispatcher((byte) 11);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Action) drawer, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierLambda(modifier, changed, (byte) 5);
        }
    }

    /**
     * Canvas drawing whose block, StringLambda kind 7, captures text and is rebuilt when text's
     * slot reads 4.
     */
    public static final void TitledContainer(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1100056225);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            if (textChanged != 0 || drawer == ComposerKeys.EMPTY) {
                drawer = new StringLambda(text, (byte) 7);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Action) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda((byte) 13, changed, text, modifier);
        }
    }

    /**
     * 56-unit circular toggle: selected sets the background color, a click calls onClick, and
     * content is drawn centered. Neither onClick nor content is compared; their slots come only
     * from the caller.
     */
    public static final void ThemedSurface(boolean selected, Provider onClick, Content content,
            Composer composer, int changed) {
        composer.startRestartGroup(-382559471);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier background = DrawModifiers.background(
                    DrawModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F), Shapes.CIRCLE),
                    selected ? -4294967296L : 3746994885677285376L, Shapes.RECTANGLE);
            Object click = composer.rememberedValue();
            // CallbackLambda kind 15 is created only on first composition.
            if (click == ComposerKeys.EMPTY) {
                click = new CallbackLambda(onClick, (byte) 15);
                composer.updateRememberedValue(click);
            }
            Modifier clickable = ClickableModifiers.clickable(background, false, null, (Provider) click, 15);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier nodeModifier = Composer.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, nodeModifier);
            // content receives flags 6.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SurfaceRestartLambda(selected, onClick, content, changed);
        }
    }

    // Packs the same float into both 32-bit halves.
    public static final long doubleFloatToLong(float value) {
        // Example: 1.0f has raw bits 0x3F800000, so the result is 0x3F8000003F800000. The mask
        // keeps a negative value's bits from sign-extending into the high half.
        return (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /**
     * Canvas drawing with LongLambda kind 5 capturing color, rebuilt when color's slot reads 4.
     */
    public static final void drawCornerFrame(long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(544354107);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            if (colorChanged != 0 || drawer == ComposerKeys.EMPTY) {
                drawer = new LongLambda(color, (byte) 5);
                composer.updateRememberedValue(drawer);
            }
            DrawModifiers.canvas(modifier, (Action) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongModifierLambda(color, modifier, changed, (byte) 2);
        }
    }

    // Packs two floats into the high and low 32 bits.
    public static final long packTwoFloats(float first, float second) {
        // Example: first 1.0f and second -1.0f give 0x3F800000BF800000. Without the mask, -1.0f's
        // raw int is negative and would fill the high half with ones when widened.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    public static final void LabeledInfoItem(String title, String text, Provider onClose, Composer composer,
            int changed) {
        // Banner row: an accent bar, a column with a title and a one-line text, and a close mark.
        // title and text are compared by equality. onClose is not compared, and its CallbackLambda
        // kind 16 is built once.
        composer.startRestartGroup(-168527529);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F, 8.0F, 0.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier rowNodeModifier = Composer.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, rowNodeModifier);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // A 3 by 34 accent bar at the start of the banner.
            Boxes.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierBase, 3.0F), 34.0F),
                    -45657611185422336L, Shapes.RECTANGLE), composer, 6);
            Spacers.spacer(composer, SizeModifiers.width(modifierBase, 8.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocalMap();
            Modifier columnNodeModifier = Composer.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnNodeModifier);
            Texts.text(title, null, -45657611185422336L, Units.sp(13), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            // dirty >> 3 & 0xe moves text's slot from 32/16 to 4/2.
            Texts.text(text, null, -28537124219256832L, Units.sp(13), null, null, 0L, null, 0L, 2, false, 1,
                    0, null, composer, dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            composer.endNode();
            long closeSize = Units.sp(18);
            Object close = composer.rememberedValue();
            if (close == ComposerKeys.EMPTY) {
                close = new CallbackLambda(onClose, (byte) 16);
                composer.updateRememberedValue(close);
            }
            // The close mark is a glyph made clickable, with 10 of padding around it.
            Texts.text("\u2715",
                    Paddings.padding(ClickableModifiers.clickable(modifierBase, false, null, (Provider) close, 15), 10.0F),
                    -28537124219256832L, closeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                    262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoStringLambda(title, text, onClose, changed, (byte) 8);
        }
    }

    /**
     * Bottom sheet shown while SettingsContent's about flag is set. The sheet state allows only
     * Hidden and Expanded, with ActionDispatcher kind 18 as the change check, remembered once.
     * ContentCallbackLambda kind 0 receives onDismiss for the content.
     */
    public static final void ModalBottomSheet(int changed, Provider onDismiss, Composer composer) {
        composer.startRestartGroup(-685844915);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object confirmChange = composer.rememberedValue();
            if (confirmChange == ComposerKeys.EMPTY) {
                confirmChange = new ActionDispatcher((byte) 18);
                composer.updateRememberedValue(confirmChange);
            }
            Action confirmValueChange = (Action) confirmChange;
            // The scrim is a constant color at 0.55 alpha, and the container color is a fixed
            // constant.
            Material.modalSheet(onDismiss, null,
                    SheetState.remember(
                            Lists.listOf((Object[]) new SheetPosition[]{SheetPosition.Hidden, SheetPosition.Expanded}),
                            confirmValueChange, composer, 196992, 24),
                    0.0F, false, null, -63578010040664064L, 0L, ColorValue.withAlpha(-72057594037927936L, 0.55F), null,
                    null, null,
                    ContentLambda.of(-598110545, new ContentCallbackLambda(onDismiss, (byte) 0), composer),
                    composer, 806879238);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackIntLambda(onDismiss, changed, (byte) 16);
        }
    }



   /**
    * Header row with a back arrow and a title. Each slot is tested only when the caller left it
    * zero. ForwardList, InviteDialog and NfcScreen pass shifted bits for onBack, so the composer
    * is not asked about it there.
    */
   public static final void showBackHeader(String title, Provider onBack, Composer composer, int changed) {
      composer.startRestartGroup(-1369632010);
      int dirty = changed;
      if ((changed & 6) == 0) {
         int titleFlag;
         if (composer.changed(title)) {
            titleFlag = 4;
         } else {
            titleFlag = 2;
         }

         dirty = changed | titleFlag;
      }

      int flags = dirty;
      if ((changed & 48) == 0) {
         int backFlag;
         if (composer.changedInstance(onBack)) {
            backFlag = 32;
         } else {
            backFlag = 16;
         }

         flags = dirty | backFlag;
      }

      if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         // The full-width row is padded 12 and 14.
         Modifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 12.0F, 14.0F);
         VerticalAlignment verticalAlignment = Alignments.centerVertically;
         RowMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocalMap();
         Modifier materialized = Composer.materializeModifier(composer, rowModifier);
         Updaters.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Updaters.set(Updaters.SET_MEASURE_POLICY, composer, measurePolicy);
         Updaters.set(Updaters.SET_LOCALS, composer, locals);
         Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
         Updaters.syncKeyHash(composer);
         Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
         ImageVector backIcon = Icons.back();
         String backLabel = Localizer.localize("Назад");
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier iconSize = SizeModifiers.size(base, 24.0F);
         boolean backChanged;
         // The click handler is rebuilt when onBack's field reads 32. It is also built when the
         // stored value is still ComposerKeys.EMPTY, which happens on the first pass.
         if ((flags & 112) == 32) {
            backChanged = true;
         } else {
            backChanged = false;
         }

         Object onClick = composer.rememberedValue();
         if (backChanged || onClick == ComposerKeys.EMPTY) {
            onClick = new CallbackLambda(onBack, (byte)2);
            composer.updateRememberedValue(onClick);
         }

         IconView.icon(backIcon, backLabel, ClickableModifiers.clickable(iconSize, false, null, (Provider)onClick, 15), -7064486762512384L, composer, 3072);
         Spacers.spacer(composer, SizeModifiers.width(base, 14.0F));
         // flags & 14 forwards title's slot to the text.
         Texts.text(title, null, -7064486762512384L, Units.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 14 | 0x6180, 0, 262122);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new BackHeaderRestart(title, onBack, changed);
      }

   }

   /**
    * Draws ActionDispatcher kind 9 through drawPicture with viewport 50, 40, 175, 145. The
    * modifier is not compared.
    */
   public static final void AddIcon(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1830249467);
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object drawBlock = composer.rememberedValue();
         if (drawBlock == ComposerKeys.EMPTY) {
            drawBlock = new ActionDispatcher((byte)9);
            composer.updateRememberedValue(drawBlock);
         }

         Boxes.box(drawPicture(modifier, (Action)drawBlock, 50.0F, 40.0F, 175.0F, 145.0F), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ModifierLambda(modifier, changed, (byte)3);
      }

   }

   /**
    * Canvas icon with LongLambda kind 4 capturing color. ChatContent uses it for the header's
    * video-call button.
    */
   public static final void VideoCallIcon(long color, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(918680449);
      int flags = changed;
      if ((changed & 6) == 0) {
         byte colorFlag;
         if (composer.changedLong(color)) {
            colorFlag = 4;
         } else {
            colorFlag = 2;
         }

         flags = changed | colorFlag;
      }

      if ((changed & 48) == 0) {
         if (composer.changed(modifier)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
         boolean colorChanged;
         if ((flags & 14) == 4) {
            colorChanged = true;
         } else {
            colorChanged = false;
         }

         Object drawBlock = composer.rememberedValue();
         if (colorChanged || drawBlock == ComposerKeys.EMPTY) {
            drawBlock = new LongLambda(color, (byte)4);
            composer.updateRememberedValue(drawBlock);
         }

         // Shifting by 3 moves modifier's field from 16/32 down to 2/4, the first-parameter slot
         // of DrawModifiers.canvas. For example, 32 >> 3 = 4.
         DrawModifiers.canvas(modifier, (Action)drawBlock, composer, flags >> 3 & 14);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ColoredBoxRestart(color, modifier, changed);
      }

   }

   /**
    * Add-contact screen: avatar initial, a question naming the contact, an add button and a cancel
    * link, centered vertically by two weighted spacers.
    */
   public static final void showAddContactDialog(String name, Provider onAdd, Provider onCancel, Composer composer, int changed) {
      composer.startRestartGroup(-1334571313);
      int flags = changed | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(onAdd) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128);

      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         Modifier columnModifier = Paddings.padding(SizeModifiers.FILL_MAX_SIZE, 24.0F);
         HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
         ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocalMap();
         Modifier materialized = Composer.materializeModifier(composer, columnModifier);
         Updaters.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Updaters.set(Updaters.SET_MEASURE_POLICY, composer, measurePolicy);
         Updaters.set(Updaters.SET_LOCALS, composer, locals);
         Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
         Updaters.syncKeyHash(composer);
         Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
         // The weight-1 spacers above and below the content split the leftover height equally,
         // centering the avatar and the question.
         Spacers.spacer(composer, new WeightModifier(1.0F, true));
         // flags & 14 forwards name's slot to drawInitial, and 48 marks its size slot.
         drawInitial(name, 96, composer, flags & 14 | 48);
         EmptyModifier base = EmptyModifier.INSTANCE;
         Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));
         String question;
         // An empty name gives a generic question. Otherwise the localized add label, a space, the
         // name and "?" are joined. Example: name Anna gives "<add label> Anna?".
         if (name.length() == 0) {
            question = Localizer.localize("Добавить контакт?");
         } else {
            String addLabel = Localizer.localize("Добавить");
            StringBuilder builder = new StringBuilder(addLabel);
            builder.append(" ");
            builder.append(name);
            builder.append("?");
            question = builder.toString();
         }

         Texts.text(question, null, -7064486762512384L, Units.sp(22), null, FontWeights.BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261034);
         Spacers.spacer(composer, new WeightModifier(1.0F, true));
         // flags << 3 & 896 moves onAdd's slot from 32/16 to 256/128, PrimaryButton's onClick
         // slot.
         PrimaryButton(Localizer.localize("Добавить"), Paddings.paddingSymmetric(base, 0.0F, 4.0F, 1), onAdd, composer, flags << 3 & 896 | 48);
         // flags & 896 keeps onCancel's slot at 256/128, which is InfoText's onClick slot.
         InfoText(Localizer.localize("Отмена"), Paddings.paddingSymmetric(base, 0.0F, 8.0F, 1), onCancel, composer, flags & 896 | 48);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // TwoStringLambda kind 7 replays name, onAdd and onCancel.
         scope.updateBlock = new TwoStringLambda(name, onAdd, onCancel, changed, (byte)7);
      }

   }

   /**
    * Hosts a WebRTC VideoTrack in an Android view. The view factory captures mirror and the
    * renderer state, and a disposable effect links the track once a renderer exists. track is
    * compared by identity and modifier by equality; mirror is not compared.
    */
   public static final void showVideoTrack(VideoTrack track, boolean mirror, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1051788866);
      int flags = (composer.changedInstance(track) ? 4 : 2) | changed;
      if ((changed & 384) == 0) {
         if (composer.changed(modifier)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         Object stored = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (stored == empty) {
            // The renderer starts null, and the factory receives this state to fill.
            stored = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stored);
         }

         MutableState renderer = (MutableState)stored;
         Object storedFactory = composer.rememberedValue();
         if (storedFactory == empty) {
            // VideoRendererFactory is created once, so the mirror value seen on first composition
            // is the one used.
            storedFactory = new VideoRendererFactory(mirror, renderer);
            composer.updateRememberedValue(storedFactory);
         }

         Action factory = (Action)storedFactory;
         Object storedUpdate = composer.rememberedValue();
         if (storedUpdate == empty) {
            // ActionDispatcher kind 14 is the view's update block, remembered once.
            storedUpdate = new ActionDispatcher((byte)14);
            composer.updateRememberedValue(storedUpdate);
         }

         // flags >> 3 & 112 moves the modifier slot from 256/128 to 32/16, androidView's modifier
         // slot.
         AndroidViews.androidView(factory, modifier, (Action)storedUpdate, null, composer, flags >> 3 & 112 | 3072);
         // Reading the renderer makes it an effect key, so the effect restarts once the factory
         // fills it.
         Object currentRenderer = renderer.getValue();
         boolean trackChanged = composer.changedInstance(track);
         Object storedEffect = composer.rememberedValue();
         if (trackChanged || storedEffect == empty) {
            // ActionRunner kind 25 captures the renderer state and the track, and is rebuilt when
            // the track instance changes.
            storedEffect = new ActionRunner(renderer, track, (byte)25);
            composer.updateRememberedValue(storedEffect);
         }

         // Keyed on track and renderer: a new track or a newly set renderer disposes the previous
         // effect and runs a new one.
         Effects.disposableEffect(track, currentRenderer, (Action)storedEffect, composer);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new VideoTrackRestart(track, mirror, modifier, changed);
      }

   }

   /**
    * Attachment picker: four tiles in two rows. Each calls onPick through a ClickHandler of its
    * own kind: 0 camera photo, 1 camera video, 2 gallery and 3 file.
    */
   public static final void showAttachmentMenu(Action onPick, Composer composer, int changed) {
      composer.startRestartGroup(1026564327);
      int flags = changed | (composer.changedInstance(onPick) ? 4 : 2);

      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         CornerShape shape = Shapes.rounded(28.0F);
         EmptyModifier base = EmptyModifier.INSTANCE;
         // Rounded 28 background with 14 of padding.
         Modifier menuModifier = Paddings.padding(DrawModifiers.background(base, -1861625807487631360L, shape), 14.0F);
         // The outer column holds two rows of two options each. Every opening sequence below is
         // closed by one composer.endNode(), so the calls must stay balanced.
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlign((byte)0)), Alignments.start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocalMap();
         Modifier materialized = Composer.materializeModifier(composer, menuModifier);
         Updaters.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = Updaters.SET_LOCALS;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
         Updaters.set(setKeyHash, composer, keyHash);
         Updaters.syncKeyHash(composer);
         NodeSetter setModifier = Updaters.SET_MODIFIER;
         Updaters.set(setModifier, composer, materialized);
         SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new SpacingAlign((byte)0));
         VerticalAlignment rowAlignment = Alignments.top;
         RowMeasurePolicy firstRowPolicy = Rows.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
         int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap firstRowLocals = composer.currentLocalMap();
         Modifier firstRowModifier = Composer.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, firstRowPolicy);
         Updaters.set(setLocals, composer, firstRowLocals);
         Updaters.setCompositeKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
         Updaters.set(setModifier, composer, firstRowModifier);
         String photoLabel = Localizer.localize("Камера — фото");
         // pickFlags is onPick's slot; 4 means changed, and it rebuilds all four handlers.
         int pickFlags = flags & 14;
         boolean pickChanged = pickFlags == 4;
         Object photoClick = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (pickChanged || photoClick == empty) {
            photoClick = new ClickHandler(onPick, (byte)0);
            composer.updateRememberedValue(photoClick);
         }

         // iconTile receives flags 0 and tests its own arguments.
         iconTile(R.drawable.ic_attach_camera, photoLabel, (Provider)photoClick, composer, 0);
         String videoLabel = Localizer.localize("Камера — видео");
         pickChanged = pickFlags == 4;
         Object videoClick = composer.rememberedValue();
         if (pickChanged || videoClick == empty) {
            videoClick = new ClickHandler(onPick, (byte)1);
            composer.updateRememberedValue(videoClick);
         }

         iconTile(R.drawable.ic_attach_video, videoLabel, (Provider)videoClick, composer, 0);
         composer.endNode();
         RowMeasurePolicy secondRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlign((byte)0)), rowAlignment, composer, 6);
         int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap secondRowLocals = composer.currentLocalMap();
         Modifier secondRowModifier = Composer.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, secondRowPolicy);
         Updaters.set(setLocals, composer, secondRowLocals);
         Updaters.setCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
         Updaters.set(setModifier, composer, secondRowModifier);
         String galleryLabel = Localizer.localize("Галерея");
         pickChanged = pickFlags == 4;
         Object galleryClick = composer.rememberedValue();
         if (pickChanged || galleryClick == empty) {
            galleryClick = new ClickHandler(onPick, (byte)2);
            composer.updateRememberedValue(galleryClick);
         }

         iconTile(R.drawable.ic_attach_gallery, galleryLabel, (Provider)galleryClick, composer, 0);
         String fileLabel = Localizer.localize("Файл");
         pickChanged = pickFlags == 4;
         Object fileClick = composer.rememberedValue();
         if (pickChanged || fileClick == empty) {
            fileClick = new ClickHandler(onPick, (byte)3);
            composer.updateRememberedValue(fileClick);
         }

         iconTile(R.drawable.ic_attach_file, fileLabel, (Provider)fileClick, composer, 0);
         // Closes the second row, then the column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CallbackIntLambda(onPick, changed, (byte)17);
      }

   }

   /**
    * Voice message player: a round play button, a waveform showing progress, and a time label. The
    * position lives in a remembered state handed to a launched effect keyed on playing.
    */
   public static final void showVoicePlayer(ChatEntry message, boolean playing, Provider onToggle, Composer composer, int changed) {
      composer.startRestartGroup(1623588692);
      int flags = changed;
      // Bit 8 of changed picks which of the two checks runs on message: changed when clear and
      // changedInstance when set.
      if ((changed & 6) == 0) {
         boolean messageChanged;
         if ((changed & 8) == 0) {
            messageChanged = composer.changed(message);
         } else {
            messageChanged = composer.changedInstance(message);
         }

         byte messageFlag;
         if (messageChanged) {
            messageFlag = 4;
         } else {
            messageFlag = 2;
         }

         flags = changed | messageFlag;
      }

      if ((changed & 48) == 0) {
         if (composer.changedBoolean(playing)) {
            flags |= 32;
         } else {
            flags |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changedInstance(onToggle)) {
            flags |= 256;
         } else {
            flags |= 128;
         }
      }

      RestartScope scope;
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         Attachment attachment = message.attachment;
         // No attachment: restart kind 0 is installed, and nothing is emitted.
         if (attachment == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new VoicePlayerRestart(message, playing, onToggle, changed, (byte)0);
            }

            return;
         }

         // duration is used as a divisor, so keep it at least 1
         long duration = attachment.duration;
         if (duration < 1L) {
            duration = 1L;
         }

         Object stored = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (stored == empty) {
            // The position starts at 0 ms.
            stored = StateFactory.mutableStateOf(0L);
            composer.updateRememberedValue(stored);
         }

         MutableState position = (MutableState)stored;
         Boolean playingKey = playing;
         // playing's slot is 0x70, and 32 rebuilds the effect so it captures the new flag.
         boolean playingChanged = (flags & 112) == 32;
         Object storedEffect = composer.rememberedValue();
         if (playingChanged || storedEffect == empty) {
            storedEffect = new PlaybackPositionEffect(playing, position, null);
            composer.updateRememberedValue(storedEffect);
         }

         // Keyed on playing, the effect restarts on every play or pause.
         Effects.launchedEffect((Content)storedEffect, composer, playingKey);
         boolean available;
         // The player counts as available when the attachment state is "have" or message.outgoing is
         // true. This one flag sets the button color, is passed along with the click handler, and
         // switches the label to loading text.
         if (!attachment.status.equals("have") && !message.outgoing) {
            available = false;
         } else {
            available = true;
         }

         EmptyModifier base = EmptyModifier.INSTANCE;
         // The row is 230 wide with 4 of padding.
         Modifier rowModifier = SizeModifiers.width(Paddings.padding(base, 4.0F), 230.0F);
         VerticalAlignment verticalAlignment = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap locals = composer.currentLocalMap();
         Modifier materialized = Composer.materializeModifier(composer, rowModifier);
         Updaters.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         NodeSetter setLocals = Updaters.SET_LOCALS;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
         Updaters.set(setKeyHash, composer, keyHash);
         Updaters.syncKeyHash(composer);
         NodeSetter setModifier = Updaters.SET_MODIFIER;
         Updaters.set(setModifier, composer, materialized);
         Modifier buttonSize = SizeModifiers.size(base, 42.0F);
         // available picks the button color.
         Modifier buttonBackground = DrawModifiers.background(buttonSize, available ? -45657611185422336L : -40969486878113792L, Shapes.CIRCLE);
         // onToggle's slot (896) at 256 rebuilds CallbackLambda kind 7.
         boolean toggleChanged = (flags & 896) == 256;
         Object toggleClick = composer.rememberedValue();
         if (toggleChanged || toggleClick == empty) {
            toggleClick = new CallbackLambda(onToggle, (byte)7);
            composer.updateRememberedValue(toggleClick);
         }

         Modifier buttonModifier = ClickableModifiers.clickable(buttonBackground, available, null, (Provider)toggleClick, 14);
         BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
         int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap buttonLocals = composer.currentLocalMap();
         Modifier buttonMaterialized = Composer.materializeModifier(composer, buttonModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, boxPolicy);
         Updaters.set(setLocals, composer, buttonLocals);
         Updaters.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
         Updaters.set(setModifier, composer, buttonMaterialized);
         // Two bars while playing and a triangle otherwise, at 14 and 18 sp.
         Texts.text(playing ? "❚❚" : "▶", null, -63578010040664064L, playing ? Units.sp(14) : Units.sp(18), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262058);
         composer.endNode();
         Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap columnLocals = composer.currentLocalMap();
         Modifier columnMaterialized = Composer.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocals, composer, columnLocals);
         Updaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
         Updaters.set(setModifier, composer, columnMaterialized);
         // flat placeholder waveform when none was recorded
         byte[] waveform = attachment.thumbnail;
         if (waveform == null) {
            // A flat placeholder of 64 values of 40 is made on each pass where the attachment has
            // no waveform.
            waveform = new byte[64];

            for (int index = 0; index < 64; ++index) {
               waveform[index] = 40;
            }
         }

         // Progress is position over duration, clamped to 0-1. Example: 1500 ms into 3000 ms gives
         // 0.5. Duration was raised to at least 1 above, so the division is always defined.
         float progress = MathUtils.coerceIn((float)((Number)position.getValue()).longValue() / duration, 0.0F, 1.0F);
         Modifier waveformModifier = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 28.0F);
         // A fresh placeholder array is a new instance each pass, so without a stored waveform the
         // draw block is rebuilt on every pass.
         boolean waveformChanged = composer.changedInstance(waveform) | composer.changedFloat(progress);
         Object drawBlock = composer.rememberedValue();
         if (waveformChanged || drawBlock == empty) {
            // CanvasDrawAction kind 2 captures the waveform bytes and the progress.
            drawBlock = new CanvasDrawAction(waveform, progress, (byte)2);
            composer.updateRememberedValue(drawBlock);
         }

         DrawModifiers.canvas(waveformModifier, (Action)drawBlock, composer, 6);
         Spacers.spacer(composer, SizeModifiers.height(base, 2.0F));
         String timeLabel;
         // Unavailable shows a loading word. Otherwise the label shows the position while playing,
         // or the clamped total duration when stopped.
         if (!available) {
            timeLabel = Localizer.localize("загрузка…");
         } else {
            timeLabel = VoiceRecorder.formatDuration(playing ? ((Number)position.getValue()).longValue() : duration);
         }

         Texts.text(timeLabel, null, -28537124219256832L, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
         // Closes the text column, then the row.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.updateBlock = new VoicePlayerRestart(message, playing, onToggle, changed, (byte)1);
   }



    // Rounded clickable tile showing an image resource with a content description.
    public static final void iconTile(int iconRes, String label, Provider onClick, Composer composer, int changed) {
        // Each parameter owns a 3-bit slot in dirty: 4 or 2 for iconRes, 32 or 16 for label, 256
        // or 128 for onClick. The higher value means changed and the lower means unchanged.
        composer.startRestartGroup(-1055723202);
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The body is skipped only when dirty equals 146 (2|16|128) under mask 0x93. That means
        // all three arguments are unchanged and bit 1 is clear; any changed argument redraws the
        // tile.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A 112 square tile, rounded 22, on a constant background.
            Modifier tile = DrawModifiers.background(SizeModifiers.size(base, 112.0F), -7403842707073794048L,
                    Shapes.rounded(22.0F));
            // onClick's slot at 256 rebuilds CallbackLambda kind 5.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == ComposerKeys.EMPTY) {
                clickHandler = new CallbackLambda(onClick, (byte) 5);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableModifiers.clickable(tile, false, null, (Provider) clickHandler, 15);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // The resource image is drawn at 78 with label as its description. dirty & 0x70
            // forwards label's slot.
            Widgets.image(Painters.painterResource(iconRes, composer), label, SizeModifiers.size(base, 78.0F), null, null,
                    0.0F, composer, 0x188 | dirty & 0x70, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TileRestarter(iconRes, label, onClick, changed);
        }
    }

    /**
     * Draws the block's picture through its viewport (left, top, width, height), handed to
     * CornerClipElement in that order.
     */
    public static final Modifier drawPicture(Modifier modifier, Action draw, final float left, final float top, final float width, final float height) {
        return modifier.then(new CornerClipElement(draw, left, top, width, height));
    }

    /**
     * Circle of diameter size showing the first letter of message in upper case. size is not
     * compared; callers send its slot bits in changed, for example 48.
     */
    public static final void drawInitial(final String message, final int size, Composer composer, final int changed) {
        composer.startRestartGroup(-367265390);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // Only message is compared here. The size bits (mask 0x10) come from changed as the
        // caller sets them.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float sizeDp = size;
            // The diameter is size in layout units, on a constant circle color.
            Modifier modifier = DrawModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, sizeDp),
                    -55663583610011648L, Shapes.CIRCLE);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, keyHash);
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, materialized);
            // Trimming first keeps leading spaces from becoming the initial.
            String trimmed = TextUtil.trim(message).toString();
            Character first;
            if (trimmed.length() == 0) {
                first = null;
            } else {
                first = trimmed.charAt(0);
            }
            String initial;
            if (first != null) {
                String firstText = String.valueOf(first.charValue());
                // Locale.ROOT makes the upper-casing the same in every device locale. Example: "
                // anna" gives "A", and an empty or blank name gives "?".
                initial = firstText.toUpperCase(Locale.ROOT);
            } else {
                initial = "?";
            }
            // The font size is 0.4 times the diameter: 96 gives 38.4 and 34 gives 13.6.
            Texts.text(initial, null, -7064486762512384L, Units.pack(4294967296L, sizeDp * 0.4F), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 384, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InitialRestarter(message, size, changed);
        }
    }

    /**
     * Text field colors for the chat input. It starts from the theme's colorScheme, read through
     * LocalColorScheme, and overrides every position with three fixed colors, one null and 37
     * colors whose components are all 0.
     */
    public static final FieldColors chatColorScheme(Composer composer) {
        ColorSpaceDef space = ColorSpaces.defaultSpace;
        long clear1 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear2 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear3 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear4 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear5 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear6 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear7 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear8 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear9 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear10 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear11 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear12 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear13 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear14 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear15 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear16 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear17 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear18 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear19 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear20 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear21 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear22 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear23 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear24 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear25 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear26 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear27 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear28 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear29 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear30 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear31 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear32 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear33 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear34 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear35 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear36 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        long clear37 = ColorValue.color(0.0F, 0.0F, 0.0F, 0.0F, space);
        // Fixed constants fill positions 1, 2, 9, 12 and 13, and position 11 is null. Every other
        // position takes the zero-component colors in order.
        return FieldColors.textFieldColors(((MaterialThemeValues) composer.consume(Locals.LocalColorScheme)).colorScheme, composer)
                .withColors(-7064486762512384L, -7064486762512384L, clear1, clear2, clear3, clear4, clear5, clear6,
                -7064486762512384L, clear7, null, -28537124219256832L, -51142323077120000L, clear8, clear9, clear10,
                clear11, clear12, clear13, clear14, clear15, clear16, clear17, clear18, clear19, clear20, clear21,
                clear22, clear23, clear24, clear25, clear26, clear27, clear28, clear29, clear30, clear31, clear32,
                clear33, clear34, clear35, clear36, clear37);
    }

    /**
     * Canvas drawing with ColorFlagPainter kind 0 capturing color and active. color is not
     * compared, and the painter is rebuilt only when active's slot reads 32, so a new color alone
     * keeps the stored painter.
     */
    public static final void pointerArea(long color, boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1346912063);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedBoolean(active) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean activeChanged = (dirty & 0x70) == 32;
            Object draw = composer.rememberedValue();
            if (activeChanged || draw == ComposerKeys.EMPTY) {
                draw = new ColorFlagPainter(color, active, (byte) 0);
                composer.updateRememberedValue(draw);
            }
            // The modifier slot is moved from 256/128 to 4/2 for canvas.
            DrawModifiers.canvas(modifier, (Action) draw, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorFlagLambda(color, active, modifier, changed, (byte) 0);
        }
    }

    /**
     * One chat bubble row with swipe-to-reply and tap gestures. It can show a forwarded label and
     * a quoted reply. Then comes content by kind (deleted label, media, file row or voice player),
     * then the text. A footer carries the edited mark, time and delivery status.
     */
    public static final void MessageItem(final ChatEntry message, final String contactName, final Provider onOpenMenu, final Provider onReply, final Provider onOpen, final boolean playing, Composer composer, final int changed) {
        HorizontalArrangement arrangementStart = Arrangements.start;
        // message.id keys both pointerInput modifiers, so gesture handling restarts when this slot
        // shows a different message.
        String key = message.id;
        BoxAlignment alignStart = Alignments.centerStart;
        composer.startRestartGroup(1561142599);
        // Six 3-bit slots are used: message 4/2, contactName 32/16, onOpenMenu 256/128, onReply
        // 2048/1024, onOpen 16384/8192, playing 131072/65536.
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changed(contactName) ? 32 : 16)
                | (composer.changedInstance(onOpenMenu) ? 256 : 128) | (composer.changedInstance(onReply) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192) | (composer.changedBoolean(playing) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object offsetSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (offsetSlot == empty) {
                // The bubble's horizontal drag offset starts at 0. Both the swipe handler and the
                // bubble offset capture it.
                offsetSlot = StateFactory.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetSlot);
            }
            // Horizontal drag offset of the bubble
            FloatState offsetX = (FloatState) offsetSlot;
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 3.0F, 1);
            boolean outgoing = message.outgoing;
            String status = message.status;
            String type = message.kind;
            boolean deleted = message.deleted;
            // The swipe detector is rebuilt only when onReply changes.
            boolean swipeChanged = (dirty & 0x1c00) == 2048;
            Object swipeHandler = composer.rememberedValue();
            if (swipeChanged || swipeHandler == empty) {
                // SwipeGestureHandler kind 1 captures onReply and offsetX.
                swipeHandler = new SwipeGestureHandler(onReply, offsetX, (byte) 1);
                composer.updateRememberedValue(swipeHandler);
            }
            Modifier swipeModifier = PointerInputs.pointerInput(rowModifier, key, (PointerInputEventHandler) swipeHandler);
            // Outgoing bubbles align to the end and incoming ones to the start.
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(outgoing ? Alignments.centerEnd : alignStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier materialized = Composer.materializeModifier(composer, swipeModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setHash = Updaters.SET_KEY_HASH;
            Updaters.set(setHash, composer, keyHash);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Reading the offset in composition makes this pass depend on it, so the reply arrow
            // appears and disappears as the offset crosses 20.
            float dragOffset = ((Number) offsetX.getValue()).floatValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Past 20 the reply arrow appears. Both branches open a group with its own key, and
            // the shared endReplaceGroup below closes whichever was opened.
            if (dragOffset > 20.0F) {
                composer.startReplaceGroup(261140323);
                long arrowSize = Units.sp(20);
                Texts.text("↩", Paddings.paddingEach(Alignments.align(base, alignStart), 4.0F, 0.0F, 0.0F, 0.0F, 14),
                        -45657611185422336L, arrowSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
            } else {
                composer.startReplaceGroup(261249877);
            }
            composer.endReplaceGroup();
            Object offsetLambda = composer.rememberedValue();
            if (offsetLambda == empty) {
                // AnimatedOffset kind 3 reads offsetX when placing the bubble and is built once.
                offsetLambda = new AnimatedOffset(offsetX, (byte) 3);
                composer.updateRememberedValue(offsetLambda);
            }
            // The bubble has a max width of 290 and radius 16, and its color depends on direction.
            Modifier bubble = DrawModifiers.background(
                    SizeModifiers.maxWidth(Layers.offset(base, (Action) offsetLambda), 290.0F, 1),
                    outgoing ? -54531056568631296L : -59055641406210048L, Shapes.rounded(16.0F));
            int messageBits = dirty & 0xe;
            // The tap handler captures onOpenMenu, message and onOpen, so any of the three
            // changing rebuilds it. Message is compared directly only when its caller bits do not
            // already say 4 (changed).
            boolean tapChanged = (dirty & 0x380) == 256 | (messageBits == 4 || composer.changedInstance(message))
                    | (0xe000 & dirty) == 16384;
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                // BubbleGestureHandler captures onOpenMenu, the message and onOpen.
                tapHandler = new BubbleGestureHandler(onOpenMenu, message, onOpen);
                composer.updateRememberedValue(tapHandler);
            }
            // Padding of 8 and 6 is applied inside the gesture modifier.
            Modifier bubbleContent = Paddings.padding(
                    PointerInputs.pointerInput(bubble, key, (PointerInputEventHandler) tapHandler), 8.0F, 6.0F);
            VerticalArrangement arrangementTop = Arrangements.top;
            HorizontalAlignment alignStartHorizontal = Alignments.start;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStartHorizontal, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = Composer.materializeModifier(composer, bubbleContent);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setCompositeKeyHash(columnHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // The forwarded label shows only for forwarded messages that are not deleted.
            if (message.forwarded && !deleted) {
                composer.startReplaceGroup(-940800098);
                String forwardedLabel = Localizer.localize("Пересланное");
                long forwardedSize = Units.sp(12);
                Texts.text(forwardedLabel, Paddings.padding(base, 3.0F, 0.0F), -28537124219256832L, forwardedSize,
                        new StyleFlag(1), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262088);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-940662241);
                composer.endReplaceGroup();
            }
            // A deleted message hides its quote even when it has one.
            ReplyInfo quoted = message.reply;
            if (quoted == null || deleted) {
                quoted = null;
            }
            if (quoted == null) {
                composer.startReplaceGroup(-940598506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-940598505);
                Modifier quoteModifier = Paddings.padding(DrawModifiers.background(
                        Paddings.paddingEach(base, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                        ColorValue.withAlpha(-63578010040664064L, 0.35F), Shapes.rounded(8.0F)), 6.0F);
                RowMeasurePolicy quoteRowPolicy = Rows.rowMeasurePolicy(arrangementStart, Alignments.top, composer, 0);
                int quoteRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap quoteRowLocals = composer.currentLocalMap();
                Modifier quoteRowModifier = Composer.materializeModifier(composer, quoteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, quoteRowPolicy);
                Updaters.set(setLocals, composer, quoteRowLocals);
                Updaters.setCompositeKeyHash(quoteRowHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, quoteRowModifier);
                // A 3 by 32 accent bar at the start of the quote.
                Boxes.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.width(base, 3.0F), 32.0F),
                        -45657611185422336L, Shapes.RECTANGLE), composer, 6);
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                ColumnMeasurePolicy quoteColumnPolicy = Columns.columnMeasurePolicy(arrangementTop, alignStartHorizontal, composer, 0);
                int quoteColumnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap quoteColumnLocals = composer.currentLocalMap();
                Modifier quoteColumnModifier = Composer.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, quoteColumnPolicy);
                Updaters.set(setLocals, composer, quoteColumnLocals);
                Updaters.setCompositeKeyHash(quoteColumnHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, quoteColumnModifier);
                // The quote's author line shows the translated "Вы" when quoted.out is set, and the
                // contactName argument otherwise.
                Texts.text(quoted.out ? Localizer.localize("Вы") : contactName, null, -45657611185422336L, Units.sp(12),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                Texts.text(quoted.text, null, -28537124219256832L, Units.sp(13), null, null, 0L, null, 0L, 2, false, 2,
                        0, null, composer, 24960, 24960, 241642);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Exactly one content group opens here: the deleted label, media for "image" or
            // "video", TransferItem for "file", showVoicePlayer for "voice", or an empty group for
            // any other kind.
            if (deleted) {
                composer.startReplaceGroup(-939951907);
                String deletedLabel = Localizer.localize("Сообщение удалено");
                long deletedSize = Units.sp(15);
                Texts.text(deletedLabel, Paddings.padding(base, 3.0F, 1.0F), -28537124219256832L, deletedSize,
                        new StyleFlag(1), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262088);
                composer.endReplaceGroup();
            } else if (!Checks.areEqual(type, "image") && !Checks.areEqual(type, "video")) {
                if (Checks.areEqual(type, "file")) {
                    composer.startReplaceGroup(-1831426771);
                    // 8 asks TransferItem to compare message by identity, and messageBits forwards
                    // this call's own message slot.
                    TransferItem(message, composer, 8 | messageBits);
                    composer.endReplaceGroup();
                } else if (Checks.areEqual(type, "voice")) {
                    composer.startReplaceGroup(-1831425217);
                    showVoicePlayer(message, playing, onOpen, composer,
                            8 | messageBits | dirty >> 12 & 0x70 | dirty >> 6 & 0x380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-939566081);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1831428430);
                MediaThumbnail(message, composer, 8 | messageBits);
                composer.endReplaceGroup();
            }
            // The text shows whenever it is not blank and the message is not deleted, so media
            // with a caption shows both.
            if (!deleted && !TextUtil.isBlank(message.text)) {
                composer.startReplaceGroup(-939493944);
                String text = message.text;
                long textSize = Units.sp(15);
                Texts.text(text, Paddings.padding(base, 3.0F, 2.0F), -7064486762512384L, textSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-939396449);
                composer.endReplaceGroup();
            }
            HorizontalAlignment alignEndHorizontal = Alignments.end;
            // The footer aligns to the end of the bubble.
            Modifier footerModifier = Paddings.padding(new HorizontalAlignElement(alignEndHorizontal), 3.0F, 0.0F);
            RowMeasurePolicy footerPolicy = Rows.rowMeasurePolicy(arrangementStart, Alignments.centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap footerLocals = composer.currentLocalMap();
            Modifier footerMaterialized = Composer.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, footerPolicy);
            Updaters.set(setLocals, composer, footerLocals);
            Updaters.setCompositeKeyHash(footerHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, footerMaterialized);
            // The edited mark is a fixed text with two trailing spaces, hidden on deleted
            // messages.
            if (message.edited && !deleted) {
                composer.startReplaceGroup(1842017500);
                Texts.text("изменено  ", null, -28537124219256832L, Units.sp(11), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(1268018587);
            }
            composer.endReplaceGroup();
            long time = message.ts;
            // The time uses the device's default locale in the HH:mm pattern; a new formatter is
            // made on each pass.
            String timeLabel = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
            Texts.text(timeLabel, null, -28537124219256832L, Units.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 262122);
            // The status shows only on outgoing messages that are not deleted.
            if (outgoing && !deleted) {
                composer.startReplaceGroup(1268152693);
                Spacers.spacer(composer, SizeModifiers.width(base, 4.0F));
                // Any status other than "sent", "delivered" or "read" shows a clock glyph.
                if (!Checks.areEqual(status, "sent") && !Checks.areEqual(status, "delivered")
                        && !Checks.areEqual(status, "read")) {
                    composer.startReplaceGroup(1268666270);
                    Texts.text("🕓", null, -28537124219256832L, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1268513285);
                    // "read" ticks use one color, and "sent" and "delivered" share the other.
                    // Flags 48 mark ReadTicks' modifier slot.
                    ReadTicks(Checks.areEqual(status, "read") ? -61410584859508736L : -28537124219256832L,
                            SizeModifiers.size(base, 17.0F, 11.0F), composer, 48);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1268773499);
                composer.endReplaceGroup();
            }
            // Closes the footer row, the bubble column and the outer box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MessageRestarter(message, contactName, onOpenMenu, onReply, onOpen, playing, changed);
        }
    }



    /**
     * 72-unit circular button filled with color, calling onClick, with the icon content centered.
     * Neither color nor icon is compared; onClick is compared only when the caller left its slot
     * zero.
     */
    public static final void CallIconButton(long color, Provider onClick, Content icon, Composer composer, int changed) {
        composer.startRestartGroup(1913477121);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onClick) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Modifier background = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 72.0f), Shapes.CIRCLE), color, Shapes.RECTANGLE);
            // The cached click wrapper is rebuilt only when onClick was marked changed (32) or the
            // slot still holds ComposerKeys.EMPTY.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged || clickHandler == ComposerKeys.EMPTY) {
                clickHandler = new CallbackLambda(onClick, (byte) 17);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableModifiers.clickable(background, false, null, (Provider) clickHandler, 15);
            BoxMeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier modifier = Composer.materializeModifier(composer, clickable);
            Updaters.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Updaters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(Updaters.SET_LOCALS, composer, locals);
            Updaters.set(Updaters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            Updaters.syncKeyHash(composer);
            Updaters.set(Updaters.SET_MODIFIER, composer, modifier);
            // The icon content receives flags 6.
            icon.invoke(composer, 6);
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRestartLambda(color, onClick, icon, changed, (byte) 2);
        }
    }

    /**
     * Full-screen call view. Remote video sits behind everything in an active video call, with an
     * optional local preview. Then come the peer's avatar and name, a status line, and either the
     * in-call controls with hang-up or decline and answer for an incoming call.
     */
    public static final void CallScreen(CallState callState, Provider onAnswer, Composer composer, int changed) {
        HorizontalArrangement rowArrangement = Arrangements.spaceEvenly;
        composer.startRestartGroup(-1123302998);
        // callState and onAnswer are both compared by identity.
        int dirty = changed | (composer.changedInstance(callState) ? 4 : 2) | (composer.changedInstance(onAnswer) ? 32 : 16);
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Object nowSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (nowSlot == empty) {
                // now starts at the current wall-clock time and feeds the elapsed timer.
                nowSlot = StateFactory.mutableStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(nowSlot);
            }
            MutableState now = (MutableState) nowSlot;
            final CallDirection callDirection = callState.direction;
            final Contact peer = callState.peer;
            final boolean cameraEnabled = callState.cameraEnabled;
            final boolean isVideo = callState.isVideo;
            Object tickerEffect = composer.rememberedValue();
            if (tickerEffect == empty) {
                // ClockTickEffect kind 0 captures now and is built once.
                tickerEffect = new ClockTickEffect(now, null, (byte) 0);
                composer.updateRememberedValue(tickerEffect);
            }
            // Keyed on callDirection, the ticker effect restarts whenever the call changes phase.
            Effects.launchedEffect((Content) tickerEffect, composer, callDirection);
            // Both tracks come from shared states on CallManager. Reading them in composition
            // makes this screen recompose when they change.
            VideoTrack remoteTrack = (VideoTrack) CallManager.remoteStreamState.getValue();
            final VideoTrack localTrack = (VideoTrack) CallManager.localVideoTrackState.getValue();
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // A full-size box aligned to top start. Later children draw over earlier ones, so the
            // controls sit on top of the video.
            Modifier background = DrawModifiers.background(fillMaxSize, -67252642325200896L, Shapes.RECTANGLE);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalMap();
            Modifier boxModifier = Composer.materializeModifier(composer, background);
            Updaters.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, composer, boxModifier);
            // The remote video fills the box only for an active video call whose remote track is
            // present. Either branch is closed by the shared endReplaceGroup() below.
            if (!isVideo || remoteTrack == null || callDirection != CallDirection.Active) {
                composer.startReplaceGroup(-203443138);
            } else {
                composer.startReplaceGroup(2071645533);
                // 432 sets showVideoTrack's mirror and modifier slots, and the track is still
                // compared.
                showVideoTrack(remoteTrack, false, fillMaxSize, composer, 432);
            }
            composer.endReplaceGroup();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A local preview needs video, a local track and the camera on.
            if (!isVideo || localTrack == null || !cameraEnabled) {
                composer.startReplaceGroup(-203134626);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2071649192);
                // small local preview in the corner while the call is active
                showVideoTrack(localTrack, true, callDirection == CallDirection.Active ? DrawModifiers.clip(SizeModifiers.size(Paddings.padding(Alignments.align(base, Alignments.topEnd), 16.0f), 110.0f, 160.0f), Shapes.rounded(12.0f)) : fillMaxSize, composer, 48);
                composer.endReplaceGroup();
            }
            // The foreground column is padded 24 and centered horizontally over the video.
            Modifier columnPadding = Paddings.padding(fillMaxSize, 24.0f);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = Composer.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            Updaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            Spacers.spacer(composer, SizeModifiers.height(base, 48.0f));
            // The avatar is hidden only during an active video call.
            if (!isVideo || callDirection != CallDirection.Active) {
                composer.startReplaceGroup(632884744);
                drawInitial(peer.name, 96, composer, 48);
            } else {
                composer.startReplaceGroup(-1855384428);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, SizeModifiers.height(base, 16.0f));
            // The peer name is bold at 26 sp.
            Texts.text(peer.name, null, -4294967296L, Units.sp(26), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            Spacers.spacer(composer, SizeModifiers.height(base, 6.0f));
            String status;
            // Status by direction ordinal: 0 a calling text, 1 an incoming text chosen by isVideo,
            // 2 a connecting text, and 3 the elapsed time. This ties the text to the declaration
            // order of CallDirection.
            switch (callDirection.ordinal()) {
                case 0:
                    status = Localizer.localize("Звоню…");
                    break;
                case 1:
                    if (isVideo) {
                        status = Localizer.localize("Входящий видеозвонок");
                        break;
                    } else {
                        status = Localizer.localize("Входящий звонок");
                        break;
                    }
                case 2:
                    status = Localizer.localize("Соединение…");
                    break;
                case 3:
                    // Whole seconds since callState.startTime. Example: now minus start of 125000
                    // ms gives 125 s, shown as 2:05.
                    long elapsedSeconds = (((Number) now.getValue()).longValue() - callState.startTime) / 1000L;
                    // %02d pads seconds to two digits, and minutes are not capped. Example: 3725 s
                    // shows 62:05.
                    status = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(elapsedSeconds / 60L), Long.valueOf(elapsedSeconds % 60L)}, 2));
                    break;
                default:
                    ErrorUtils.unreachable();
                    return;
            }
            Texts.text(status, null, -13561565395550208L, Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            Spacers.spacer(composer, new WeightModifier(1.0f, true));
            // Every direction except Incoming gets the control row and the hang-up button.
            if (callDirection != CallDirection.Incoming) {
                composer.startReplaceGroup(-1854015158);
                FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                // The controls are spread evenly across the width.
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowArrangement, Alignments.centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocalMap();
                Modifier rowModifier = Composer.materializeModifier(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                Updaters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, rowModifier);
                final boolean micMuted = callState.micMuted;
                Object micToggle = composer.rememberedValue();
                if (micToggle == empty) {
                    // Each toggle provider (kinds 8 to 11) captures nothing and is remembered
                    // once. The current value reaches ThemedSurface through its selected flag.
                    micToggle = new DefaultValueProvider((byte) 8);
                    composer.updateRememberedValue(micToggle);
                }
                // selected is micMuted, so the muted state is highlighted; CallStateContent kind 1
                // draws the icon.
                ThemedSurface(micMuted, (Provider) micToggle, ContentLambda.of(9182693, new CallStateContent(callState, (byte) 1), composer), composer, 432);
                final boolean speakerOn = callState.speakerOn;
                Object speakerToggle = composer.rememberedValue();
                if (speakerToggle == empty) {
                    speakerToggle = new DefaultValueProvider((byte) 9);
                    composer.updateRememberedValue(speakerToggle);
                }
                ThemedSurface(speakerOn, (Provider) speakerToggle, ContentLambda.of(1583278606, new CallStateContent(callState, (byte) 2), composer), composer, 432);
                if (!isVideo) {
                    composer.startReplaceGroup(1286861715);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1286518638);
                    // This toggle is selected when the camera is off.
                    boolean cameraOff = !cameraEnabled;
                    Object cameraToggle = composer.rememberedValue();
                    if (cameraToggle == empty) {
                        cameraToggle = new DefaultValueProvider((byte) 10);
                        composer.updateRememberedValue(cameraToggle);
                    }
                    ThemedSurface(cameraOff, (Provider) cameraToggle, ContentLambda.of(-858598294, new CallStateContent(callState, (byte) 3), composer), composer, 432);
                    Object extraToggle = composer.rememberedValue();
                    if (extraToggle == empty) {
                        extraToggle = new DefaultValueProvider((byte) 11);
                        composer.updateRememberedValue(extraToggle);
                    }
                    // The fourth toggle is always passed false, and 438 marks all three of its
                    // slots.
                    ThemedSurface(false, (Provider) extraToggle, CallScreenKt.extraToggleContent, composer, 438);
                    composer.endReplaceGroup();
                }
                // endNode() closes a node opened with startReusableNode(), while endReplaceGroup()
                // closes a group opened with startReplaceGroup(). The two kinds must stay balanced
                // on every path.
                composer.endNode();
                Spacers.spacer(composer, SizeModifiers.height(base, 28.0f));
                Object onHangUp = composer.rememberedValue();
                if (onHangUp == empty) {
                    onHangUp = new DefaultValueProvider((byte) 12);
                    composer.updateRememberedValue(onHangUp);
                }
                // 438 marks CallIconButton's color, onClick and icon slots, so it does not test
                // onClick.
                CallIconButton(-7508242783535104L, (Provider) onHangUp, CallScreenKt.hangUpIconContent, composer, 438);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1854610637);
                FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowArrangement, Alignments.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocalMap();
                Modifier rowModifier = Composer.materializeModifier(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                Updaters.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Updaters.set(setModifier, composer, rowModifier);
                Object onDecline = composer.rememberedValue();
                if (onDecline == empty) {
                    onDecline = new DefaultValueProvider((byte) 7);
                    composer.updateRememberedValue(onDecline);
                }
                CallIconButton(-7508242783535104L, (Provider) onDecline, CallScreenKt.declineIconContent, composer, 438);
                // dirty & 0x70 forwards onAnswer's slot, which lines up with CallIconButton's
                // onClick slot. 0x186 marks the color and icon slots.
                CallIconButton(-61410584859508736L, onAnswer, ContentLambda.of(-405182462, new CallStateContent(callState, (byte) 0), composer), composer, dirty & 0x70 | 0x186);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A bottom spacer of 32, then the column and the outer box are closed.
            Spacers.spacer(composer, SizeModifiers.height(base, 32.0f));
            composer.endNode();
            composer.endNode();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda((byte) 14, changed, callState, onAnswer);
        }
    }

    /**
     * The action parameter only reaches the restart lambda; only the modifier slot (bits 0x6) is
     * folded into dirty, from composer.changed.
     */
    public static final void ParticleField(final Modifier modifier, final Provider action, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(827624428);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (remembered == empty) {
                // progress starts at 0 and is driven by the animation effect.
                remembered = new Animated(0.0f);
                composer.updateRememberedValue(remembered);
            }
            final Animated progress = (Animated) remembered;
            Object rememberedParticles = composer.rememberedValue();
            if (rememberedParticles == empty) {
                // fixed seed so the particle layout is the same on every composition
                Random random = new Random(7L);
                ArrayList<ValueTriple> particles = new ArrayList<>(70);
                // 70 particles on a disc. Each angle is uniform in 0 to 2π and each distance is
                // 0.35 plus up to 0.65, so no point sits at the center. Each picks one of three
                // colors and an alpha from 0.4 to 1.0. Example: a random draw of 0 gives distance
                // 0.35.
                for (int index = 0; index < 70; index++) {
                    double angle = random.nextDouble() * Math.PI * 2.0;
                    float distance = random.nextFloat() * 0.65f + 0.35f;
                    ColorValue color = (ColorValue) Lists.listOf(new ColorValue[]{new ColorValue(-4294967296L), new ColorValue(-20059769310019584L),
                            new ColorValue(-40969486878113792L)}).get(random.nextInt(3));
                    float x = (float) Math.cos(angle) * distance;
                    float y = (float) Math.sin(angle) * distance;
                    // x and y packed as raw float bits into one long
                    long packedOffset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    PackedOffset offset = new PackedOffset(packedOffset);
                    Float alpha = random.nextFloat() * 0.6f + 0.4f;
                    particles.add(new ValueTriple(offset, color, alpha));
                }
                // The list is stored once, so the particles keep their places across passes.
                composer.updateRememberedValue(particles);
                rememberedParticles = particles;
            }
            final List particleList = (List) rememberedParticles;
            boolean progressChanged = composer.changedInstance(progress);
            Object animationEffect = composer.rememberedValue();
            if (progressChanged || animationEffect == empty) {
                // AnimationEffect kind 1 captures progress. Keyed on Unit, it starts once for this
                // call site.
                animationEffect = new AnimationEffect(progress, null, (byte) 1);
                composer.updateRememberedValue(animationEffect);
            }
            Effects.launchedEffect((Content) animationEffect, composer, Unit.INSTANCE);
            boolean drawChanged = composer.changedInstance(progress) | composer.changedInstance(particleList);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == empty) {
                // ActionRunner kind 22 draws the particles using the current progress.
                draw = new ActionRunner(progress, particleList, (byte) 22);
                composer.updateRememberedValue(draw);
            }
            // dirty & 0xe forwards only the modifier's bits to DrawModifiers.canvas.
            DrawModifiers.canvas(modifier, (Action) draw, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda((byte) 6, changed, modifier, action);
        }
    }



    // Chat screen: header, message list, edit/reply banners and the input bar with voice recording.
    public static final void ChatContent(Contact contact, boolean isOnline, List messages, Content onSendText,
            Content onPickAttachment, Content onEditMessage, Action onDeleteForAll, Action onDeleteForMe, Action onForward,
            Action onOpenAttachment, Action onSave, Provider voiceStart, Content onVoiceFinished, String playingId,
            Action onToggleVoice, Action onCall, Action onRename, Provider onBack,
            Composer pass, int changed) {
        // contact.name is read once and reused for the avatar, the title and the reply banner
        // title.
        String chatName = contact.name;
        BoxAlignment center = Alignments.center;
        // One boxed zero seeds the drag and mic level states.
        Float zero = 0.0F;
        pass.startRestartGroup(1017054212);
        // Change flags of the parameters, two bits per parameter.
        int dirty = changed
                | (pass.changedInstance(contact) ? 4 : 2)
                | (pass.changed(isOnline) ? 32 : 16)
                | (pass.changed(messages) ? 256 : 128)
                | (pass.changedInstance(onSendText) ? 2048 : 1024)
                | (pass.changedInstance(onPickAttachment) ? 16384 : 8192)
                | (pass.changedInstance(onEditMessage) ? 131072 : 65536)
                | (pass.changedInstance(onDeleteForAll) ? 1048576 : 524288)
                | (pass.changedInstance(onDeleteForMe) ? 8388608 : 4194304)
                | (pass.changedInstance(onForward) ? 67108864 : 33554432)
                | (pass.changedInstance(onOpenAttachment) ? 536870912 : 268435456);
        // This holds the change fields for the last eight parameters. It restarts the field layout
        // at bit 1 and does not merge `changed`, so bit 0 of dirtyRest is always clear.
        int dirtyRest = (pass.changedInstance(onSave) ? 4 : 2)
                | (pass.changedInstance(voiceStart) ? 32 : 16)
                | (pass.changedInstance(onVoiceFinished) ? 256 : 128)
                | (pass.changed(playingId) ? 2048 : 1024)
                | (pass.changedInstance(onToggleVoice) ? 16384 : 8192)
                | (pass.changedInstance(onCall) ? 131072 : 65536)
                | (pass.changedInstance(onRename) ? 1048576 : 524288)
                | (pass.changedInstance(onBack) ? 8388608 : 4194304);
        // The body is skipped only when all ten slots of dirty and all eight of dirtyRest read
        // unchanged. 0x492493 covers eight slots plus bit 0, and 4793490 is 2+16+...+4194304.
        if (pass.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x492493) != 4793490)) {
            Object cachedText = pass.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (cachedText == empty) {
                // Draft text of the input field, starting empty.
                cachedText = StateFactory.mutableStateOf("");
                pass.updateRememberedValue(cachedText);
            }
            MutableState text = (MutableState) cachedText;
            Object cachedScrollState = pass.rememberedValue();
            if (cachedScrollState == empty) {
                // Scroll state at 0, captured by the send and mic handlers and by the input
                // field's layer.
                cachedScrollState = new ScrollState(0);
                pass.updateRememberedValue(cachedScrollState);
            }
            ScrollState scrollState = (ScrollState) cachedScrollState;
            Object cachedScope = pass.rememberedValue();
            if (cachedScope == empty) {
                // A coroutine scope tied to this composition, captured by the send, gesture and
                // popup actions.
                cachedScope = Effects.createCompositionScope(pass);
                pass.updateRememberedValue(cachedScope);
            }
            TaskScope scope = (TaskScope) cachedScope;
            LocalKey hapticsKey = Locals.LocalHapticFeedback;
            // haptics is captured by the send, gesture and popup actions.
            HapticFeedback haptics = (HapticFeedback) pass.consume(hapticsKey);
            Object cachedEditingName = pass.rememberedValue();
            if (cachedEditingName == empty) {
                // True while the contact name is being edited in the header.
                cachedEditingName = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedEditingName);
            }
            MutableState isEditingName = (MutableState) cachedEditingName;
            Object cachedTextFieldValue = pass.rememberedValue();
            if (cachedTextFieldValue == empty) {
                // The header name field's value, captured by the title click together with
                // contact.
                cachedTextFieldValue = StateFactory.mutableStateOf(new TextValue(0L, 6, ""));
                pass.updateRememberedValue(cachedTextFieldValue);
            }
            MutableState textFieldValue = (MutableState) cachedTextFieldValue;
            Object cachedFocusHandle = pass.rememberedValue();
            if (cachedFocusHandle == empty) {
                // Focus requester for the name field.
                cachedFocusHandle = new FocusHandle();
                pass.updateRememberedValue(cachedFocusHandle);
            }
            FocusHandle focusHandle = (FocusHandle) cachedFocusHandle;
            Object cachedEditingMessage = pass.rememberedValue();
            if (cachedEditingMessage == empty) {
                // The message being edited. Non-null shows the edit banner and switches the send
                // label.
                cachedEditingMessage = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedEditingMessage);
            }
            MutableState editingMessage = (MutableState) cachedEditingMessage;
            Object cachedReplyingTo = pass.rememberedValue();
            if (cachedReplyingTo == empty) {
                // The message being replied to. Non-null shows the reply banner.
                cachedReplyingTo = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedReplyingTo);
            }
            MutableState replyingTo = (MutableState) cachedReplyingTo;
            Object cachedSelectedMessage = pass.rememberedValue();
            if (cachedSelectedMessage == empty) {
                // The message picked in the list, handed to the list content.
                cachedSelectedMessage = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedSelectedMessage);
            }
            MutableState selectedMessage = (MutableState) cachedSelectedMessage;
            Object cachedAttachMenuOpen = pass.rememberedValue();
            if (cachedAttachMenuOpen == empty) {
                // Visibility of the attachment popup.
                cachedAttachMenuOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedAttachMenuOpen);
            }
            MutableState attachMenuOpen = (MutableState) cachedAttachMenuOpen;
            Object cachedRecordState = pass.rememberedValue();
            RecordState idle = RecordState.Idle;
            if (cachedRecordState == empty) {
                // Recording starts Idle; Holding and Locked pick the alternate input bars below.
                cachedRecordState = StateFactory.mutableStateOf(idle);
                pass.updateRememberedValue(cachedRecordState);
            }
            MutableState recordState = (MutableState) cachedRecordState;
            Object cachedDragOffsetX = pass.rememberedValue();
            if (cachedDragOffsetX == empty) {
                // Horizontal and vertical drag offsets of the mic gesture, both starting at 0.
                cachedDragOffsetX = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedDragOffsetX);
            }
            MutableState dragOffsetX = (MutableState) cachedDragOffsetX;
            Object cachedDragOffsetY = pass.rememberedValue();
            if (cachedDragOffsetY == empty) {
                cachedDragOffsetY = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedDragOffsetY);
            }
            MutableState dragOffsetY = (MutableState) cachedDragOffsetY;
            Object cachedMicLevel = pass.rememberedValue();
            if (cachedMicLevel == empty) {
                // Latest microphone level, which scales the mic button while holding.
                cachedMicLevel = StateFactory.mutableStateOf(zero);
                pass.updateRememberedValue(cachedMicLevel);
            }
            MutableState micLevel = (MutableState) cachedMicLevel;
            Object cachedElapsedMillis = pass.rememberedValue();
            if (cachedElapsedMillis == empty) {
                // Recorded time in ms, shown by the duration labels.
                cachedElapsedMillis = StateFactory.mutableStateOf(0L);
                pass.updateRememberedValue(cachedElapsedMillis);
            }
            MutableState elapsedMillis = (MutableState) cachedElapsedMillis;
            Object cachedPaused = pass.rememberedValue();
            if (cachedPaused == empty) {
                // Paused flag of a locked recording.
                cachedPaused = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedPaused);
            }
            MutableState isPaused = (MutableState) cachedPaused;
            Object cachedRecording = pass.rememberedValue();
            if (cachedRecording == empty) {
                // The current recording object, null when there is none.
                cachedRecording = StateFactory.mutableStateOf(null);
                pass.updateRememberedValue(cachedRecording);
            }
            MutableState recording = (MutableState) cachedRecording;
            Object cachedShowBin = pass.rememberedValue();
            if (cachedShowBin == empty) {
                // Whether the bin animation is shown after a cancel.
                cachedShowBin = StateFactory.mutableStateOf(Boolean.FALSE);
                pass.updateRememberedValue(cachedShowBin);
            }
            MutableState showBin = (MutableState) cachedShowBin;
            Object cachedWaveform = pass.rememberedValue();
            if (cachedWaveform == empty) {
                // Level samples for the live waveform, passed to RecordingWaveform and the timer
                // effect.
                cachedWaveform = StateFactory.mutableStateListOf();
                pass.updateRememberedValue(cachedWaveform);
            }
            StateList waveform = (StateList) cachedWaveform;
            // Scroll position of the message list, shared with the list effect.
            ListState listState = ListState.remember(pass);
            Integer messageCount = messages.size();
            String status = contact.status;
            int messagesBits = dirty & 0x380;
            // messages' slot (0x380) reads 256 when changed, and listState is compared by
            // equality.
            boolean listChanged = messagesBits == 256 | pass.changed(listState);
            int contactBits = dirty & 0xe;
            // 4 is the "changed" value of the contact field (bits 1-3). The effect block is rebuilt
            // when messages, listState or contact changes.
            boolean effectChanged = listChanged | (contactBits == 4 || pass.changedInstance(contact));
            Object cachedListEffect = pass.rememberedValue();
            if (effectChanged || cachedListEffect == empty) {
                // MessagesEffect kind 14 captures messages, listState and contact.
                cachedListEffect = new MessagesEffect(messages, listState, contact, null, (byte) 14);
                pass.updateRememberedValue(cachedListEffect);
            }
            // The effect is keyed on the message count and contact.status, so it restarts when
            // either changes, not on every new list instance.
            Effects.launchedEffect(messageCount, status, (Content) cachedListEffect, pass);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier screenModifier = SizeModifiers.fillMaxSize(base);
            ColumnMeasurePolicy screenPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, pass, 0);
            int screenKeyHash = Long.hashCode(pass.compoundKeyHash);
            LocalsMap screenLocals = pass.currentLocalMap();
            Modifier screenMaterialized = Composer.materializeModifier(pass, screenModifier);
            pass.startReusableNode();
            boolean inserting = pass.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, pass, screenPolicy);
            NodeSetter setLocalMap = Updaters.SET_LOCALS;
            Updaters.set(setLocalMap, pass, screenLocals);
            NodeSetter setCompositeKey = Updaters.SET_KEY_HASH;
            Updaters.set(setCompositeKey, pass, screenKeyHash);
            Updaters.syncKeyHash(pass);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, pass, screenMaterialized);
            Modifier headerModifier = Paddings.paddingEach(SizeModifiers.fillMaxWidth(base), 12.0F, 10.0F, 0.0F, 10.0F, 4);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
            int headerKeyHash = Long.hashCode(pass.compoundKeyHash);
            LocalsMap headerLocals = pass.currentLocalMap();
            Modifier headerMaterialized = Composer.materializeModifier(pass, headerModifier);
            pass.startReusableNode();
            if (pass.inserting) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            Updaters.set(setMeasurePolicy, pass, headerPolicy);
            Updaters.set(setLocalMap, pass, headerLocals);
            Updaters.setCompositeKeyHash(headerKeyHash, pass, setCompositeKey, pass);
            Updaters.set(setModifier, pass, headerMaterialized);
            ImageVector backIcon = Icons.back();
            String backLabel = Localizer.localize("\u041d\u0430\u0437\u0430\u0434");
            Modifier backSize = SizeModifiers.size(base, 24.0F);
            // 8388608 is the "changed" value of onBack's field in dirtyRest. The
            // back click wraps that provider, so it is rebuilt only when the provider changes.
            int backChanged = (dirtyRest & 0x1c00000) == 8388608 ? 1 : 0;
            Object cachedBack = pass.rememberedValue();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new CallbackLambda(onBack, (byte) 12);
                pass.updateRememberedValue(cachedBack);
            }
            IconView.icon(backIcon, backLabel, ClickableModifiers.clickable(backSize, false, null, (Provider) cachedBack, 15), -7064486762512384L, pass, 3072);
            Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
            // The avatar is drawn from chatName, which is read once from contact.name at the top and
            // shared with the title and the reply banner.
            drawInitial(chatName, 34, pass, 48);
            Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
            // readFlag unboxes isEditingName.
            boolean editing = readFlag(isEditingName);
            Unit unit = Unit.INSTANCE;
            if (editing) {
                pass.startReplaceGroup(1233096188);
                // The name field edits a TextValue rather than a plain string.
                TextValue nameValue = readTextValue(textFieldValue);
                TextStyleSpec nameStyle = new TextStyleSpec(-7064486762512384L, Units.sp(17), null, 0L, 0, 0L, 16777212);
                SolidColor cursorBrush = new SolidColor(-61410584859508736L);
                Modifier nameFieldModifier = FocusHandle.focusRequester(new WeightModifier(1.0F, true), focusHandle);
                Object cachedNameChange = pass.rememberedValue();
                if (cachedNameChange == empty) {
                    // ValueSetter kind 4 bound to textFieldValue is the field's change callback.
                    cachedNameChange = new ValueSetter(textFieldValue, (byte) 4);
                    pass.updateRememberedValue(cachedNameChange);
                }
                TextFields.basicTextField(nameValue, (Action) cachedNameChange, nameFieldModifier, false, nameStyle, null, null, true, 0, 0, null, null, cursorBrush, null, pass, 100859952);
                Object cachedFocus = pass.rememberedValue();
                if (cachedFocus == empty) {
                    // FocusEffect kind 2 is keyed on Unit inside the editing group, so it runs
                    // when that group enters composition.
                    cachedFocus = new FocusEffect(focusHandle, null, (byte) 2);
                    pass.updateRememberedValue(cachedFocus);
                }
                Effects.launchedEffect((Content) cachedFocus, pass, unit);
                Modifier saveSize = SizeModifiers.size(Paddings.paddingEach(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), 30.0F);
                CornerShape circle = Shapes.CIRCLE;
                // Save button: a 30 circle, clipped and then filled with the accent.
                Modifier saveBackground = DrawModifiers.background(DrawModifiers.clip(saveSize, circle), -61410584859508736L, Shapes.RECTANGLE);
                // 1048576 is the "changed" value of onRename's field in dirtyRest. The save
                // action holds onRename together with textFieldValue and isEditingName.
                int saveChanged = (dirtyRest & 0x380000) == 1048576 ? 1 : 0;
                Object cachedSave = pass.rememberedValue();
                if (saveChanged != 0 || cachedSave == empty) {
                    // StateClickAction kind 11 captures onRename, the field value and the editing
                    // flag.
                    cachedSave = new StateClickAction(onRename, textFieldValue, isEditingName, (byte) 11);
                    pass.updateRememberedValue(cachedSave);
                }
                Modifier saveClickable = ClickableModifiers.clickable(saveBackground, false, null, (Provider) cachedSave, 15);
                MeasurePolicy saveBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int saveKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap saveLocals = pass.currentLocalMap();
                Modifier saveMaterialized = Composer.materializeModifier(pass, saveClickable);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, saveBoxPolicy);
                Updaters.set(setLocalMap, pass, saveLocals);
                Updaters.setCompositeKeyHash(saveKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, saveMaterialized);
                IconView.icon(Icons.check(), Localizer.localize("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"), SizeModifiers.size(base, 20.0F),
                        -63578010040664064L, pass, 3456);
                pass.endNode();
                Modifier cancelBorder = DrawModifiers.border(DrawModifiers.clip(SizeModifiers.size(Paddings.paddingEach(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), 30.0F), circle), 2.0F,
                        -28537124219256832L, circle);
                Object cachedCancel = pass.rememberedValue();
                if (cachedCancel == empty) {
                    // The cancel StateLambda kind 14 captures only isEditingName.
                    cachedCancel = new StateLambda(isEditingName, (byte) 14);
                    pass.updateRememberedValue(cachedCancel);
                }
                Modifier cancelClickable = ClickableModifiers.clickable(cancelBorder, false, null, (Provider) cachedCancel, 15);
                MeasurePolicy cancelBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int cancelKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap cancelLocals = pass.currentLocalMap();
                Modifier cancelMaterialized = Composer.materializeModifier(pass, cancelClickable);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, cancelBoxPolicy);
                Updaters.set(setLocalMap, pass, cancelLocals);
                Updaters.setCompositeKeyHash(cancelKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, cancelMaterialized);
                IconView.icon(Icons.close(), Localizer.localize("\u041e\u0442\u043c\u0435\u043d\u0430"), SizeModifiers.size(base, 18.0F), -28537124219256832L, pass,
                        3456);
                pass.endNode();
                pass.endReplaceGroup();
            } else {
                pass.startReplaceGroup(1234368428);
                Modifier titleModifier = new WeightModifier(1.0F, true);
                RowMeasurePolicy titlePolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int titleKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap titleLocals = pass.currentLocalMap();
                Modifier titleMaterialized = Composer.materializeModifier(pass, titleModifier);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, titlePolicy);
                Updaters.set(setLocalMap, pass, titleLocals);
                Updaters.setCompositeKeyHash(titleKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, titleMaterialized);
                long titleSize = Units.sp(17);
                WeightModifier titleWeight = new WeightModifier(1.0F, false);
                // The title click captures contact, so it is rebuilt when contact is flagged changed
                // or its instance differs from the last pass.
                int titleChanged = contactBits != 4 && !pass.changedInstance(contact) ? 0 : 1;
                Object cachedTitleClick = pass.rememberedValue();
                if (titleChanged != 0 || cachedTitleClick == empty) {
                    // StateClickAction kind 12 captures contact and the same two states as the
                    // save action.
                    cachedTitleClick = new StateClickAction(contact, textFieldValue, isEditingName, (byte) 12);
                    pass.updateRememberedValue(cachedTitleClick);
                }
                Provider titleClick = (Provider) cachedTitleClick;
                Object cachedTitleLongClick = pass.rememberedValue();
                if (cachedTitleLongClick == empty) {
                    // The long-press action, DefaultValueProvider kind 6, is remembered once.
                    cachedTitleLongClick = new DefaultValueProvider((byte) 6);
                    pass.updateRememberedValue(cachedTitleLongClick);
                }
                Texts.text(chatName, ClickableModifiers.combinedClickable(titleWeight, titleClick, (Provider) cachedTitleLongClick), -7064486762512384L, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, pass, 24960, 24960, 241640);
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                // dirty >> 3 & 0xe moves isOnline's slot from 32/16 to 4/2. 0x30 marks large,
                // which is passed true with defaults 0.
                OnlineIndicator(isOnline, true, pass, dirty >> 3 & 0xe | 0x30, 0);
                pass.endNode();
                // The badge and the call icon are shown only when contact.status equals "active".
                // Any other status takes the empty group.
                if (Checks.areEqual(contact.status, "active")) {
                    pass.startReplaceGroup(1235299203);
                    // 0x70000 with value 131072 is the "changed" state of onCall's field.
                    // Both clicks below wrap that callback with different tags, so both are
                    // rebuilt together.
                    int callBits = dirtyRest & 0x70000;
                    int badgeChanged = callBits == 131072 ? 1 : 0;
                    Object cachedBadgeClick = pass.rememberedValue();
                    if (badgeChanged != 0 || cachedBadgeClick == empty) {
                        cachedBadgeClick = new ClickHandler(onCall, (byte) 5);
                        pass.updateRememberedValue(cachedBadgeClick);
                    }
                    // VideoCallIcon gets flags 6: the color slot is marked, and the modifier is
                    // compared inside.
                    VideoCallIcon(-7064486762512384L, SizeModifiers.size(Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) cachedBadgeClick, 15), 10.0F), 26.0F), pass, 6);
                    // callIcon is built on first access and shared by later passes.
                    ImageVector callIconVector = (ImageVector) CallScreenKt.callIcon.getValue();
                    String callLabel = Localizer.localize("\u041f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c");
                    int callChanged = callBits == 131072 ? 1 : 0;
                    Object cachedCallClick = pass.rememberedValue();
                    if (callChanged != 0 || cachedCallClick == empty) {
                        cachedCallClick = new ClickHandler(onCall, (byte) 6);
                        pass.updateRememberedValue(cachedCallClick);
                    }
                    IconView.icon(callIconVector, callLabel,
                            SizeModifiers.size(Paddings.padding(ClickableModifiers.clickable(base, false, null, (Provider) cachedCallClick, 15), 10.0F, 10.0F, 19.0F, 10.0F), 24.0F),
                            -7064486762512384L, pass, 3072);
                    pass.endReplaceGroup();
                } else {
                    pass.startReplaceGroup(1235596152);
                    pass.endReplaceGroup();
                }
                pass.endReplaceGroup();
            }
            // Closes the header row.
            pass.endNode();
            // A 1-unit divider under the header.
            Boxes.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F), -59055641406210048L, Shapes.RECTANGLE), pass, 6);
            // The message area takes the remaining height.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true));
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy contentPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(pass.compoundKeyHash);
            LocalsMap contentLocals = pass.currentLocalMap();
            Modifier contentMaterialized = Composer.materializeModifier(pass, contentModifier);
            pass.startReusableNode();
            if (pass.inserting) {
                pass.createNode(constructor);
            } else {
                pass.useNode();
            }
            Updaters.set(setMeasurePolicy, pass, contentPolicy);
            Updaters.set(setLocalMap, pass, contentLocals);
            Updaters.setCompositeKeyHash(contentKeyHash, pass, setCompositeKey, pass);
            Updaters.set(setModifier, pass, contentMaterialized);
            // The background image fills the area behind the list and is cropped.
            Widgets.image(Painters.painterResource(R.drawable.chat_bg, pass), null, SizeModifiers.fillMaxSize(base), null, ContentScales.CROP, 0.0F, pass, 25016, 104);
            // 10 of horizontal padding for the list.
            Modifier listModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxSize(base), 10.0F, 0.0F, 2);
            // The list content captures nine parameters. The terms are, in order: messages, contact,
            // onToggleVoice, onOpenAttachment, playingId, onForward, onSave,
            // onDeleteForAll and onDeleteForMe. The remembered states it also captures never
            // change identity, so they need no check.
            int listContentChanged = (messagesBits != 256 ? 0 : 1) | (contactBits != 4 && !pass.changedInstance(contact) ? 0 : 1) | ((dirtyRest & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirtyRest & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirtyRest & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object cachedListContent = pass.rememberedValue();
            if (listContentChanged != 0 || cachedListContent == empty) {
                // MessageListContent captures the nine parameters checked above plus
                // selectedMessage, replyingTo, editingMessage and the draft text.
                MessageListContent listContent = new MessageListContent(messages, contact, onToggleVoice, onOpenAttachment, playingId, selectedMessage, replyingTo,
                        editingMessage, onForward, onSave, onDeleteForAll, onDeleteForMe, text);
                pass.updateRememberedValue(listContent);
                cachedListContent = listContent;
            }
            // The list is bound to listState, the same object MessagesEffect captures.
            Widgets.lazyColumn(6, 1020, null, null, null, null, null, (Action) cachedListContent, pass, listState, listModifier, null, false);
            // Closes the message area box.
            pass.endNode();
            Boxes.box(DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base), 1.0F), -59055641406210048L, Shapes.RECTANGLE), pass, 6);
            ChatEntry editingValue = (ChatEntry) editingMessage.getValue();
            if (editingValue == null) {
                pass.startReplaceGroup(1714114027);
                pass.endReplaceGroup();
            } else {
                pass.startReplaceGroup(1714114028);
                String editTitle = Localizer.localize("\u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f");
                String editText = editingValue.text;
                Object cachedEditCancel = pass.rememberedValue();
                if (cachedEditCancel == empty) {
                    // EditCancelAction kind 0 captures editingMessage and the draft text.
                    cachedEditCancel = new EditCancelAction(editingMessage, text, (byte) 0);
                    pass.updateRememberedValue(cachedEditCancel);
                }
                // Flags 384 set LabeledInfoItem's onClose slot; title and text are compared
                // inside.
                LabeledInfoItem(editTitle, editText, (Provider) cachedEditCancel, pass, 384);
                pass.endReplaceGroup();
            }
            ChatEntry replyValue = (ChatEntry) replyingTo.getValue();
            if (replyValue == null) {
                pass.startReplaceGroup(1714236136);
                pass.endReplaceGroup();
            } else {
                pass.startReplaceGroup(1714236137);
                // Replying to one's own message uses a localized title. Otherwise a fixed prefix
                // is joined with chatName.
                String replyTitle = replyValue.outgoing ? Localizer.localize("\u041e\u0442\u0432\u0435\u0442 \u0441\u0435\u0431\u0435")
                        : "\u041e\u0442\u0432\u0435\u0442: ".concat(chatName);
                // The banner text is the message preview.
                String replyText = ChatUtils.getMessagePreview(replyValue);
                Object cachedReplyCancel = pass.rememberedValue();
                if (cachedReplyCancel == empty) {
                    cachedReplyCancel = new StateLambda(replyingTo, (byte) 8);
                    pass.updateRememberedValue(cachedReplyCancel);
                }
                LabeledInfoItem(replyTitle, replyText, (Provider) cachedReplyCancel, pass, 384);
                pass.endReplaceGroup();
            }
            // A second read of the haptic local, captured by the recording and send actions.
            HapticFeedback feedback = (HapticFeedback) pass.consume(hapticsKey);
            Density density = (Density) pass.consume(Locals.LocalDensity);
            // Thresholds in pixels: 120 units to cancel by dragging left and 100 units to lock by
            // dragging up. Example: at density 2.0 these are 240 and 200.
            float cancelThreshold = density.toPx(120.0F);
            float lockThreshold = density.toPx(100.0F);
            // FlagEffect kind 1 captures showBin. Keyed on its value, it relaunches each time the
            // flag flips.
            Boolean binShown = (Boolean) showBin.getValue();
            Object cachedBinEffect = pass.rememberedValue();
            if (cachedBinEffect == empty) {
                cachedBinEffect = new FlagEffect(showBin, null, (byte) 1);
                pass.updateRememberedValue(cachedBinEffect);
            }
            Effects.launchedEffect((Content) cachedBinEffect, pass, binShown);
            // RecordingTimerEffect kind 3 captures the waveform, the state, the mic level and the
            // elapsed time. Keyed on the record state, it restarts on every transition.
            RecordState currentState = readStatus(recordState);
            Object cachedTimerEffect = pass.rememberedValue();
            if (cachedTimerEffect == empty) {
                cachedTimerEffect = new RecordingTimerEffect(waveform, recordState, micLevel, elapsedMillis, null, (byte) 3);
                pass.updateRememberedValue(cachedTimerEffect);
            }
            Effects.launchedEffect((Content) cachedTimerEffect, pass, currentState);
            // A locked recording replaces the whole input bar with delete, the recording strip,
            // pause and send.
            if (readStatus(recordState) == RecordState.Locked) {
                pass.startReplaceGroup(1715608693);
                Modifier lockedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base), 10.0F);
                RowMeasurePolicy lockedPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int lockedKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap lockedLocals = pass.currentLocalMap();
                Modifier lockedMaterialized = Composer.materializeModifier(pass, lockedModifier);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, lockedPolicy);
                Updaters.set(setLocalMap, pass, lockedLocals);
                Updaters.setCompositeKeyHash(lockedKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, lockedMaterialized);
                ImageVector deleteIcon = Icons.delete();
                String deleteLabel = Localizer.localize("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c");
                Modifier deleteSize = SizeModifiers.size(base, 30.0F);
                // feedback is compared by identity.
                boolean contextChanged = pass.changedInstance(feedback);
                // 256 is the "changed" value of onVoiceFinished's field in dirtyRest. onVoiceFinished is
                // captured by both the delete and the send-voice actions.
                int recordCallbackBits = dirtyRest & 0x380;
                // Delete also captures feedback, so a new feedback instance rebuilds it along with
                // a change to onVoiceFinished.
                boolean deleteChanged = contextChanged | recordCallbackBits == 256;
                Object cachedDelete = pass.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    // This InputSubmitAction, attached to the delete icon, captures feedback,
                    // onVoiceFinished and the recording states.
                    cachedDelete = new InputSubmitAction(feedback, onVoiceFinished, recording, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo);
                    pass.updateRememberedValue(cachedDelete);
                }
                IconView.icon(deleteIcon, deleteLabel, ClickableModifiers.clickable(deleteSize, false, null, (Provider) cachedDelete, 15), -7520328821506048L, pass, 3072);
                Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
                // The strip is 52 tall, rounded 26, with weight 1.
                Modifier barModifier = Paddings.paddingSymmetric(DrawModifiers.background(SizeModifiers.height(new WeightModifier(1.0F, true), 52.0F), -60185956539432960L, Shapes.rounded(26.0F)), 14.0F, 0.0F, 2);
                RowMeasurePolicy barPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int barKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap barLocals = pass.currentLocalMap();
                Modifier barMaterialized = Composer.materializeModifier(pass, barModifier);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, barPolicy);
                Updaters.set(setLocalMap, pass, barLocals);
                Updaters.setCompositeKeyHash(barKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, barMaterialized);
                // The dot's active flag is isPaused.
                PulsingDot((Boolean) isPaused.getValue(), pass, 0);
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                Texts.text(VoiceRecorder.formatDuration(((Number) elapsedMillis.getValue()).longValue()), null, -7064486762512384L, Units.sp(15), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, pass, 24960, 0, 262122);
                Spacers.spacer(pass, SizeModifiers.width(base, 10.0F));
                // RecordingWaveform gets flags 6 and the same remembered list on every pass.
                RecordingWaveform(waveform, SizeModifiers.height(new WeightModifier(1.0F, true), 28.0F), pass, 6);
                pass.endNode();
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                Modifier pauseSize = SizeModifiers.size(base, 44.0F);
                CornerShape circle = Shapes.CIRCLE;
                Modifier pauseBackground = DrawModifiers.background(pauseSize, -55663583610011648L, circle);
                Object cachedPauseClick = pass.rememberedValue();
                if (cachedPauseClick == empty) {
                    // StateLambda kind 9 on isPaused is the pause button's click.
                    cachedPauseClick = new StateLambda(isPaused, (byte) 9);
                    pass.updateRememberedValue(cachedPauseClick);
                }
                Modifier pauseClickable = ClickableModifiers.clickable(pauseBackground, false, null, (Provider) cachedPauseClick, 15);
                MeasurePolicy pauseBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int pauseKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap pauseLocals = pass.currentLocalMap();
                Modifier pauseMaterialized = Composer.materializeModifier(pass, pauseClickable);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, pauseBoxPolicy);
                Updaters.set(setLocalMap, pass, pauseLocals);
                Updaters.setCompositeKeyHash(pauseKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, pauseMaterialized);
                // Paused shows a small dot; recording shows two bars.
                if ((Boolean) isPaused.getValue()) {
                    pass.startReplaceGroup(-1117725043);
                    Boxes.box(DrawModifiers.background(SizeModifiers.size(base, 14.0F), -7520328821506048L, circle), pass, 0);
                    pass.endReplaceGroup();
                } else {
                    pass.startReplaceGroup(-1117722027);
                    Texts.text("\u275a\u275a", null, -7064486762512384L, Units.sp(14), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 0,
                            0, null, pass, 1597830, 0, 262058);
                    pass.endReplaceGroup();
                }
                pass.endNode();
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                Modifier sendVoiceBackground = DrawModifiers.background(SizeModifiers.size(base, 52.0F), -45657611185422336L, circle);
                // Send-voice captures only onVoiceFinished plus remembered states, so only an onVoiceFinished
                // change rebuilds it.
                int sendVoiceChanged = recordCallbackBits == 256 ? 1 : 0;
                Object cachedSendVoice = pass.rememberedValue();
                if (sendVoiceChanged != 0 || cachedSendVoice == empty) {
                    // SendVoiceAction captures onVoiceFinished and the recording states.
                    cachedSendVoice = new SendVoiceAction(onVoiceFinished, recording, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo);
                    pass.updateRememberedValue(cachedSendVoice);
                }
                Modifier sendVoiceClickable = ClickableModifiers.clickable(sendVoiceBackground, false, null, (Provider) cachedSendVoice, 15);
                MeasurePolicy sendVoiceBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                int sendVoiceKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap sendVoiceLocals = pass.currentLocalMap();
                Modifier sendVoiceMaterialized = Composer.materializeModifier(pass, sendVoiceClickable);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, sendVoiceBoxPolicy);
                Updaters.set(setLocalMap, pass, sendVoiceLocals);
                Updaters.setCompositeKeyHash(sendVoiceKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, sendVoiceMaterialized);
                IconView.icon(ChatUtils.getSendIcon(),
                        Localizer.localize("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0435"),
                        SizeModifiers.size(base, 26.0F), -63578010040664064L, pass, 3456);
                pass.endNode();
                // Closes the send box, then the locked row.
                pass.endNode();
                pass.endReplaceGroup();
            } else {
                pass.startReplaceGroup(1302343500);
                Modifier inputModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base), 10.0F);
                RowMeasurePolicy inputPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                int inputKeyHash = Long.hashCode(pass.compoundKeyHash);
                LocalsMap inputLocals = pass.currentLocalMap();
                Modifier inputMaterialized = Composer.materializeModifier(pass, inputModifier);
                pass.startReusableNode();
                if (pass.inserting) {
                    pass.createNode(constructor);
                } else {
                    pass.useNode();
                }
                Updaters.set(setMeasurePolicy, pass, inputPolicy);
                Updaters.set(setLocalMap, pass, inputLocals);
                Updaters.setCompositeKeyHash(inputKeyHash, pass, setCompositeKey, pass);
                Updaters.set(setModifier, pass, inputMaterialized);
                // The attach button exists only while idle.
                if (readStatus(recordState) == idle) {
                    pass.startReplaceGroup(-1386269958);
                    MeasurePolicy attachAreaPolicy = Boxes.boxMeasurePolicy(topStart, false);
                    int attachAreaKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap attachAreaLocals = pass.currentLocalMap();
                    Modifier attachAreaMaterialized = Composer.materializeModifier(pass, base);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, pass, attachAreaPolicy);
                    Updaters.set(setLocalMap, pass, attachAreaLocals);
                    Updaters.setCompositeKeyHash(attachAreaKeyHash, pass, setCompositeKey, pass);
                    Updaters.set(setModifier, pass, attachAreaMaterialized);
                    Modifier attachBackground = DrawModifiers.background(SizeModifiers.size(base, 44.0F), -55663583610011648L, Shapes.CIRCLE);
                    Object cachedAttachClick = pass.rememberedValue();
                    if (cachedAttachClick == empty) {
                        // StateLambda kind 10 opens the popup.
                        cachedAttachClick = new StateLambda(attachMenuOpen, (byte) 10);
                        pass.updateRememberedValue(cachedAttachClick);
                    }
                    Modifier attachClickable = ClickableModifiers.clickable(attachBackground, false, null, (Provider) cachedAttachClick, 15);
                    MeasurePolicy attachBoxPolicy = Boxes.boxMeasurePolicy(center, false);
                    int attachKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap attachLocals = pass.currentLocalMap();
                    Modifier attachMaterialized = Composer.materializeModifier(pass, attachClickable);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, pass, attachBoxPolicy);
                    Updaters.set(setLocalMap, pass, attachLocals);
                    Updaters.setCompositeKeyHash(attachKeyHash, pass, setCompositeKey, pass);
                    Updaters.set(setModifier, pass, attachMaterialized);
                    IconView.icon(Icons.attach(), Localizer.localize("\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c"),
                            SizeModifiers.size(base, 26.0F), -7064486762512384L, pass, 3456);
                    pass.endNode();
                    if ((Boolean) attachMenuOpen.getValue()) {
                        pass.startReplaceGroup(643882641);
                        ChatEntry replyTarget = (ChatEntry) replyingTo.getValue();
                        // The reply target, when there is one, is snapshotted with createSnapshot
                        // for the popup content.
                        ReplyInfo replyInfo = replyTarget != null ? createSnapshot(replyTarget) : null;
                        // The popup offset is 56 units converted to pixels and rounded.
                        int menuOffsetPx = density.roundToPx(56.0F);
                        BoxAlignment bottomCenter = Alignments.bottomCenter;
                        // Packed offset: x = 0, y = -menuOffsetPx.
                        long menuOffset = -menuOffsetPx & 0xffffffffL;
                        Object cachedMenuDismiss = pass.rememberedValue();
                        if (cachedMenuDismiss == empty) {
                            cachedMenuDismiss = new StateLambda(attachMenuOpen, (byte) 12);
                            pass.updateRememberedValue(cachedMenuDismiss);
                        }
                        // The popup is anchored at bottom center and shifted up by menuOffset.
                        // ScreenContentLambda captures scroll, contact, scope, onPickAttachment,
                        // haptics, the menu flag, replyingTo and the snapshot.
                        Popups.popup(bottomCenter, menuOffset, (Provider) cachedMenuDismiss, new PopupOptions(30, true),
                                ContentLambda.of(13963949, new ScreenContentLambda(scrollState, contact, scope, onPickAttachment, haptics, attachMenuOpen, replyingTo, replyInfo), pass), pass,
                                28038);
                        pass.endReplaceGroup();
                    } else {
                        pass.startReplaceGroup(644478461);
                        pass.endReplaceGroup();
                    }
                    // Closes the attach area box.
                    pass.endNode();
                    Spacers.spacer(pass, SizeModifiers.width(base, 6.0F));
                    pass.endReplaceGroup();
                } else {
                    pass.startReplaceGroup(-1385191716);
                    pass.endReplaceGroup();
                }
                long lockIconColor;
                // Holding: a slide-to-cancel strip with a shaking bin, the timer and animated
                // chevrons.
                if (readStatus(recordState) == RecordState.Holding) {
                    pass.startReplaceGroup(-1385069793);
                    // One infinite transition drives nudge, shake and the chevrons.
                    InfiniteTransition slideTransition = Animations.rememberInfiniteTransition("slide", pass);
                    AnimatedFloat nudge = Animations.animateFloat(slideTransition, 0.0F, -8.0F, Animations.infiniteRepeatable(Animations.tween(700, 6, null)), "nudge", pass, 28728);
                    Modifier holdingModifier = Paddings.paddingEach(SizeModifiers.height(new WeightModifier(1.0F, true), 52.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    RowMeasurePolicy holdingPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                    int holdingKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap holdingLocals = pass.currentLocalMap();
                    Modifier holdingMaterialized = Composer.materializeModifier(pass, holdingModifier);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, pass, holdingPolicy);
                    Updaters.set(setLocalMap, pass, holdingLocals);
                    Updaters.setCompositeKeyHash(holdingKeyHash, pass, setCompositeKey, pass);
                    Updaters.set(setModifier, pass, holdingMaterialized);
                    // cancelProgress rises as the finger moves left. Example: threshold 240 and
                    // dragOffsetX -120 give 0.5, and -300 clamps to 1.
                    float cancelProgress = ChatUtils.coerceInFloat(-((Number) dragOffsetX.getValue()).floatValue() / cancelThreshold, 0.0F, 1.0F);
                    AnimatedFloat shake = Animations.animateFloat(slideTransition, -1.0F, 1.0F, Animations.infiniteRepeatable(Animations.tween(90, 6, null)), "shake", pass, 29064);
                    ImageVector cancelIcon = Icons.delete();
                    String cancelLabel = Localizer.localize("\u041e\u0442\u043c\u0435\u043d\u0430 \u0437\u0430\u043f\u0438\u0441\u0438");
                    // The bin color blends between two constants by progress.
                    long cancelColor = ColorValue.lerp(-28537124219256832L, -7520328821506048L, cancelProgress);
                    Modifier cancelSize = SizeModifiers.size(base, 30.0F);
                    // The layer is rebuilt when progress or the shake animation changes.
                    boolean cancelChanged = pass.changed(cancelProgress) | pass.changed(shake);
                    Object cachedCancelLayer = pass.rememberedValue();
                    if (cancelChanged || cachedCancelLayer == empty) {
                        cachedCancelLayer = new CancelIconLayer(cancelProgress, shake, (byte) 3);
                        pass.updateRememberedValue(cachedCancelLayer);
                    }
                    IconView.icon(cancelIcon, cancelLabel, Layers.graphicsLayer(cancelSize, (Action) cachedCancelLayer), cancelColor, pass, 0);
                    Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
                    PulsingDot(false, pass, 6);
                    Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                    // Timer alpha falls as progress grows. Example: 1 - 0.6 × 0.5 = 0.7.
                    Texts.text(VoiceRecorder.formatDuration(((Number) elapsedMillis.getValue()).longValue()), null, ColorValue.withAlpha(-7064486762512384L, 1.0F - cancelProgress * 0.6F),
                            Units.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 24576, 0, 262122);
                    Spacers.spacer(pass, new WeightModifier(1.0F, true));
                    // hintAlpha is dragX / threshold + 1, clamped to 0.15-1. Example: dragX -120
                    // with threshold 240 gives 0.5, and no drag gives 1.
                    float hintAlpha = ChatUtils.coerceInFloat(((Number) dragOffsetX.getValue()).floatValue() / cancelThreshold + 1.0F, 0.15F, 1.0F);
                    boolean nudgeChanged = pass.changed(nudge);
                    Object cachedHintOffset = pass.rememberedValue();
                    if (nudgeChanged || cachedHintOffset == empty) {
                        // ActionRunner kind 23 offsets the chevrons by nudge and drag.
                        cachedHintOffset = new ActionRunner(nudge, dragOffsetX, (byte) 23);
                        pass.updateRememberedValue(cachedHintOffset);
                    }
                    Modifier hintModifier = Layers.offset(base, (Action) cachedHintOffset);
                    // A spacing of -12 makes the chevrons overlap.
                    RowMeasurePolicy hintPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(-12.0F, true, new SpacingAlign((byte) 0)), Alignments.top, pass, 6);
                    int hintKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap hintLocals = pass.currentLocalMap();
                    Modifier hintMaterialized = Composer.materializeModifier(pass, hintModifier);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, pass, hintPolicy);
                    Updaters.set(setLocalMap, pass, hintLocals);
                    Updaters.setCompositeKeyHash(hintKeyHash, pass, setCompositeKey, pass);
                    Updaters.set(setModifier, pass, hintMaterialized);
                    pass.startReplaceGroup(2021595471);
                    // Three chevrons pulsing one after another towards the cancel side.
                    for (int index = 0; index < 3; index++) {
                        // Each chevron's start offset is index × -200 ms (0, -200, -400). The
                        // label includes the index so the three animations are distinct.
                        AnimatedFloat chevronAlpha = Animations.animateFloat(slideTransition, 0.25F, 1.0F, Animations.infiniteRepeatable(Animations.tween(600, 4, null), index * -200), "chev" + index, pass,
                                4536);
                        ImageVector chevron = Icons.chevronLeft();
                        // The final alpha is the chevron's pulse times hintAlpha.
                        long chevronColor = ColorValue.withAlpha(-28537124219256832L, readFloat(chevronAlpha) * hintAlpha);
                        IconView.icon(chevron, null, SizeModifiers.size(base, 24.0F), chevronColor, pass, 432);
                    }
                    // lockIconColor is assigned on this path too, so it is set before the mic
                    // section reads it.
                    lockIconColor = -7064486762512384L;
                    pass.endReplaceGroup();
                    pass.endNode();
                    Spacers.spacer(pass, SizeModifiers.width(base, 12.0F));
                    pass.endNode();
                    pass.endReplaceGroup();
                } else {
                    lockIconColor = -7064486762512384L;
                    // After a cancel, showBin swaps the text field for a jumping bin.
                    if ((Boolean) showBin.getValue()) {
                        pass.startReplaceGroup(-1382386154);
                        InfiniteTransition binTransition = Animations.rememberInfiniteTransition("bin", pass);
                        RepeatSpec jumpSpec = Animations.infiniteRepeatable(Animations.tween(140, 6, null));
                        // The bin jumps from 0 to -10 over 140 ms, repeating.
                        AnimatedFloat jump = Animations.animateFloat(binTransition, 0.0F, -10.0F, jumpSpec, "jump", pass, 28728);
                        Modifier binModifier = Paddings.paddingEach(SizeModifiers.height(new WeightModifier(1.0F, true), 52.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14);
                        RowMeasurePolicy binPolicy = Rows.rowMeasurePolicy(start, centerVertically, pass, 48);
                        int binKeyHash = Long.hashCode(pass.compoundKeyHash);
                        LocalsMap binLocals = pass.currentLocalMap();
                        Modifier binMaterialized = Composer.materializeModifier(pass, binModifier);
                        pass.startReusableNode();
                        if (pass.inserting) {
                            pass.createNode(constructor);
                        } else {
                            pass.useNode();
                        }
                        Updaters.set(setMeasurePolicy, pass, binPolicy);
                        Updaters.set(setLocalMap, pass, binLocals);
                        Updaters.setCompositeKeyHash(binKeyHash, pass, setCompositeKey, pass);
                        Updaters.set(setModifier, pass, binMaterialized);
                        ImageVector binIcon = Icons.delete();
                        Modifier binSize = SizeModifiers.size(base, 34.0F);
                        boolean jumpChanged = pass.changed(jump);
                        Object cachedBinOffset = pass.rememberedValue();
                        if (jumpChanged || cachedBinOffset == empty) {
                            // AnimatedOffset kind 0 captures jump.
                            cachedBinOffset = new AnimatedOffset(jump, (byte) 0);
                            pass.updateRememberedValue(cachedBinOffset);
                        }
                        IconView.icon(binIcon, null, Layers.offset(binSize, (Action) cachedBinOffset), -7520328821506048L, pass, 3120);
                        pass.endNode();
                        pass.endReplaceGroup();
                    } else {
                        pass.startReplaceGroup(-1381727869);
                        // Normal state: the text field bound to the draft.
                        String inputText = (String) text.getValue();
                        Modifier fieldWeight = new WeightModifier(1.0F, true);
                        boolean scrollChanged = pass.changedInstance(scrollState);
                        Object cachedFieldLayer = pass.rememberedValue();
                        if (scrollChanged || cachedFieldLayer == empty) {
                            // LayerBlock kind 2 captures scrollState.
                            cachedFieldLayer = new LayerBlock(scrollState, (byte) 2);
                            pass.updateRememberedValue(cachedFieldLayer);
                        }
                        Modifier fieldModifier = Layers.graphicsLayer(fieldWeight, (Action) cachedFieldLayer);
                        CornerShape fieldShape = Shapes.rounded(26.0F);
                        FieldColors fieldColors = chatColorScheme(pass);
                        Object cachedTextChange = pass.rememberedValue();
                        if (cachedTextChange == empty) {
                            // ValueSetter kind 5, bound to the draft text, is the change callback.
                            cachedTextChange = new ValueSetter(text, (byte) 5);
                            pass.updateRememberedValue(cachedTextChange);
                        }
                        Widgets.textField(inputText, (Action) cachedTextChange, fieldModifier, false, null, Texts.BODY_STYLE, null, null, null, false, 5, 0, fieldShape, fieldColors, pass,
                                12582960, 100663296, 1834872);
                        pass.endReplaceGroup();
                    }
                }
                Spacers.spacer(pass, SizeModifiers.width(base, 8.0F));
                // The mic appears only when the draft is blank and no message is being edited;
                // otherwise the send button shows.
                if (TextUtil.isBlank((String) text.getValue()) && (ChatEntry) editingMessage.getValue() == null) {
                    pass.startReplaceGroup(-1381056037);
                    RecordState stateNow = readStatus(recordState);
                    RecordState holding = RecordState.Holding;
                    // While holding, the target scale is 1.75 + 0.25 × micLevel, so a level of 1
                    // gives 2.0; other states target 1.0.
                    AnimatedFloat micScale = Animations.animateFloatAsState(stateNow == holding ? ((Number) micLevel.getValue()).floatValue() * 0.25F + 1.75F : 1.0F, null,
                            "mic", pass, 22);
                    Modifier micSize = SizeModifiers.size(base, 48.0F);
                    // The gesture handler is rebuilt when contact, either haptics, scope or
                    // scrollState changes, when voiceStart (0x70, value 32) or onVoiceFinished (0x380,
                    // value 256) is flagged changed, or when either pixel threshold changes.
                    boolean gestureChanged = (contactBits == 4 || pass.changedInstance(contact)) | pass.changedInstance(haptics) | pass.changedInstance(scope) | pass.changedInstance(scrollState) | (dirtyRest & 0x70) == 32
                            | pass.changedInstance(feedback) | (dirtyRest & 0x380) == 256 | pass.changed(cancelThreshold) | pass.changed(lockThreshold);
                    Object cachedGesture = pass.rememberedValue();
                    if (gestureChanged || cachedGesture == empty) {
                        // MicGestureHandler gets both callbacks, the thresholds, contact, both
                        // haptics, scope, scroll state and all recording states.
                        MicGestureHandler handler = new MicGestureHandler(voiceStart, feedback, cancelThreshold, lockThreshold, contact, haptics, scope, scrollState, replyingTo, recording, recordState,
                                dragOffsetX, dragOffsetY, onVoiceFinished, showBin, isPaused);
                        pass.updateRememberedValue(handler);
                        cachedGesture = handler;
                    }
                    // The gesture modifier is keyed on Unit.
                    Modifier micGesture = PointerInputs.pointerInput(micSize, unit, (PointerInputEventHandler) cachedGesture);
                    MeasurePolicy micAreaPolicy = Boxes.boxMeasurePolicy(center, false);
                    int micAreaKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap micAreaLocals = pass.currentLocalMap();
                    Modifier micAreaMaterialized = Composer.materializeModifier(pass, micGesture);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    // Local setter copies for the mic area and its nested nodes.
                    NodeSetter micMeasurePolicySetter = Updaters.SET_MEASURE_POLICY;
                    Updaters.set(micMeasurePolicySetter, pass, micAreaPolicy);
                    NodeSetter micLocalMapSetter = Updaters.SET_LOCALS;
                    Updaters.set(micLocalMapSetter, pass, micAreaLocals);
                    NodeSetter micCompositeKeySetter = Updaters.SET_KEY_HASH;
                    Updaters.set(micCompositeKeySetter, pass, micAreaKeyHash);
                    Updaters.syncKeyHash(pass);
                    NodeSetter micModifierSetter = Updaters.SET_MODIFIER;
                    Updaters.set(micModifierSetter, pass, micAreaMaterialized);
                    // The lock hint column shows only while holding.
                    if (readStatus(recordState) == holding) {
                        pass.startReplaceGroup(-364786390);
                        // The hint arrow animates from 0 to -6 over 600 ms.
                        AnimatedFloat arrow = Animations.animateFloat(Animations.rememberInfiniteTransition("lock", pass), 0.0F, -6.0F, Animations.infiniteRepeatable(Animations.tween(600, 6, null)), "arrow", pass, 28728);
                        // lockProgress is dragY / -lockThreshold, clamped. Example: threshold 200
                        // and dragY -180 give 0.9, above 0.85, so the lock icon takes the accent
                        // color.
                        float lockProgress = ChatUtils.coerceInFloat(((Number) dragOffsetY.getValue()).floatValue() / -lockThreshold, 0.0F, 1.0F);
                        Object cachedLockOffset = pass.rememberedValue();
                        if (cachedLockOffset == empty) {
                            // ValueSetter kind 6 on dragOffsetY is the column's offset block.
                            cachedLockOffset = new ValueSetter(dragOffsetY, (byte) 6);
                            pass.updateRememberedValue(cachedLockOffset);
                        }
                        Modifier lockModifier = Paddings.paddingSymmetric(DrawModifiers.background(SizeModifiers.width(Layers.offset(base, (Action) cachedLockOffset), 42.0F), -60185956539432960L, Shapes.rounded(21.0F)),
                                0.0F, 10.0F, 1);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        ColumnMeasurePolicy lockPolicy = Columns.columnMeasurePolicy(Arrangements.top, centerHorizontally, pass, 48);
                        int lockKeyHash = Long.hashCode(pass.compoundKeyHash);
                        LocalsMap lockLocals = pass.currentLocalMap();
                        Modifier lockMaterialized = Composer.materializeModifier(pass, lockModifier);
                        pass.startReusableNode();
                        if (pass.inserting) {
                            pass.createNode(constructor);
                        } else {
                            pass.useNode();
                        }
                        Updaters.set(micMeasurePolicySetter, pass, lockPolicy);
                        Updaters.set(micLocalMapSetter, pass, lockLocals);
                        Updaters.setCompositeKeyHash(lockKeyHash, pass, micCompositeKeySetter, pass);
                        Updaters.set(micModifierSetter, pass, lockMaterialized);
                        ImageVector lockIcon = Icons.lock();
                        String lockLabel = Localizer.localize("\u0417\u0430\u043a\u0440\u0435\u043f\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c");
                        // Only this check changes lockIconColor.
                        if (lockProgress > 0.85F) {
                            lockIconColor = -45657611185422336L;
                        }
                        Modifier lockSize = SizeModifiers.size(base, 22.0F);
                        boolean arrowChanged = pass.changed(arrow);
                        Object cachedLockIconOffset = pass.rememberedValue();
                        if (arrowChanged || cachedLockIconOffset == empty) {
                            // AnimatedOffset kinds 1 and 2 both capture arrow, for the lock icon
                            // and the arrow icon.
                            cachedLockIconOffset = new AnimatedOffset(arrow, (byte) 1);
                            pass.updateRememberedValue(cachedLockIconOffset);
                        }
                        IconView.icon(lockIcon, lockLabel, Layers.offset(lockSize, (Action) cachedLockIconOffset), lockIconColor, pass, 0);
                        Spacers.spacer(pass, SizeModifiers.height(base, 4.0F));
                        ImageVector arrowIcon = Icons.keyboardArrowUp();
                        Modifier arrowSize = SizeModifiers.size(base, 26.0F);
                        boolean arrowIconChanged = pass.changed(arrow);
                        Object cachedArrowOffset = pass.rememberedValue();
                        if (arrowIconChanged || cachedArrowOffset == empty) {
                            cachedArrowOffset = new AnimatedOffset(arrow, (byte) 2);
                            pass.updateRememberedValue(cachedArrowOffset);
                        }
                        IconView.icon(arrowIcon, null, Layers.offset(arrowSize, (Action) cachedArrowOffset), -7064486762512384L, pass, 3120);
                        pass.endNode();
                        pass.endReplaceGroup();
                    } else {
                        pass.startReplaceGroup(-363422731);
                        pass.endReplaceGroup();
                    }
                    Object cachedMicOffset = pass.rememberedValue();
                    if (cachedMicOffset == empty) {
                        // ActionRunner kind 24 moves the button by both drag offsets.
                        cachedMicOffset = new ActionRunner(dragOffsetX, dragOffsetY, (byte) 24);
                        pass.updateRememberedValue(cachedMicOffset);
                    }
                    Modifier micOffset = Layers.offset(base, (Action) cachedMicOffset);
                    boolean scaleChanged = pass.changed(micScale);
                    Object cachedMicLayer = pass.rememberedValue();
                    if (scaleChanged || cachedMicLayer == empty) {
                        // LayerBlock kind 3 scales the button by micScale.
                        cachedMicLayer = new LayerBlock(micScale, (byte) 3);
                        pass.updateRememberedValue(cachedMicLayer);
                    }
                    // While holding, the button takes the accent color.
                    Modifier micButton = DrawModifiers.background(SizeModifiers.size(Layers.graphicsLayer(micOffset, (Action) cachedMicLayer), 48.0F),
                            readStatus(recordState) == holding ? -45657611185422336L : -55663583610011648L, Shapes.CIRCLE);
                    MeasurePolicy micButtonPolicy = Boxes.boxMeasurePolicy(center, false);
                    int micButtonKeyHash = Long.hashCode(pass.compoundKeyHash);
                    LocalsMap micButtonLocals = pass.currentLocalMap();
                    Modifier micButtonMaterialized = Composer.materializeModifier(pass, micButton);
                    pass.startReusableNode();
                    if (pass.inserting) {
                        pass.createNode(constructor);
                    } else {
                        pass.useNode();
                    }
                    Updaters.set(micMeasurePolicySetter, pass, micButtonPolicy);
                    Updaters.set(micLocalMapSetter, pass, micButtonLocals);
                    Updaters.setCompositeKeyHash(micButtonKeyHash, pass, micCompositeKeySetter, pass);
                    Updaters.set(micModifierSetter, pass, micButtonMaterialized);
                    Widgets.image(Painters.painterResource(R.drawable.ic_mic, pass),
                            Localizer.localize("\u0413\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0435: \u0437\u0430\u0436\u043c\u0438\u0442\u0435 \u0438 \u0433\u043e\u0432\u043e\u0440\u0438\u0442\u0435"),
                            SizeModifiers.size(base, 24.0F), null, null, 0.0F, pass, 392, 120);
                    // Closes the mic button box, then the mic area box.
                    pass.endNode();
                    pass.endNode();
                    pass.endReplaceGroup();
                } else {
                    pass.startReplaceGroup(-1376640149);
                    ImageVector sendIcon = ChatUtils.getSendIcon();
                    // The label is the save text while editing and the send text otherwise.
                    String sendLabel = (ChatEntry) editingMessage.getValue() != null
                            ? Localizer.localize("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
                            : Localizer.localize("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c");
                    Modifier sendSize = SizeModifiers.size(base, 28.0F);
                    // Send is rebuilt when contact, haptics, scope or scrollState changes, or when
                    // onEditMessage (0x70000, value 131072) or onSendText (0x1c00, value 2048) is flagged
                    // changed.
                    boolean sendChanged = (contactBits == 4 || pass.changedInstance(contact)) | pass.changedInstance(haptics) | pass.changedInstance(scope) | pass.changedInstance(scrollState) | (0x70000 & dirty) == 131072
                            | (dirty & 0x1c00) == 2048;
                    Object cachedSend = pass.rememberedValue();
                    if (sendChanged || cachedSend == empty) {
                        // This InputSubmitAction, with onEditMessage, onSendText and the draft
                        // states, is the send or save action.
                        InputSubmitAction sendAction = new InputSubmitAction(onEditMessage, onSendText, text, contact, haptics, scope, scrollState, editingMessage, replyingTo);
                        pass.updateRememberedValue(sendAction);
                        cachedSend = sendAction;
                    }
                    IconView.icon(sendIcon, sendLabel, ClickableModifiers.clickable(sendSize, false, null, (Provider) cachedSend, 15), -7064486762512384L, pass, 3072);
                    pass.endReplaceGroup();
                }
                // Closes the input row, its group and then the screen column.
                pass.endNode();
                pass.endReplaceGroup();
            }
            pass.endNode();
        } else {
            pass.skipToGroupEnd();
        }
        RestartScope restartScope = pass.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChatContentRestart(contact, isOnline, messages, onSendText, onPickAttachment, onEditMessage, onDeleteForAll, onDeleteForMe, onForward,
                    onOpenAttachment, onSave, voiceStart, onVoiceFinished, playingId, onToggleVoice, onCall, onRename, onBack, changed);
        }
    }



    /**
     * Acts only on a "removed_me" contact: a long-press haptic, then RemoveMeJob kind 19 launched
     * on scope. Returns whether it acted.
     */
    public static final boolean handleRemoved(Contact contact, HapticFeedback haptics, TaskScope scope, ScrollState scrollState) {
        // Only the "removed_me" status is handled. Any other status returns false and leaves
        // haptics and scope alone.
        if (!contact.status.equals("removed_me")) {
            return false;
        }
        ((HapticFeedbackImpl) haptics).perform(HapticFeedbackConstants.LONG_PRESS);
        // RemoveMeJob kind 19 captures scrollState. launch returns at once, and the job runs on
        // scope.
        CoroutineUtils.launch(scope, null, new RemoveMeJob(scrollState, null, (byte) 19), 3);
        return true;
    }

    public static final RecordState readStatus(MutableState state) {
        // Unchecked cast; the state must hold a RecordState.
        return (RecordState) state.getValue();
    }

    public static final float readFloat(MutableState state) {
        // The state must hold a Number.
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Ends a recording. A cancel sets the bin flag. The state returns to Idle, the drags and pause
     * are cleared, and onFinish is called. A sent recording then clears replyingTo.
     */
    public static final void resetState(Content onFinish, MutableState voiceReply, MutableState showBin, MutableState recordState, MutableState dragOffsetX, MutableState dragOffsetY, MutableState isPaused, MutableState replyingTo, boolean cancelled) {
        Float zero = 0.0f;

        // The voice reply is read before any state is reset, so onFinish receives the value current
        // at entry.
        ReplyInfo reply = (ReplyInfo) voiceReply.getValue();

        // When cancelled, showBin is forced true and replyingTo is kept. Otherwise showBin is left
        // alone and replyingTo is cleared to null.
        if (cancelled) {
            showBin.setValue(Boolean.TRUE);
        }
        // Idle is set before onFinish runs, so the callback already sees the idle state.
        recordState.setValue(RecordState.Idle);
        // One boxed zero is shared by dragOffsetX and dragOffsetY.
        dragOffsetX.setValue(zero);
        dragOffsetY.setValue(zero);
        isPaused.setValue(Boolean.FALSE);
        // onFinish receives cancelled, boxed, and the reply captured at entry.
        onFinish.invoke(Boolean.valueOf(cancelled), reply);
        if (!cancelled) {
            replyingTo.setValue(null);
        }
    }

    public static final boolean readFlag(MutableState state) {
        // Unboxing fails if the state holds null.
        return (Boolean) state.getValue();
    }

    public static final TextValue readTextValue(MutableState state) {
        return (TextValue) state.getValue();
    }

    public static final ReplyInfo createSnapshot(ChatEntry item) {
        // The preview is passed through truncate with 120, together with the item's id and
        // whether the item is our own.
        return new ReplyInfo(item.id, TextUtil.truncate(120, ChatUtils.getMessagePreview(item)), item.outgoing);
    }

    /**
     * Draws LongLambda kind 3 with the color through drawPicture, viewport 234, 40, 124, 112.
     */
    public static final void ContactsTabIcon(long color, Modifier modifier, Composer layoutPass, int changed) {
        boolean invalid;
        Object painter;
        layoutPass.startRestartGroup(-2019094563);
        int dirty = (layoutPass.changed(color) ? 4 : 2) | changed;
        // Here 19 covers bit 0 and the slots at bits 1 and 4, and 18 is both "unchanged" bits.
        // Drawing is skipped only when color and modifier are both unchanged and bit 0 is clear.
        if (layoutPass.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The value 4 in bits 1-3 means color changed. Only then is the remembered action
            // replaced, so an unchanged color keeps the same action instance.
            invalid = (dirty & 14) != 4 ? false : true;
            painter = layoutPass.rememberedValue();
            if (invalid || painter == ComposerKeys.EMPTY) {
                painter = new LongLambda(color, (byte) 3);
                layoutPass.updateRememberedValue(painter);
            }
            Boxes.box(drawPicture(modifier, (Action) painter, 234.0f, 40.0f, 124.0f, 112.0f), layoutPass, 0);
        } else {
            layoutPass.skipToGroupEnd();
        }
        RestartScope scope = layoutPass.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongModifierLambda(color, modifier, changed, (byte) 1);
        }
    }

    /**
     * Renders one contact row: avatar with an optional selection badge, name and subtitle,
     * an optional trailing column with markers and an unread counter, and a divider below.
     */
    public static final void renderCard(Contact contact, String subtitle, String time, int selectedTab, boolean online, boolean selected, boolean pinned, boolean muted, Provider onLongClick, Provider onClick, Composer layoutPass, int changed, int defaults) {
        BoxAlignment center = Alignments.center;
        layoutPass.startRestartGroup(-2020928984);

        // Change flags of the parameters; bits of defaults mark parameters left at their defaults.
        int dirty = (layoutPass.changedInstance(contact) ? 4 : 2) | changed | (layoutPass.changed(subtitle) ? 32 : 16);
        // If the caller already filled time's slot (bits 7-8, mask 384), that value is kept and
        // not queried again.
        if ((changed & 384) == 0) {
            dirty |= layoutPass.changed(time) ? 256 : 128;
        }
        // Each defaults bit sets that parameter's slot to 3 instead of comparing it: selectedTab
        // 3072, online 24576, selected 196608, pinned 1572864, muted 12582912 and onLongClick
        // 100663296.
        int unreadDefault = defaults & 8;
        if (unreadDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= layoutPass.changed(selectedTab) ? 2048 : 1024;
        }
        int onlineDefault = defaults & 16;
        if (onlineDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= layoutPass.changed(online) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 32;
        if (selectedDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= layoutPass.changed(selected) ? 131072 : 65536;
        }
        int pinnedDefault = defaults & 64;
        if (pinnedDefault != 0) {
            dirty |= 1572864;
        } else {
            dirty |= layoutPass.changed(pinned) ? 1048576 : 524288;
        }
        int mutedDefault = defaults & 128;
        if (mutedDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= layoutPass.changed(muted) ? 8388608 : 4194304;
        }
        int longClickDefault = defaults & 256;
        if (longClickDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= layoutPass.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        // onClick has no default and is always compared.
        dirty |= layoutPass.changedInstance(onClick) ? 536870912 : 268435456;

        Provider longClick;
        // Same skip rule as MainScreen: all ten slots must read unchanged.
        if (layoutPass.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults apply only to parameters whose bit in defaults is set. Explicit arguments
            // pass through untouched.
            selectedTab = unreadDefault != 0 ? 0 : selectedTab;
            if (onlineDefault != 0) {
                online = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (pinnedDefault != 0) {
                pinned = false;
            }
            if (mutedDefault != 0) {
                muted = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            } else {
                longClick = onLongClick;
            }

            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // Selected rows get a constant highlight, and the others get 0L.
            long background = selected ? -60185956539432960L : 0L;
            CornerShape rectangle = Shapes.RECTANGLE;
            Modifier bgModifier = DrawModifiers.background(fillWidth, background, rectangle);
            // The mask isolates onClick's slot at bit 28. The listener is rebuilt only when that
            // slot reads "changed" (2 << 28) or nothing is remembered yet.
            boolean clickChanged = (dirty & 0x70000000) == 536870912;
            Object clickHandler = layoutPass.rememberedValue();
            if (clickChanged || clickHandler == ComposerKeys.EMPTY) {
                clickHandler = new CallbackLambda(onClick, (byte) 6);
                layoutPass.updateRememberedValue(clickHandler);
            }
            // longClick is null when defaulted; onClick goes through the remembered handler.
            Modifier clickModifier = ClickableModifiers.combinedClickable(bgModifier, longClick, (Provider) clickHandler);
            // Padding comes after the click modifier, so the padded area is inside the clickable
            // region.
            clickModifier = Paddings.padding(clickModifier, 16.0f, 10.0f);
            VerticalAlignment vertical = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;

            // Row holding avatar, texts and trailing column
            MeasurePolicy rowLayout = Rows.rowMeasurePolicy(startArrangement, vertical, layoutPass, 48);
            int rowHash = Long.hashCode(layoutPass.compoundKeyHash);
            LocalsMap rowLocals = layoutPass.currentLocalMap();
            Modifier rowModifier = Composer.materializeModifier(layoutPass, clickModifier);
            layoutPass.startReusableNode();
            boolean inserting = layoutPass.inserting;
            NodeConstructor factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            NodeSetter setMeasurePolicy = Updaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, layoutPass, rowLayout);
            NodeSetter setLocals = Updaters.SET_LOCALS;
            Updaters.set(setLocals, layoutPass, rowLocals);
            NodeSetter setKeyHash = Updaters.SET_KEY_HASH;
            Updaters.set(setKeyHash, layoutPass, rowHash);
            Updaters.syncKeyHash(layoutPass);
            NodeSetter setModifier = Updaters.SET_MODIFIER;
            Updaters.set(setModifier, layoutPass, rowModifier);

            // Avatar box
            BoxMeasurePolicy avatarLayout = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int avatarHash = Long.hashCode(layoutPass.compoundKeyHash);
            LocalsMap avatarLocals = layoutPass.currentLocalMap();
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier avatarModifier = Composer.materializeModifier(layoutPass, root);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, avatarLayout);
            Updaters.set(setLocals, layoutPass, avatarLocals);
            Updaters.setCompositeKeyHash(avatarHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, avatarModifier);
            // Avatar initial at 40; 48 marks the size slot.
            drawInitial(contact.name, 40, layoutPass, 48);
            if (selected) {
                // Each branch uses its own group key so that switching selected replaces the
                // badge subtree.
                layoutPass.startReplaceGroup(1394513785);
                // The badge sits at the avatar's bottom end: an 18 circle with accent fill and a 2
                // border.
                Modifier badgeBase = SizeModifiers.size(Alignments.align(root, Alignments.bottomEnd), 18.0f);
                CornerShape circle = Shapes.CIRCLE;
                Modifier badgeModifier = DrawModifiers.border(DrawModifiers.background(badgeBase, -61410584859508736L, circle), 2.0f, -63578010040664064L, circle);
                BoxMeasurePolicy badgeLayout = Boxes.boxMeasurePolicy(center, false);
                int badgeHash = Long.hashCode(layoutPass.compoundKeyHash);
                LocalsMap badgeLocals = layoutPass.currentLocalMap();
                Modifier badgeNodeModifier = Composer.materializeModifier(layoutPass, badgeModifier);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, badgeLayout);
                Updaters.set(setLocals, layoutPass, badgeLocals);
                Updaters.setCompositeKeyHash(badgeHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, badgeNodeModifier);
                IconView.icon(Icons.check(), null, SizeModifiers.size(root, 12.0f), -63578010040664064L, layoutPass, 3504);
                layoutPass.endNode();
                layoutPass.endReplaceGroup();
            } else {
                layoutPass.startReplaceGroup(280526340);
                layoutPass.endReplaceGroup();
            }
            // Closes the avatar box.
            layoutPass.endNode();
            Spacers.spacer(layoutPass, SizeModifiers.width(root, 12.0f));

            // Column with name and subtitle
            Modifier columnBase = new WeightModifier(1.0F, true);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnLayout = Columns.columnMeasurePolicy(top, Alignments.start, layoutPass, 0);
            int columnHash = Long.hashCode(layoutPass.compoundKeyHash);
            LocalsMap columnLocals = layoutPass.currentLocalMap();
            Modifier columnModifier = Composer.materializeModifier(layoutPass, columnBase);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, columnLayout);
            Updaters.set(setLocals, layoutPass, columnLocals);
            Updaters.setCompositeKeyHash(columnHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, columnModifier);

            MeasurePolicy nameRowLayout = Rows.rowMeasurePolicy(startArrangement, vertical, layoutPass, 48);
            int nameRowHash = Long.hashCode(layoutPass.compoundKeyHash);
            LocalsMap nameRowLocals = layoutPass.currentLocalMap();
            Modifier nameRowModifier = Composer.materializeModifier(layoutPass, root);
            layoutPass.startReusableNode();
            if (layoutPass.inserting) {
                layoutPass.createNode(factory);
            } else {
                layoutPass.useNode();
            }
            Updaters.set(setMeasurePolicy, layoutPass, nameRowLayout);
            Updaters.set(setLocals, layoutPass, nameRowLocals);
            Updaters.setCompositeKeyHash(nameRowHash, layoutPass, setKeyHash, layoutPass);
            Updaters.set(setModifier, layoutPass, nameRowModifier);
            String name = contact.name;
            long nameSize = Units.sp(16);
            // The name takes the remaining width without filling it, so the indicator sits right
            // after the name.
            Texts.text(name, new WeightModifier(1.0f, false), -7064486762512384L, nameSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, layoutPass,
                    24960, 24960, 241640);
            Spacers.spacer(layoutPass, SizeModifiers.width(root, 6.0f));
            // The online indicator appears only for "active" contacts.
            if (contact.status.equals("active")) {
                layoutPass.startReplaceGroup(-936576646);
                // Shifting by 12 moves online's slot from base 13 to base 1, the
                // first-parameter slot of the callee. For example, changed 16384 >> 12 & 0xe gives
                // 4.
                OnlineIndicator(online, false, layoutPass, dirty >> 12 & 0xe, 2);
            } else {
                layoutPass.startReplaceGroup(1030910424);
            }
            layoutPass.endReplaceGroup();
            // Closes the name row.
            layoutPass.endNode();
            // This moves subtitle's slot from base 4 down to base 1, so 32 becomes 4. The constant is
            // OR-ed with the flags for the fixed arguments.
            Texts.text(subtitle, null, -28537124219256832L, Units.sp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, layoutPass,
                    dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            // Closes the text column.
            layoutPass.endNode();

            // Optional trailing column with time, markers and unread counter
            if (time != null) {
                layoutPass.startReplaceGroup(505306324);
                // The trailing column aligns its children to the end.
                ColumnMeasurePolicy trailingLayout = Columns.columnMeasurePolicy(top, Alignments.end, layoutPass, 48);
                int trailingHash = Long.hashCode(layoutPass.compoundKeyHash);
                LocalsMap trailingLocals = layoutPass.currentLocalMap();
                Modifier trailingModifier = Composer.materializeModifier(layoutPass, root);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, trailingLayout);
                Updaters.set(setLocals, layoutPass, trailingLocals);
                Updaters.setCompositeKeyHash(trailingHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, trailingModifier);
                // The time color depends only on whether there is a positive count.
                long timeColor = selectedTab > 0 ? -45657611185422336L : -40969486878113792L;
                // This moves time's slot from base 7 to base 1, so 256 becomes 4.
                Texts.text(time, null, timeColor, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, layoutPass,
                        dirty >> 6 & 0xe | 0x6000, 0, 262122);
                Spacers.spacer(layoutPass, SizeModifiers.height(root, 4.0f));

                MeasurePolicy markersLayout = Rows.rowMeasurePolicy(startArrangement, vertical, layoutPass, 48);
                int markersHash = Long.hashCode(layoutPass.compoundKeyHash);
                LocalsMap markersLocals = layoutPass.currentLocalMap();
                Modifier markersModifier = Composer.materializeModifier(layoutPass, root);
                layoutPass.startReusableNode();
                if (layoutPass.inserting) {
                    layoutPass.createNode(factory);
                } else {
                    layoutPass.useNode();
                }
                Updaters.set(setMeasurePolicy, layoutPass, markersLayout);
                Updaters.set(setLocals, layoutPass, markersLocals);
                Updaters.setCompositeKeyHash(markersHash, layoutPass, setKeyHash, layoutPass);
                Updaters.set(setModifier, layoutPass, markersModifier);
                // The muted marker's flags 438 set all three of MuteIcon's slots, so MuteIcon can
                // skip after its first pass.
                if (muted) {
                    layoutPass.startReplaceGroup(1732502822);
                    MuteIcon(-40969486878113792L, true, SizeModifiers.size(Paddings.paddingEach(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), layoutPass, 438);
                } else {
                    layoutPass.startReplaceGroup(-2126903757);
                }
                layoutPass.endReplaceGroup();
                if (pinned) {
                    layoutPass.startReplaceGroup(1732506662);
                    // The pin marker passes pinned false to PinIcon.
                    PinIcon(-40969486878113792L, false, SizeModifiers.size(Paddings.paddingEach(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), layoutPass, 438);
                } else {
                    layoutPass.startReplaceGroup(-2126784717);
                }
                layoutPass.endReplaceGroup();
                // The counter shows only when selectedTab is positive, and its color depends on
                // muted.
                if (selectedTab > 0) {
                    layoutPass.startReplaceGroup(1732510836);
                    Modifier counterBase = DrawModifiers.background(SizeModifiers.size(Paddings.paddingEach(root, 4.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f),
                            muted ? -40969486878113792L : -45657611185422336L, Shapes.CIRCLE);
                    BoxMeasurePolicy counterLayout = Boxes.boxMeasurePolicy(center, false);
                    int counterHash = Long.hashCode(layoutPass.compoundKeyHash);
                    LocalsMap counterLocals = layoutPass.currentLocalMap();
                    Modifier counterModifier = Composer.materializeModifier(layoutPass, counterBase);
                    layoutPass.startReusableNode();
                    if (layoutPass.inserting) {
                        layoutPass.createNode(factory);
                    } else {
                        layoutPass.useNode();
                    }
                    Updaters.set(setMeasurePolicy, layoutPass, counterLayout);
                    Updaters.set(setLocals, layoutPass, counterLocals);
                    Updaters.setCompositeKeyHash(counterHash, layoutPass, setKeyHash, layoutPass);
                    Updaters.set(setModifier, layoutPass, counterModifier);
                    // Values above 99 show "99". Example: 150 shows 99.
                    Texts.text(selectedTab > 99 ? "99" : String.valueOf(selectedTab), null, -63578010040664064L, Units.sp(11), null, FontWeights.BOLD, 0L,
                            null, 0L, 0, false, 0, 0, null, layoutPass, 1597824, 0, 262058);
                    layoutPass.endNode();
                    layoutPass.endReplaceGroup();
                } else {
                    layoutPass.startReplaceGroup(-2126457357);
                    layoutPass.endReplaceGroup();
                }
                // Closes the markers row, then the trailing column.
                layoutPass.endNode();
                layoutPass.endNode();
                layoutPass.endReplaceGroup();
            } else {
                layoutPass.startReplaceGroup(506146238);
                layoutPass.endReplaceGroup();
            }
            // Closes the outer row; the divider follows outside it.
            layoutPass.endNode();

            // Divider below the row
            Boxes.box(DrawModifiers.background(SizeModifiers.height(fillWidth, 1.0f), -59055641406210048L, rectangle), layoutPass, 6);
        } else {
            layoutPass.skipToGroupEnd();
            longClick = onLongClick;
        }
        RestartScope scope = layoutPass.endRestartGroup();
        if (scope != null) {
            // On a skipped pass longClick holds the caller's onLongClick. The restart therefore sees
            // the same arguments, and defaults still marks the defaulted parameters so they are reapplied.
            scope.updateBlock = new CardBlock(contact, subtitle, time, selectedTab, online, selected, pinned, muted, longClick, onClick, changed, defaults);
        }
    }

    /**
     * Canvas icon with LongLambda kind 6 capturing color. The modifier is not compared.
     */
    public static final void ChatsTabIcon(long color, Modifier modifier, Composer layoutPass, int changed) {
        boolean invalid;
        Object painter;
        layoutPass.startRestartGroup(-890549783);
        int dirty = (layoutPass.changed(color) ? 4 : 2) | changed;
        if (layoutPass.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Same rule as in ContactsTabIcon: the action is rebuilt when color changed or on the
            // first pass.
            invalid = (dirty & 14) == 4 ? true : false;
            painter = layoutPass.rememberedValue();
            if (invalid || painter == ComposerKeys.EMPTY) {
                painter = new LongLambda(color, (byte) 6);
                layoutPass.updateRememberedValue(painter);
            }
            // canvas receives flags 6.
            DrawModifiers.canvas(modifier, (Action) painter, layoutPass, 6);
        } else {
            layoutPass.skipToGroupEnd();
        }
        RestartScope scope = layoutPass.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LongModifierLambda(color, modifier, changed, (byte) 3);
        }
    }

    // Draws a line between two points whose coordinates are scaled by scaleX and scaleY.
    public static final void drawScaledLine(DrawScope drawScope, long color, float scaleX, float scaleY, float strokeWidth, float startX, float startY, float endX, float endY) {
        // Both endpoints are scaled and packed with x high and y low. Example: scaleX 2 and startX
        // 10 put 20 in the start point's high half.
        DrawScope.drawLineDefault(drawScope, color, (long) Float.floatToRawIntBits(scaleX * startX) << 32 | (Float.floatToRawIntBits(scaleY * startY) & 4294967295L), (long) Float.floatToRawIntBits(scaleX * endX) << 32 | (Float.floatToRawIntBits(scaleY * endY) & 4294967295L), strokeWidth, 480);
    }
}
