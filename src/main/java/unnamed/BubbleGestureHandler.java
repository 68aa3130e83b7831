package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/** A message bubble's taps: a long press opens the message menu; a tap on an attachment opens or plays it. */
public final class BubbleGestureHandler implements PointerInputEventHandler {
    public final Provider onLongPress;
    public final ChatEntry message;
    public final Provider onTap;

    public BubbleGestureHandler(Provider onLongPress, ChatEntry message, Provider onTap) {
        this.onLongPress = onLongPress;
        this.message = message;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object scope, Completion completion) {
        Action longPress = position -> onLongPress.provide();
        Action tap = position -> {
            if (message.attachment != null && !message.deleted) {
                onTap.provide();
            }
            return Unit.INSTANCE;
        };
        return Gestures.detectTapGestures(scope, null, longPress, tap, completion);
    }
}
