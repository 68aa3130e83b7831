/*
 * Updates the recording display every 100 ms from the shared VoiceRecorder fields, while
 * recordState is not Idle and a recorder exists. The elapsed time leaves out paused spans. Only
 * while not paused does it sample the amplitude into micLevel, into the full amplitudes list and
 * into a rolling waveform of 48 points. recordState is read on every pass, so a move to Idle ends
 * the loop at the next tick, and the code after the loop clears the display.
 */
package unnamed;

import kotlin.Unit;

/** The voice recording's clock (kind 3), keyed on the record state: while recording it shows the time, the microphone level and the waveform, ten times a second; back at idle they clear. */
public final class RecordingTimerEffect extends ContinuationFrame implements Content {
    public final StateList waveform;
    public final MutableState recordState;
    public final MutableState micLevel;
    public final MutableState elapsedMillis;
    public final byte kind;

    public RecordingTimerEffect(StateList waveform, MutableState recordState, MutableState micLevel, MutableState elapsedMillis, Completion completion, byte kind) {
        super(completion);
        this.waveform = waveform;
        this.recordState = recordState;
        this.micLevel = micLevel;
        this.elapsedMillis = elapsedMillis;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new RecordingTimerEffect(waveform, recordState, micLevel, elapsedMillis, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecordingTimerEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        while (recordState.getValue() != RecordState.Idle && VoiceRecorder.recorder != null) {
            // A pausedAt of 0 means recording is running; otherwise the clock stops at the pause
            // instant. With startedAt 1000, pausedTotal 500 and a time of 6000, 4500 ms is shown.
            long now = VoiceRecorder.pausedAt != 0L ? VoiceRecorder.pausedAt : System.currentTimeMillis();
            elapsedMillis.setValue(now - VoiceRecorder.startedAt - VoiceRecorder.pausedTotal);
            if (VoiceRecorder.pausedAt == 0L) {
                // The amplitude is divided by 32767 and capped at 1. An amplitude of 16384 gives
                // about 0.5, and anything above 32767 gives 1.
                float level = Math.min(1.0F, VoiceRecorder.recorder.getMaxAmplitude() / 32767.0F);
                micLevel.setValue(level);
                VoiceRecorder.amplitudes.add(level);
                waveform.add(level);
                // Dropping the oldest entry after each add keeps the waveform at 48 points, about
                // 4.8 s at one sample per 100 ms. amplitudes keeps every sample.
                if (waveform.size() > 48) {
                    waveform.remove(0);
                }
            }
            Object waited = CoroutineUtils.delay(100L, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        // If the loop ended because the recorder went null while the state was not Idle, the last
        // values stay on screen.
        if (recordState.getValue() == RecordState.Idle) {
            elapsedMillis.setValue(0L);
            micLevel.setValue(0.0F);
            waveform.clear();
        }
        return Unit.INSTANCE;
    }
}
