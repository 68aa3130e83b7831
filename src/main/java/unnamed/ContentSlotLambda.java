/*
 * Supplies composable content for one of four layouts, picked by kind. Kind 0 emits a box layout
 * node itself: a pane whose semantics carry the string resource R.string.m3c_dialog, sized through
 * sizeIn, that hosts action. Kinds 1 and 2, and any other value, hand modifier and action to
 * PaneSlot, LineSlot or FrameSlot. The two-argument constructor fixes kind at 0, and each branch
 * returns Unit.
 */
package unnamed;

import app.sub.R;

import kotlin.Unit;

public final class ContentSlotLambda implements Content {
   public final byte kind;
   public final Modifier modifier;
   public final Content action;

   /**
    * The third argument is ignored; only kind chooses the branch in invoke.
    */
   public ContentSlotLambda(Modifier modifier, Content action, int unused, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.action = action;
   }

   public ContentSlotLambda(Modifier modifier, Content action) {
      this.kind = 0;
      this.modifier = modifier;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Content action = this.action;
      Modifier modifier = this.modifier;
      Composer pass = (Composer)composer;
      Integer changedBox = (Integer)changed;
      switch (kind) {
         case 0: {
            int flags = changedBox;
            // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2. When
            // it returns false, skipToGroupEnd leaves the group's earlier output in place.
            if (pass.shouldExecute(flags & 1, (flags & 3) != 2)) {
               String title = ResourceTexts.stringResource(R.string.m3c_dialog, pass);
               Modifier sized = SizeModifiers.sizeIn(modifier, 280.0F, 0.0F, 560.0F, 10);
               boolean titleChanged = pass.changed(title);
               Object remembered = pass.rememberedValue();
               // The TitleSemantics action is rebuilt only when the title string changed or
               // nothing is remembered yet, so recomposition with the same text reuses the stored
               // object.
               if (titleChanged || remembered == ComposerKeys.EMPTY) {
                  remembered = new TitleSemantics(title, (byte)0);
                  pass.updateRememberedValue(remembered);
               }

               Action semantics = (Action)remembered;
               Modifier withSemantics = sized.then(Semantics.semantics(EmptyModifier.INSTANCE, false, semantics));
               MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.topStart, true);
               int keyHash = Long.hashCode(pass.compoundKeyHash);
               LocalsMap locals = pass.currentLocalMap();
               Modifier materialized = Composer.materializeModifier(pass, withSemantics);
               Updaters.INSTANCE.getClass();
               // The node calls keep a fixed order: start, create or reuse, the four updaters,
               // then action, then endNode. action runs before endNode, so what it emits is placed
               // inside this node.
               pass.startReusableNode();
               // While inserting, a new LayoutNode is built from LayoutNode.CONSTRUCTOR; otherwise
               // the node already at this position is reused.
               if (pass.inserting) {
                  pass.createNode(LayoutNode.CONSTRUCTOR);
               } else {
                  pass.useNode();
               }

               Updaters.set(Updaters.SET_MEASURE_POLICY, pass, policy);
               Updaters.set(Updaters.SET_LOCALS, pass, locals);
               Updaters.set(Updaters.SET_KEY_HASH, pass, keyHash);
               Updaters.syncKeyHash(pass);
               Updaters.set(Updaters.SET_MODIFIER, pass, materialized);
               action.invoke(pass, 0);
               pass.endNode();
            } else {
               pass.skipToGroupEnd();
            }

            return unit;
         }
         case 1:
            // The getClass call only checks that changed is non-null. Its value is not passed on;
            // each delegate gets a fixed value from updateChangedFlags instead.
            changedBox.getClass();
            PaneSlot.render(modifier, action, pass, Composer.updateChangedFlags(49));
            return unit;
         case 2:
            changedBox.getClass();
            LineSlot.render(modifier, action, pass, Composer.updateChangedFlags(1));
            return unit;
         default:
            changedBox.getClass();
            FrameSlot.render(modifier, action, pass, Composer.updateChangedFlags(49));
            return unit;
      }
   }
}
