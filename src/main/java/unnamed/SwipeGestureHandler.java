package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/** A message row's sideways swipe (kind 1): the bubble follows the finger to the right, baring the reply arrow; let go far enough and the message is replied to. */
public final class SwipeGestureHandler implements PointerInputEventHandler {
    public final Provider onSwiped;
    public final FloatState offsetX;
    public final byte kind;

    public SwipeGestureHandler(Provider onSwiped, FloatState offsetX, byte kind) {
        this.onSwiped = onSwiped;
        this.offsetX = offsetX;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Completion completion) {
        Provider end = () -> {
            if (offsetX.getFloatValue() > 120.0F) {
                onSwiped.provide();
            }
            offsetX.setFloatValue(0.0F);
            return Unit.INSTANCE;
        };
        Content drag = (change, dx) -> {
            offsetX.setFloatValue(Math.min(160.0F, Math.max(0.0F, offsetX.getFloatValue() + ((Number) dx).floatValue())));
            return Unit.INSTANCE;
        };
        return Gestures.detectHorizontalDragGestures(scope, end, drag, completion);
    }
}
