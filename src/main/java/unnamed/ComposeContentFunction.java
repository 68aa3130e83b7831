/*
 * Wraps a content lambda and, depending on kind, calls it directly, calls it as scoped content
 * with a fixed box scope, or emits a box layout node with a specific modifier around it. Kind 3
 * forwards without a skip check. Kind 2 runs the scoped call only when shouldExecute allows it.
 * Kinds 0, 1 and every value outside 0-3 build a node: they select it, set measure policy, locals
 * and key hash, sync the key hash, set the modifier, then invoke content before endNode. They
 * differ only in their modifier.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentFunction implements Content {
    public final byte kind;
    public final Content content;

    /**
     * The int marker is ignored, and kind is always 3. The int parameter type keeps this overload
     * apart from the byte one.
     */
    public ComposeContentFunction(final Content content, final int marker) {
        this.kind = 3;
        this.content = content;
    }

    public ComposeContentFunction(final Content content, final byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final byte kind = this.kind;
        // The constructor is used only when the composer is inserting a new node.
        final NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
        final Unit unit = Unit.INSTANCE;
        final Content content = this.content;
        final Composer layoutPass = (Composer)composer;
        // changed carries the changed-flags bits for this call.
        final int flags = (int)changed;
        switch (kind) {
            default: {
                // The second argument is false only when the low two bits equal 2; flags 2 or 6
                // give false, while 0, 1 or 3 give true. If shouldExecute returns false, the group
                // is skipped instead.
                if (layoutPass.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
                    final Modifier modifier = Paddings.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    final MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(layoutPass.compoundKeyHash);
                    final LocalsMap locals = layoutPass.currentLocalMap();
                    final Modifier materialized = Composer.materializeModifier(layoutPass, modifier);
                    Updaters.INSTANCE.getClass();
                    // startReusableNode has to come first. A node is created while inserting;
                    // otherwise the node already at this position is reused.
                    layoutPass.startReusableNode();
                    if (layoutPass.inserting) {
                        layoutPass.createNode(constructor);
                    }
                    else {
                        layoutPass.useNode();
                    }
                    // The updaters run after the node is chosen and before content, so children
                    // compose into a fully configured node; syncKeyHash follows SET_KEY_HASH.
                    Updaters.set(Updaters.SET_MEASURE_POLICY, layoutPass, policy);
                    Updaters.set(Updaters.SET_LOCALS, layoutPass, locals);
                    Updaters.set(Updaters.SET_KEY_HASH, layoutPass, keyHash);
                    Updaters.syncKeyHash(layoutPass);
                    Updaters.set(Updaters.SET_MODIFIER, layoutPass, materialized);
                    content.invoke(layoutPass, 0);
                    layoutPass.endNode();
                    return unit;
                }
                layoutPass.skipToGroupEnd();
                return unit;
            }
            case 3: {
                // getClass() on changed serves only to throw if the flags argument is null.
                changed.getClass();
                content.invoke(layoutPass, Composer.updateChangedFlags(7));
                return unit;
            }
            case 2:
                if (layoutPass.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
                    ((ScopedContent) content).invoke(BoxDefaults.SCOPE, layoutPass, 6);
                    return unit;
                }
                layoutPass.skipToGroupEnd();
                return unit;
            case 1:
                if (layoutPass.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
                    // Kind 1 uses the default size modifier plus horizontal centering, with
                    // top-start box alignment inside.
                    final Modifier base = EmptyModifier.INSTANCE.then(SizeModifiers.DEFAULT);
                    final HorizontalAlignment horizontal = Alignments.centerHorizontally;
                    final Modifier aligned = base.then(new HorizontalAlignElement(horizontal));
                    final MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(layoutPass.compoundKeyHash);
                    final LocalsMap locals = layoutPass.currentLocalMap();
                    final Modifier materialized = Composer.materializeModifier(layoutPass, aligned);
                    Updaters.INSTANCE.getClass();
                    layoutPass.startReusableNode();
                    if (layoutPass.inserting) {
                        layoutPass.createNode(constructor);
                    }
                    else {
                        layoutPass.useNode();
                    }
                    Updaters.set(Updaters.SET_MEASURE_POLICY, layoutPass, policy);
                    Updaters.set(Updaters.SET_LOCALS, layoutPass, locals);
                    Updaters.set(Updaters.SET_KEY_HASH, layoutPass, keyHash);
                    Updaters.syncKeyHash(layoutPass);
                    Updaters.set(Updaters.SET_MODIFIER, layoutPass, materialized);
                    content.invoke(layoutPass, 0);
                    layoutPass.endNode();
                    return unit;
                }
                layoutPass.skipToGroupEnd();
                return unit;
            case 0:
                if (layoutPass.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
                    // The compact-layout setting is read during composition: the fourth padding
                    // value is 16 when compactLayout is true and 24 otherwise. The weight of 1
                    // comes before the padding in the chain.
                    final Modifier base = new WeightModifier(1.0f, false).then(Paddings.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, ((Boolean)UiSettings.compactLayout.getValue()).booleanValue() ? 16.0f : 24.0f, 7));
                    final HorizontalAlignment horizontal = Alignments.centerHorizontally;
                    final Modifier aligned = base.then(new HorizontalAlignElement(horizontal));
                    final MeasurePolicy policy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                    final int keyHash = Long.hashCode(layoutPass.compoundKeyHash);
                    final LocalsMap locals = layoutPass.currentLocalMap();
                    final Modifier materialized = Composer.materializeModifier(layoutPass, aligned);
                    Updaters.INSTANCE.getClass();
                    layoutPass.startReusableNode();
                    if (layoutPass.inserting) {
                        layoutPass.createNode(constructor);
                    }
                    else {
                        layoutPass.useNode();
                    }
                    Updaters.set(Updaters.SET_MEASURE_POLICY, layoutPass, policy);
                    Updaters.set(Updaters.SET_LOCALS, layoutPass, locals);
                    Updaters.set(Updaters.SET_KEY_HASH, layoutPass, keyHash);
                    Updaters.syncKeyHash(layoutPass);
                    Updaters.set(Updaters.SET_MODIFIER, layoutPass, materialized);
                    content.invoke(layoutPass, 0);
                    layoutPass.endNode();
                    return unit;
                }
                layoutPass.skipToGroupEnd();
                return unit;
        }
    }
}
