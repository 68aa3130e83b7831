/*
 * Packs many two-argument callbacks into one class: the byte opcode fixed at construction picks
 * which branch of invoke runs on every call. Branches 0–6 push an update block, release block,
 * modifier, density, lifecycle owner, saved-state owner or layout direction into the view holder
 * of a layout node, and 24–27 write onto a layout node directly. Branches 7 and 8 are fold steps
 * that join items with commas, 9–23 are composable bodies that emit text or icons or skip their
 * group, and 28 merges a context element into a context. Most branches return Unit; 7, 8, 28 and
 * the default return a computed value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Holds no state besides the opcode, so two instances with the same opcode behave the same.
 * Callers must pass argument types that match the chosen branch, or the casts throw
 * ClassCastException.
 */
public final class ContentDispatcher implements Content {
   /**
    * Selects the branch. Values 0–28 have their own cases, and any other byte, including
    * negatives, falls to the default branch.
    */
   public final byte opcode;

   public ContentDispatcher(byte opcode) {
      this.opcode = opcode;
   }

   // Runs the two-argument lambda selected by opcode
   @Override
   public final Object invoke(Object param1, Object param2) {
      // These locals are shared across branches: the empty marker is compared against remembered
      // values, the empty modifier is the base for icon sizes, Unit is the result of side-effect
      // branches, and i starts at 0 for the layout-direction branch.
      byte opcode = this.opcode;
      EmptyMarker empty = ComposerKeys.EMPTY;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      int i = 0;
      Unit noOp = Unit.INSTANCE;
      switch (opcode) {
         // Cases 0–5 follow one pattern: cast the node, look up its Android view holder through
         // AndroidViews.holderOf, and forward the second argument to one setter.
         case 0:
            LayoutNode node = (LayoutNode) param1;
            Action action = (Action) param2;
            AndroidViews.holderOf(node).setUpdateBlock(action);
            return noOp;

         case 1:
            LayoutNode node2 = (LayoutNode) param1;
            Action action2 = (Action) param2;
            AndroidViews.holderOf(node2).setReleaseBlock(action2);
            return noOp;

         case 2:
            LayoutNode node3 = (LayoutNode) param1;
            Modifier modifier = (Modifier) param2;
            AndroidViews.holderOf(node3).setModifier(modifier);
            return noOp;

         case 3:
            LayoutNode node4 = (LayoutNode) param1;
            Density density = (Density) param2;
            AndroidViews.holderOf(node4).setDensity(density);
            return noOp;

         case 4:
            LayoutNode node5 = (LayoutNode) param1;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) param2;
            AndroidViews.holderOf(node5).setLifecycleOwner(lifecycleOwner);
            return noOp;

         case 5:
            LayoutNode node6 = (LayoutNode) param1;
            SavedStateRegistryOwner savedState = (SavedStateRegistryOwner) param2;
            AndroidViews.holderOf(node6).setSavedStateRegistryOwner(savedState);
            return noOp;

         case 6:
            LayoutNode node7 = (LayoutNode) param1;
            Direction direction = (Direction) param2;
            View view = AndroidViews.holderOf(node7);
            // Maps the direction's ordinal onto the int that View.setLayoutDirection takes.
            // Ordinal 0 leaves i at 0 and ordinal 1 sets it to 1, which Android reads as LTR and
            // RTL. Any other ordinal calls unreachable and returns null without touching the view.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  i = 1;
               } else {
                  ErrorUtils.unreachable();
                  return null;
               }
            }

            view.setLayoutDirection(i);
            return noOp;

         case 7:
            String acc = (String) param1;
            Modifier element = (Modifier) param2;
            // These calls only act as null checks, so a null accumulator or element throws
            // NullPointerException before any string is built.
            acc.getClass();
            element.getClass();
            // Works as a fold step that joins elements with commas. From "" and A it returns "A",
            // then from "A" and B it returns "A, B". An empty accumulator gets no leading
            // separator.
            if (acc.length() == 0) {
               return element.toString();
            } else {
               StringBuilder sb = new StringBuilder(acc);
               sb.append(", ");
               sb.append(element);
               return sb.toString();
            }

         case 8:
            StringBuilder sbAcc = (StringBuilder) param1;
            Item item = (Item) param2;
            // The separator is added only once the builder holds more than one character, so a
            // builder that starts with one opening character gets none before its first item. For
            // example, a one-char prefix plus x gives prefix+x, and then adding y gives prefix+x,
            // y. The same builder is returned, mutated.
            if (sbAcc.length() > 1) {
               sbAcc.append(", ");
            }

            return sbAcc.append(item);

         case 9:
            Composer pass0 = (Composer) param1;
            // Cases 9–23 run as composable bodies. The low bit of flags and whether the low two
            // bits differ from 2 decide if the body runs: flags 2 gives (0, false) and flags 3
            // gives (1, true). When it doesn't run, the group is skipped. Cases 9, 10, 21, 22 and
            // 23 emit nothing either way.
            int flags0 = (Integer) param2;
            if (!pass0.shouldExecute(flags0 & 1, (flags0 & 3) != 2)) {
               pass0.skipToGroupEnd();
            }

            return noOp;

         case 10:
            Composer pass1 = (Composer) param1;
            int flags1 = (Integer) param2;
            if (!pass1.shouldExecute(flags1 & 1, (flags1 & 3) != 2)) {
               pass1.skipToGroupEnd();
            }

            return noOp;

         case 11:
            Composer pass2 = (Composer) param1;
            int flags2 = (Integer) param2;
            if (pass2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
               // Cases 11, 12, 13 and 17 share this call shape and differ only in the localized
               // string and the third argument. The remaining arguments are passed through
               // unchanged as constants.
               Texts.text(Localizer.localize("Удалить контакт?"), null, -7064486762512384L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass2, 6 << 6, 0, 262138);
            } else {
               pass2.skipToGroupEnd();
            }

            return noOp;

         case 12:
            Composer pass3 = (Composer) param1;
            int flags3 = (Integer) param2;
            if (pass3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
               Texts.text(Localizer.localize("Этот человек больше не сможет писать и звонить вам"), null, -28537124219256832L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass3, 6 << 6, 0, 262138);
            } else {
               pass3.skipToGroupEnd();
            }

            return noOp;

         case 13:
            Composer pass4 = (Composer) param1;
            int flags4 = (Integer) param2;
            if (pass4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
               Texts.text(Localizer.localize("Удалить переписку?"), null, -7064486762512384L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass4, 6 << 6, 0, 262138);
            } else {
               pass4.skipToGroupEnd();
            }

            return noOp;

         case 14:
            Composer pass5 = (Composer) param1;
            int flags5 = (Integer) param2;
            if (pass5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
               // The icon comes from a lazy holder on each run, while the size modifier is rebuilt
               // on each run from the empty modifier.
               ImageVector rejectIcon = (ImageVector) CallScreenKt.callIcon.getValue();
               String rejectLabel = Localizer.localize("Отклонить");
               Modifier rejectSize = SizeModifiers.size(emptyModifier, 30.0F);
               // The first pass finds the empty marker, creates the action and stores it. Later
               // passes reuse the stored instance, so the layer gets the same block each
               // time.
               Object reject = pass5.rememberedValue();
               if (reject == empty) {
                  reject = new ActionDispatcher((byte)28);
                  pass5.updateRememberedValue(reject);
               }

               IconView.icon(rejectIcon, rejectLabel, Layers.graphicsLayer(rejectSize, (Action)reject), -4294967296L, pass5, 3456);
            } else {
               pass5.skipToGroupEnd();
            }

            return noOp;

         case 15:
            Composer pass6 = (Composer) param1;
            int flags6 = (Integer) param2;
            if (pass6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
               // The icon is built on the first run only. The result is stored in the static
               // ChatUtils.cachedIcon, and later runs in any instance reuse it without rebuilding
               // the path.
               ImageVector refreshIcon = ChatUtils.cachedIcon;
               if (refreshIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColor refreshColor = new SolidColor(-72057594037927936L);
                  PathBuilder path = new PathBuilder((byte)21);
                  // A reference to the builder's node list is kept so that a node can be inserted
                  // directly between the path calls and the whole list handed to addPath.
                  ArrayList nodes = (ArrayList) path.nodes;
                  path.moveTo(17.65F, 6.35F);
                  path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                  path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                  path.reflectiveCurveTo(3.57F, 8.0F, 7.99F, 8.0F);
                  path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                  path.horizontalLineToRelative(-2.08F);
                  path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                  path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                  path.reflectiveCurveTo(2.69F, -6.0F, 6.0F, -6.0F);
                  path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                  path.lineTo(13.0F, 11.0F);
                  path.horizontalLineToRelative(7.0F);
                  // This node is added straight to the list, so it takes its place in drawing
                  // order between the relative horizontal line and the relative line that follow.
                  nodes.add(new PathArgNode(4.0F));
                  path.lineToRelative(-2.35F, 2.35F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, nodes, refreshColor, null, 1.0F, 0, 2, 14336);
                  ImageVector builtIcon = builder.build();
                  ChatUtils.cachedIcon = builtIcon;
                  refreshIcon = builtIcon;
               }

               // Draws the cached icon at a fixed 24 size with a localized content description.
               IconView.icon(refreshIcon, Localizer.localize("Камера"), SizeModifiers.size(emptyModifier, 24.0F), -4294967296L, pass6, 3456);
            } else {
               pass6.skipToGroupEnd();
            }

            return noOp;

         case 16:
            Composer pass7 = (Composer) param1;
            int flags7 = (Integer) param2;
            if (pass7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
               ImageVector passIcon = (ImageVector) CallScreenKt.callIcon.getValue();
               String passText = Localizer.localize("Завершить");
               Modifier passSize = SizeModifiers.size(emptyModifier, 30.0F);
               // Follows the same remember pattern as case 14, but stores an action with opcode
               // 29. The first run creates it and later runs reuse the stored instance, so the
               // graphics layer keeps getting the same block.
               Object passValue = pass7.rememberedValue();
               if (passValue == empty) {
                  passValue = new ActionDispatcher((byte)29);
                  pass7.updateRememberedValue(passValue);
               }

               IconView.icon(passIcon, passText, Layers.graphicsLayer(passSize, (Action)passValue), -4294967296L, pass7, 3456);
            } else {
               pass7.skipToGroupEnd();
            }

            return noOp;

         case 17:
            Composer pass8 = (Composer) param1;
            int flags8 = (Integer) param2;
            if (pass8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
               Texts.text(Localizer.localize("Сообщение"), null, -40969486878113792L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass8, 6 << 6, 0, 262138);
            } else {
               pass8.skipToGroupEnd();
            }

            return noOp;

         case 18:
            Composer pass9 = (Composer) param1;
            int flags9 = (Integer) param2;
            if (pass9.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
               CallScreenKt.GlobeIcon(SizeModifiers.size(emptyModifier, 28.0F), pass9, 6);
            } else {
               pass9.skipToGroupEnd();
            }

            return noOp;

         case 19:
            Composer pass10 = (Composer) param1;
            int flags10 = (Integer) param2;
            if (pass10.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
               // Works like case 15's cache, but the static field is Icons.info: the path is built
               // once and reused on later runs.
               ImageVector infoIcon = Icons.info;
               if (infoIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidColor infoColor = new SolidColor(-72057594037927936L);
                  PathBuilder path = new PathBuilder((byte)21);
                  path.moveTo(11.0F, 7.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.close();
                  path.moveTo(11.0F, 11.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(6.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.close();
                  path.moveTo(12.0F, 2.0F);
                  path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  path.reflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                  path.reflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                  path.quadTo(17.52F, 2.0F, 12.0F, 2.0F);
                  path.close();
                  path.moveTo(12.0F, 20.0F);
                  path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                  path.reflectiveCurveTo(3.59F, -8.0F, 8.0F, -8.0F);
                  path.reflectiveCurveTo(8.0F, 3.59F, 8.0F, 8.0F);
                  path.reflectiveCurveTo(-3.59F, 8.0F, -8.0F, 8.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, infoColor, null, 1.0F, 0, 2, 14336);
                  ImageVector builtInfoIcon = builder.build();
                  Icons.info = builtInfoIcon;
                  infoIcon = builtInfoIcon;
               }

               // No content description is passed here, unlike the other icon branches, and the
               // color and flag arguments differ from theirs.
               IconView.icon(infoIcon, null, SizeModifiers.size(emptyModifier, 28.0F), -61410584859508736L, pass10, 3504);
            } else {
               pass10.skipToGroupEnd();
            }

            return noOp;

         case 20:
            Composer pass11 = (Composer) param1;
            int flags11 = (Integer) param2;
            if (pass11.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
               // All optional parameters are left at their defaults, and only the composer and the
               // flag int are given.
               Widgets.progressIndicator(null, 0.0F, 0.0F, null, 0L, pass11, 196608);
            } else {
               pass11.skipToGroupEnd();
            }

            return noOp;

         case 21:
            Composer pass12 = (Composer) param1;
            int flags12 = (Integer) param2;
            if (!pass12.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
               pass12.skipToGroupEnd();
            }

            return noOp;

         case 22:
            Composer pass13 = (Composer) param1;
            int flags13 = (Integer) param2;
            if (!pass13.shouldExecute(flags13 & 1, (flags13 & 3) != 2)) {
               pass13.skipToGroupEnd();
            }

            return noOp;

         case 23:
            Composer pass14 = (Composer) param1;
            int flags14 = (Integer) param2;
            if (!pass14.shouldExecute(flags14 & 1, (flags14 & 3) != 2)) {
               pass14.skipToGroupEnd();
            }

            return noOp;

         case 24:
            LayoutNode host0 = (LayoutNode) param1;
            Modifier mod0 = (Modifier) param2;
            // Unlike case 2, this sets the modifier on the layout node itself and not on an
            // Android view holder.
            host0.setModifier(mod0);
            return noOp;

         case 25:
            LayoutNode layoutNode = (LayoutNode) param1;
            LocalsMap spec = (LocalsMap) param2;
            // Stores the locals map on the node, then reads density, layout direction and measure
            // policy from it through fixed keys.
            layoutNode.locals = spec;
            NodeChain nodeChain = layoutNode.nodes;
            LocalKey densityKey = Locals.LocalDensity;
            spec.getClass();
            layoutNode.setDensity((Density) spec.get(densityKey));
            LocalKey directionKey = Locals.LocalLayoutDirection;
            Direction newDirection = (Direction) spec.get(directionKey);
            // The work runs only when the direction actually changes, so reapplying the same
            // locals does not trigger remeasure or layout. A child node asks its parent to
            // remeasure, while a root node invalidates its bound Android view if it has one.
            if (layoutNode.direction != newDirection) {
               layoutNode.direction = newDirection;
               layoutNode.invalidateMeasure();
               LayoutNode parent = layoutNode.parent();
               if (parent != null) {
                  parent.requestRemeasure();
               } else {
                  View boundView = layoutNode.view;
                  if (boundView != null) {
                     boundView.invalidate();
                  }
               }

               layoutNode.invalidateLayout();
               // Walks the modifier chain from head through child links and calls attach on each
               // node after the direction change.
               for (ModifierNodeBase chainNode = (ModifierNodeBase) nodeChain.head; chainNode != null; chainNode = chainNode.child) {
                  chainNode.attach();
               }
            }

            layoutNode.measurePolicy = (MeasurePolicy) spec.get(Locals.LocalMeasurePolicy);
            // Visit every node of kind 0x8000 in the chain, descending through delegates
            ModifierNodeBase head = (ModifierNodeBase) nodeChain.head;
            // The child-kind flags on the head show whether any node further down carries kind bit
            // 0x8000. If none does, the whole walk is skipped.
            if ((head.childKindFlags & 0x8000) != 0) {
               while (head != null) {
                  if ((head.kindFlags & 0x8000) != 0) {
                     ModifierNodeBase walker = head;
                     NodeVector stack = null;

                     while (walker != null) {
                        // A delegating marker is reattached when its delegate is attached.
                        // Otherwise its delegate is flagged needsUpdate, so the work is deferred.
                        if (walker instanceof DelegatingNodeMarker) {
                           ModifierNodeBase delegate = walker.delegate;
                           if (delegate.isAttached) {
                              NodeUtils.reattach(delegate);
                           } else {
                              delegate.needsUpdate = true;
                           }
                        } else if ((walker.kindFlags & 0x8000) != 0 && walker instanceof DelegateNode) {
                           // Scans the delegate's sibling chain for nodes with bit 0x8000. With
                           // exactly one match the walker moves to it and the loop continues
                           // without popping. With several, the first match and each later one are
                           // pushed onto a stack made on demand with room for 16. For matches A, B
                           // and C, walker becomes A, then A and B are pushed and walker is
                           // cleared, then C is pushed.
                           ModifierNodeBase child = ((DelegateNode)walker).delegate;
                           int count = 0;

                           while (child != null) {
                              if ((child.kindFlags & 0x8000) != 0) {
                                 count++;
                                 if (count == 1) {
                                    walker = child;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ModifierNodeBase[16]);
                                    }

                                    if (walker != null) {
                                       stack.add(walker);
                                       walker = null;
                                    }

                                    stack.add(child);
                                 }
                              }

                              child = child.child;
                           }

                           // Only a single match continues in place. Zero or several matches fall
                           // through to the pop below, which takes the next pending node.
                           if (count == 1) {
                              continue;
                           }
                        }

                        walker = NodeVectors.pop(stack);
                     }
                  }

                  // The outer loop ends as soon as a node's childKindFlags lacks bit 0x8000, and
                  // later nodes are not checked.
                  if ((head.childKindFlags & 0x8000) == 0) {
                     break;
                  }

                  head = head.child;
               }
            }

            return noOp;

         case 26:
            LayoutNode host2 = (LayoutNode) param1;
            Placement placement = (Placement) param2;
            // Stores the placement object on the node with no invalidation.
            host2.placement = placement;
            return noOp;

         case 27:
            LayoutNode host3 = (LayoutNode) param1;
            ((Integer) param2).getClass();
            // Both arguments are only null-checked. The node is not changed.
            host3.getClass();
            return noOp;

         case 28:
            Context ctx = (Context) param1;
            Element orig = (Element) param2;
            Context result = orig;
            ctx.getClass();
            result.getClass();
            // Merges an element into a context, in the manner of a coroutine context plus. Any
            // existing entry with the same key is removed first; if nothing else remains, the
            // element alone is returned.
            Context trimmed = ctx.minusKey(orig.getKey());
            EmptyContext emptyContext = EmptyContext.instance;
            if (trimmed != emptyContext) {
               Object interceptorKey = Interceptor.KEY;
               Interceptor interceptor = (Interceptor) trimmed.get(interceptorKey);
               if (interceptor == null) {
                  result = new CombinedContext(orig, trimmed);
               } else {
                  Context rest = trimmed.minusKey(interceptorKey);
                  if (rest == emptyContext) {
                     result = new CombinedContext(interceptor, orig);
                  } else {
                     result = new CombinedContext(interceptor, new CombinedContext(orig, rest));
                  }
               }
            }

            return result;

         default:
            // Any opcode other than 0–28 returns the Boolean argument unchanged. The second
            // argument is only cast to Element, which throws if it is another type.
            boolean flag = ((Boolean) param1).booleanValue();
            Element none = (Element) param2;
            return flag;
      }
   }
}
