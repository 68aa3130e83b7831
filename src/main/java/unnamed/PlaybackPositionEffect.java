/*
 * Copies the shared VoiceRecorder.player's position into position every 100 ms while the captured
 * playing flag is true, and sets position to 0 when playing is false. playing never changes inside
 * one frame, so as far as this loop goes, only a null player ends it. Each delay can suspend the
 * frame, and the loop test is then checked again on the next pass.
 */
package unnamed;

import kotlin.Unit;

/** A voice bubble's effect, keyed on whether it plays: while it plays the position follows the player ten times a second; stopped, it is back at 0. */
public final class PlaybackPositionEffect extends ContinuationFrame implements Content {
    public final boolean playing;
    public final MutableState position;

    public PlaybackPositionEffect(boolean playing, MutableState position, Completion completion) {
        super(completion);
        this.playing = playing;
        this.position = position;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new PlaybackPositionEffect(playing, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackPositionEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // The player is read again on every pass, so the loop exits as soon as it has been set to
        // null.
        while (playing && VoiceRecorder.player != null) {
            position.setValue((long) VoiceRecorder.player.getCurrentPosition());
            Object waited = CoroutineUtils.delay(100L, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        // A stopped bubble goes back to 0. If playing is still true but the player is gone, the
        // last position read stays shown.
        if (!playing) {
            position.setValue(0L);
        }
        return Unit.INSTANCE;
    }
}
