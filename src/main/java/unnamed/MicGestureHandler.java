/*
 * Turns one drag gesture on the microphone button into a recording. The handler wires four
 * callbacks (start, drag, end and cancel) into detectDragGestures. Together they move a shared
 * recordState from Holding to Locked, or end the recording through resetState. Drag, end and
 * cancel act only while the state is Holding, so once a recording is locked or finished, the rest
 * of the same gesture changes nothing. The offsets, the reply snapshot, the pause flag and the bin
 * flag are MutableStates shared with the screen that draws them.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/**
 * The microphone button: touching it starts a voice recording (replying to the message being
 * replied to); while held, dragging left past the cancel distance throws the recording away and
 * dragging up past the lock distance locks it; letting go sends it, unless it is locked.
 */
public final class MicGestureHandler implements PointerInputEventHandler {
    public final Provider voiceStart;
    public final HapticFeedback feedback;
    public final float cancelThreshold;
    public final float lockThreshold;
    public final Contact contact;
    public final HapticFeedback context;
    public final TaskScope scope;
    public final ScrollState shake;
    public final MutableState replyingTo;
    public final MutableState voiceReply;
    public final MutableState recordState;
    public final MutableState dragOffsetX;
    public final MutableState dragOffsetY;
    public final Content onFinish;
    public final MutableState showBin;
    public final MutableState isPaused;

    public MicGestureHandler(Provider voiceStart, HapticFeedback feedback, float cancelThreshold, float lockThreshold, Contact contact,
            HapticFeedback context, TaskScope scope, ScrollState shake, MutableState replyingTo, MutableState voiceReply,
            MutableState recordState, MutableState dragOffsetX, MutableState dragOffsetY, Content onFinish, MutableState showBin,
            MutableState isPaused) {
        this.voiceStart = voiceStart;
        this.feedback = feedback;
        this.cancelThreshold = cancelThreshold;
        this.lockThreshold = lockThreshold;
        this.contact = contact;
        this.context = context;
        this.scope = scope;
        this.shake = shake;
        this.replyingTo = replyingTo;
        this.voiceReply = voiceReply;
        this.recordState = recordState;
        this.dragOffsetX = dragOffsetX;
        this.dragOffsetY = dragOffsetY;
        this.onFinish = onFinish;
        this.showBin = showBin;
        this.isPaused = isPaused;
    }

    /**
     * Every ending goes through resetState with the same states, and the flag tells it whether the
     * recording was thrown away (true) or sent (false).
     */
    private void finish(boolean cancelled) {
        CallScreenKt.resetState(onFinish, voiceReply, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo, cancelled);
    }

    @Override
    public final Object invoke(Object pointerScope, Completion completion) {
        Action start = position -> {
            // When handleRemoved reports true, the touch starts nothing and no state changes.
            if (CallScreenKt.handleRemoved(contact, feedback, scope, shake)) {
                return Unit.INSTANCE;
            }
            // The states are reset and Holding is set only when voiceStart returns true; otherwise
            // the later callbacks see no Holding state and do nothing.
            if ((Boolean) voiceStart.provide()) {
                ChatEntry target = (ChatEntry) replyingTo.getValue();
                // The reply target is frozen into a snapshot at the moment recording starts, so
                // changing the reply afterwards does not affect this recording.
                voiceReply.setValue(target != null ? CallScreenKt.createSnapshot(target) : null);
                dragOffsetX.setValue(0.0F);
                dragOffsetY.setValue(0.0F);
                isPaused.setValue(Boolean.FALSE);
                recordState.setValue(RecordState.Holding);
            }
            return Unit.INSTANCE;
        };
        Content drag = (change, amount) -> {
            // A locked or finished recording ignores further dragging.
            if (recordState.getValue() != RecordState.Holding) {
                return Unit.INSTANCE;
            }
            long delta = (Long) amount;
            // Both offsets are clamped to zero or below, so dragging right or down only undoes
            // earlier left or up movement; for example, an offset of -10 and a delta of +30 gives
            // min(0, 20) = 0.
            float x = Math.min(0.0F, ((Number) dragOffsetX.getValue()).floatValue() + PackedOffset.x(delta));
            float y = Math.min(0.0F, ((Number) dragOffsetY.getValue()).floatValue() + PackedOffset.y(delta));
            dragOffsetX.setValue(x);
            dragOffsetY.setValue(y);
            // The cancel test comes first, so a drag past both distances at once throws the
            // recording away rather than locking it.
            if (x < -cancelThreshold) {
                finish(true);
            } else if (y < -lockThreshold) {
                // Locking zeroes the offsets, and from then on the Holding checks make drag, end
                // and cancel ignore the rest of this gesture.
                recordState.setValue(RecordState.Locked);
                dragOffsetX.setValue(0.0F);
                dragOffsetY.setValue(0.0F);
            }
            return Unit.INSTANCE;
        };
        Provider end = () -> {
            // Only a held recording is sent on release; a locked one keeps running after the
            // finger lifts.
            if (recordState.getValue() == RecordState.Holding) {
                finish(false);
            }
            return Unit.INSTANCE;
        };
        Provider cancel = () -> {
            // A cancelled gesture discards a held recording instead of sending it.
            if (recordState.getValue() == RecordState.Holding) {
                finish(true);
            }
            return Unit.INSTANCE;
        };
        // The callbacks are passed in start, end, cancel, drag order, and detectDragGestures
        // suspends with the given completion while the gesture runs.
        return Gestures.detectDragGestures(pointerScope, start, end, cancel, drag, completion);
    }
}
