/*
 * Moves a collapsed text cursor while its handle is dragged, and keeps all drag state on the
 * owning SelectionController. onFling seeds the start point from the cursor handle and marks that
 * handle as dragging. Each onDrag adds its delta and maps the new point to an offset in the
 * original text; when that offset differs from the current selection, it reports a new value.
 * onStop and reset clear the dragging handle and the drag position.
 */
package unnamed;

public final class CursorDragHandler implements DragObserver {
    public final SelectionController owner;

    public CursorDragHandler(SelectionController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDrag(long delta) {
        SelectionController controller = this.owner;
        // Deltas accumulate into a running total, so the point is always the start plus the total
        // rather than the last pointer position.
        controller.dragTotalDistance = PackedOffset.plus(controller.dragTotalDistance, delta);
        FieldLayoutState state = controller.state;
        if (state != null) {
            TextLayoutResult layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                long position = PackedOffset.plus(controller.dragBeginPosition, controller.dragTotalDistance);
                controller.setCurrentDragPosition(new PackedOffset(position));
                OffsetMapping offsetMapping = controller.offsetMapping;
                PackedOffset current = controller.getCurrentDragPosition();
                // The layout works on transformed text, so the hit offset is mapped back through
                // offsetMapping before the selection is built.
                int offset = offsetMapping.toOriginal(layoutResult.getOffsetForPosition(current.value, true));
                long range = SelectionUtils.packRange(offset, offset);
                // Only a real change notifies, so drag steps that land on the same offset produce
                // no feedback or callback.
                if (!SelectionUtils.rangesEqual(range, controller.getValue().getSelection())) {
                    FieldLayoutState currentState = controller.state;
                    // Feedback is skipped only when layout state exists and is not focused; the
                    // state is read again from the controller here.
                    if (currentState == null || ((Boolean) currentState.isFocused.getValue()).booleanValue()) {
                        HapticFeedback hapticFeedback = controller.hapticFeedback;
                        if (hapticFeedback != null) {
                            ((HapticFeedbackImpl) hapticFeedback).perform(9);
                        }
                    }
                    controller.onValueChange.invoke(SelectionController.createValue(controller.getValue().getText(), range));
                    controller.previousSelection = new SelectionUtils(range);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        SelectionController controller = this.owner;
        controller.setDraggingHandle(null);
        controller.setCurrentDragPosition(null);
    }

    @Override
    public final void reset() {
        SelectionController controller = this.owner;
        controller.setDraggingHandle(null);
        controller.setCurrentDragPosition(null);
    }

    @Override
    public final void onFling(long position, Resolver resolver) {
        SelectionController controller = this.owner;
        // The start point comes from the cursor handle's position, translated into the layout's
        // inner coordinates, not from the position argument.
        long cursor = Positions.toCursorPosition(controller.getHandlePosition(true));
        FieldLayoutState state = controller.state;
        if (state != null) {
            TextLayoutResult layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                long inner = layoutResult.translateToInner(cursor);
                controller.dragBeginPosition = inner;
                controller.setCurrentDragPosition(new PackedOffset(inner));
                // Resetting the total makes the first onDrag measure from this start point.
                controller.dragTotalDistance = 0L;
                controller.setDraggingHandle(SelectionHandle.Cursor);
                controller.updateFloatingToolbar(false);
            }
        }
    }
}
