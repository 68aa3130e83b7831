/*
 * Renders one list item per position. It takes the Contact at that index from items and shows it
 * through CallScreenKt.renderCard with a fixed localized label. The card's action is a remembered
 * ForwardAction built from onForward and that contact.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ReorderableItemContent implements ItemContent {
   public final List items;
   public final Action onForward;

   public ReorderableItemContent(List items, Action onForward) {
      this.items = items;
      this.onForward = onForward;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      ItemScope itemScope = (ItemScope)scope;
      int position = ((Number)index).intValue();
      Composer pass = (Composer)composer;
      int changedFlags = ((Number)changed).intValue();
      int flags;
      // Bits 1-2 of changed report whether scope changed. When they are 0, the composer is asked,
      // giving 4 for changed and 2 for same. Bits 4-5 do the same for position, with 32 and 16.
      if ((changedFlags & 6) == 0) {
         flags = (pass.changed(itemScope) ? 4 : 2) | changedFlags;
      } else {
         flags = changedFlags;
      }

      if ((changedFlags & 0x30) == 0) {
         flags |= pass.changedInt(position) ? 32 : 16;
      }

      // Skipping is possible only when flags & 0x93 equals 146. For example, an incoming 128 with
      // an unchanged scope and position gives 128|2|16 = 146.
      if (pass.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         Contact contact = (Contact)this.items.get(position);
         pass.startReplaceGroup(-1664452664);
         String label = Localizer.localize("\u043f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c \u0441\u044e\u0434\u0430");
         Action onForward = this.onForward;
         boolean invalid = pass.changed(onForward) | pass.changedInstance(contact);
         Object remembered = pass.rememberedValue();
         // The ForwardAction is recreated only when onForward or the contact instance changed, or
         // when nothing is stored yet.
         if (invalid || remembered == ComposerKeys.EMPTY) {
            remembered = new ForwardAction(onForward, contact, (byte)0);
            pass.updateRememberedValue(remembered);
         }

         CallScreenKt.renderCard(contact, label, null, 0, false, false, false, false, null, (Provider)remembered, pass, 392, 504);
         pass.endReplaceGroup();
      } else {
         pass.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
