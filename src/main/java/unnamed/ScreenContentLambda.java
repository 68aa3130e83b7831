package unnamed;

public final class ScreenContentLambda implements Content {
   public final Contact contact;
   public final HapticFeedback screenState;
   public final TaskScope anchor;
   public final ScrollState model;
   public final Content content;
   public final ReplyInfo replyInfo;
   public final MutableState leftFlow;
   public final MutableState rightFlow;

   public ScreenContentLambda(ScrollState model, Contact contact, TaskScope anchor, Content content, HapticFeedback screenState, MutableState leftFlow, MutableState rightFlow, ReplyInfo replyInfo) {
      this.contact = contact;
      this.screenState = screenState;
      this.anchor = anchor;
      this.model = model;
      this.content = content;
      this.replyInfo = replyInfo;
      this.leftFlow = leftFlow;
      this.rightFlow = rightFlow;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      LayoutPass pass = (LayoutPass)composer;
      int flags = (Integer)changed;
      // Work is skipped only when (flags & 3) == 2, which means no input changed.
      if (pass.shouldExecute(flags & 1, (flags & 3) != 2)) {
         // The non-short-circuit | makes every changed() call run, keeping the remembered slots in
         // order.
         boolean invalid = pass.changedInstance(this.contact) | pass.changedInstance(this.screenState) | pass.changedInstance(this.anchor) | pass.changedInstance(this.model) | pass.changed(this.content) | pass.changedInstance(this.replyInfo);
         Object remembered = pass.rememberedValue();
         // The action is rebuilt only when a checked input changes or nothing is stored yet;
         // leftFlow and rightFlow are not checked, so a new flow alone keeps the old action.
         if (invalid || remembered == ComposerKeys.EMPTY) {
            ContentAction action = new ContentAction(this.model, this.contact, this.anchor, this.content, this.screenState, this.leftFlow, this.rightFlow, this.replyInfo);
            pass.updateRememberedValue(action);
            remembered = action;
         }

         CallScreenKt.showAttachmentMenu((Action)remembered, pass, 0);
      } else {
         pass.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
