/*
 * Click handler for the locked voice recording's send button. It holds the eight pieces of
 * recording-screen state it was built with, and on each click hands them all to
 * CallScreenKt.resetState with the last argument fixed at false, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The locked recording's send button: the recording is finished and sent, replying to what the reply state holds. */
public final class SendVoiceAction implements Provider {
    public final Content onFinish;
    public final MutableState voiceReply;
    public final MutableState showBin;
    public final MutableState recordState;
    public final MutableState dragOffsetX;
    public final MutableState dragOffsetY;
    public final MutableState isPaused;
    public final MutableState replyingTo;

    public SendVoiceAction(Content onFinish, MutableState voiceReply, MutableState showBin, MutableState recordState, MutableState dragOffsetX,
            MutableState dragOffsetY, MutableState isPaused, MutableState replyingTo) {
        this.onFinish = onFinish;
        this.voiceReply = voiceReply;
        this.showBin = showBin;
        this.recordState = recordState;
        this.dragOffsetX = dragOffsetX;
        this.dragOffsetY = dragOffsetY;
        this.isPaused = isPaused;
        this.replyingTo = replyingTo;
    }

    @Override
    public final Object provide() {
        // The states are passed in the same order the constructor took them. The trailing false is
        // the only value this class decides for itself.
        CallScreenKt.resetState(onFinish, voiceReply, showBin, recordState, dragOffsetX, dragOffsetY, isPaused, replyingTo, false);
        return Unit.INSTANCE;
    }
}
