/*
 * Composes an attachment menu. It keeps one ContentAction in the composer's remembered slot and
 * hands it to CallScreenKt.showAttachmentMenu. The action is built from the contact, scroll state,
 * task scope, haptics, attach callback, reply info and two mutable states.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements Content {
   public final Contact contact;
   public final HapticFeedback feedback;
   public final TaskScope scope;
   public final ScrollState scrollState;
   public final Content onAttach;
   public final ReplyInfo replyInfo;
   public final MutableState menuOpen;
   public final MutableState replyingTo;

   public ScreenContentLambda(ScrollState scrollState, Contact contact, TaskScope scope, Content onAttach, HapticFeedback feedback, MutableState menuOpen, MutableState replyingTo, ReplyInfo replyInfo) {
      this.contact = contact;
      this.feedback = feedback;
      this.scope = scope;
      this.scrollState = scrollState;
      this.onAttach = onAttach;
      this.replyInfo = replyInfo;
      this.menuOpen = menuOpen;
      this.replyingTo = replyingTo;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer pass = (Composer)composer;
      int flags = (Integer)changed;
      // The body runs only when shouldExecute allows it for bit 0 and the low two bits of flags;
      // otherwise skipToGroupEnd keeps the earlier output.
      if (pass.shouldExecute(flags & 1, (flags & 3) != 2)) {
         boolean invalid = pass.changedInstance(this.contact) | pass.changedInstance(this.feedback) | pass.changedInstance(this.scope) | pass.changedInstance(this.scrollState) | pass.changed(this.onAttach) | pass.changedInstance(this.replyInfo);
         Object remembered = pass.rememberedValue();
         // The action is rebuilt only when a checked input changes or nothing is stored yet;
         // menuOpen and replyingTo are not checked, so a new state alone keeps the old action.
         if (invalid || remembered == ComposerKeys.EMPTY) {
            ContentAction action = new ContentAction(this.scrollState, this.contact, this.scope, this.onAttach, this.feedback, this.menuOpen, this.replyingTo, this.replyInfo);
            pass.updateRememberedValue(action);
            remembered = action;
         }

         // The menu receives the remembered action, whether it was just built or reused.
         CallScreenKt.showAttachmentMenu((Action)remembered, pass, 0);
      } else {
         pass.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
