/*
 * Modifier element that creates or updates a DraggableAlignNode with vertical orientation, an
 * alignment, an expand flag and an optional arrangement. create builds a new node, and update
 * changes an existing one, telling updateDrag whether the alignment or orientation changed. equals
 * and hashCode are built from the same three inputs.
 */
package unnamed;

final class AlignmentElement<T> extends NodeFactory
{
    public final AlignmentSpec alignment;
    public final boolean expand;
    public final ArrangementSpec arrangement;

    public AlignmentElement(AlignmentSpec alignment, boolean expand, ArrangementSpec arrangement) {
        this.alignment = alignment;
        this.expand = expand;
        this.arrangement = arrangement;
    }

    @Override
    public final ModifierNodeBase create() {
        // The node starts with the default drag check, a null third argument and vertical
        // orientation; alignment and arrangement are set afterwards.
        DraggableAlignNode node = new DraggableAlignNode(DraggableAlignNode.DEFAULT_DRAG_CHECK, expand, null, Orientation.Vertical);
        node.alignment = alignment;
        node.arrangement = arrangement;
        return node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlignmentElement)) {
            return false;
        }
        AlignmentElement element = (AlignmentElement) o;
        // Alignment is compared by reference identity here, while arrangement goes through
        // areEqual.
        if (this.alignment != element.alignment) {
            return false;
        }
        boolean expand = element.expand;
        if (this.expand == expand && Checks.areEqual(this.arrangement, element.arrangement)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(final ModifierNodeBase element) {
        final DraggableAlignNode node = (DraggableAlignNode)element;
        // Arrangement is written first and unconditionally, so applyArrangement below receives the
        // new value.
        final ArrangementSpec arrangement = node.arrangement = this.arrangement;
        final AlignmentSpec current = node.alignment;

        final AlignmentSpec alignment = this.alignment;
        boolean changed = false;
        if (!Checks.areEqual(current, alignment)) {
            node.alignment = alignment;
            node.applyArrangement(arrangement);
            changed = true;
        }
        Orientation orientation = node.orientation;
        Orientation vertical = Orientation.Vertical;
        // A reused node may carry another orientation; it is forced to vertical, and that counts
        // as a change.
        if (orientation != vertical) {
            node.orientation = vertical;
            changed = true;
        }
        node.updateDrag(node.dragCheck, this.expand, null, vertical, changed);
    }

    @Override
    public final int hashCode() {
        final ArrangementSpec arrangement = this.arrangement;
        // The Orientation.Vertical term is identical for every instance. A null arrangement adds
        // 0.
        return ErrorUtils.combineHash((Orientation.Vertical.hashCode() + this.alignment.hashCode() * 31) * 31, 28629151, this.expand) + ((arrangement != null) ? arrangement.hashCode() : 0);
    }
}
