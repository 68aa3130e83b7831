/*
 * Draw modifier node bound to a PageItem.Animator. Attaching requires a non-null animator.
 * Detaching releases the animator and then clears its displayingNode link, and drawing renders the
 * node's content. Equality, hash and text form depend only on the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends ModifierNodeBase implements DrawingNode
{
    public PageItem.Animator animator;

    @Override
    public final void onAttach() {
        // getClass throws when no animator was assigned before attach.
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        final PageItem.Animator animator = this.animator;
        // The animator is released before its displaying node is cleared.
        animator.release();
        animator.displayingNode = null;
    }

    @Override
    public final void draw(final ContentPaintScope drawContext) {
        final ArrayList items = this.animator.disappearingItems;
        if (items.size() > 0) {
            ErrorUtils.throwUnexpected(items.get(0));
            throw null;
        }
        // Content is drawn only after the disappearing-items list was checked.
        drawContext.drawContent();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisappearingItemsNode)) {
            return false;
        }
        final DisappearingItemsNode other = (DisappearingItemsNode)o;
        return Checks.areEqual(this.animator, other.animator);
    }

    @Override
    public final int hashCode() {
        // The hash throws when animator is null, while equals accepts null through areEqual.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}
