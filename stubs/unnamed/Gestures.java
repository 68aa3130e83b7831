// Stands in for the UI toolkit's gesture detectors (detectTapGestures, detectHorizontalDragGestures, detectDragGestures); no pointer events arrive in this stand-in, so a detector waits for ever.
package unnamed;

public final class Gestures {
    private Gestures() {
    }

    /** Taps and long presses on the scope's node; each callback gets the position (a packed offset). */
    public static Object detectTapGestures(Object scope, Action onDoubleTap, Action onLongPress, Action onTap, Completion completion) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Horizontal drags: onDrag gets (change, dx in px); onDragEnd when the finger lifts. */
    public static Object detectHorizontalDragGestures(Object scope, Provider onDragEnd, Content onDrag, Completion completion) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Drags from the first touch: onDragStart gets the position, onDrag (change, drag amount as a packed offset). */
    public static Object detectDragGestures(Object scope, Action onDragStart, Provider onDragEnd, Provider onDragCancel, Content onDrag,
            Completion completion) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
