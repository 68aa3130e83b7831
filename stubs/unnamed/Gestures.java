// Stands in for the UI toolkit's gesture detectors (detectTapGestures, detectHorizontalDragGestures, detectDragGestures): with no pointer events here, a detector records its callbacks on its node (fired by LayoutNode.tap/longPress/press/drag/release) and waits until its handler is cancelled.
package unnamed;

public final class Gestures {
    private Gestures() {
    }

    /** Taps and long presses on the scope's node; each callback gets the position (a packed offset). */
    public static Object detectTapGestures(Object scope, Action onDoubleTap, Action onLongPress, Action onTap, Completion completion) {
        LayoutNode node = ((PointerInputs.PointerScope) scope).node;
        node.onTap = onTap;
        node.onLongPress = onLongPress;
        return untilCancelled(completion, () -> {
            if (node.onTap == onTap && node.onLongPress == onLongPress) {
                node.onTap = null;
                node.onLongPress = null;
            }
        });
    }

    /** Horizontal drags: onDrag gets (change, dx in px); onDragEnd when the finger lifts. */
    public static Object detectHorizontalDragGestures(Object scope, Provider onDragEnd, Content onDrag, Completion completion) {
        return detectDrags(scope, null, onDragEnd, null, onDrag, true, completion);
    }

    /** Drags from the first touch: onDragStart gets the position, onDrag (change, drag amount as a packed offset). */
    public static Object detectDragGestures(Object scope, Action onDragStart, Provider onDragEnd, Provider onDragCancel, Content onDrag,
            Completion completion) {
        return detectDrags(scope, onDragStart, onDragEnd, onDragCancel, onDrag, false, completion);
    }

    private static Object detectDrags(Object scope, Action onDragStart, Provider onDragEnd, Provider onDragCancel, Content onDrag,
            boolean horizontal, Completion completion) {
        LayoutNode node = ((PointerInputs.PointerScope) scope).node;
        node.onDragStart = onDragStart;
        node.onDragEnd = onDragEnd;
        node.onDragCancel = onDragCancel;
        node.onDrag = onDrag;
        node.horizontalDrag = horizontal;
        return untilCancelled(completion, () -> {
            if (node.onDrag == onDrag) {
                boolean wasDragging = node.dragging;
                node.onDragStart = null;
                node.onDragEnd = null;
                node.onDragCancel = null;
                node.onDrag = null;
                node.horizontalDrag = false;
                node.dragging = false;
                // A drag under way when its handler leaves is cancelled, as the pointer cancel of a leaving node does.
                if (wasDragging && onDragCancel != null) {
                    onDragCancel.provide();
                }
            }
        });
    }

    /** Suspends the detector until its handler's job is cancelled; then (on its dispatcher) takes it off the node and ends with the cancellation. */
    private static Object untilCancelled(Completion completion, Runnable takeOff) {
        new CancellableResume(new ContinuationFrame(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                takeOff.run();
                Failure.throwOnFailure(result);
                return result;
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
