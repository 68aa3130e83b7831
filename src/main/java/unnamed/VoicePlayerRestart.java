/*
 * Calls CallScreenKt.showVoicePlayer again for the same voice message, with the playing flag and
 * toggle handler captured from the first call. Only the composer and the refreshed flags are new.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.showVoicePlayer (kinds 0 and 1). */
public final class VoicePlayerRestart implements Content {
    public final ChatEntry message;
    public final boolean playing;
    public final Provider onToggle;
    public final int changed;
    public final byte kind;

    public VoicePlayerRestart(ChatEntry message, boolean playing, Provider onToggle, int changed, byte kind) {
        this.message = message;
        this.playing = playing;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        int flags = Composer.updateChangedFlags(changed | 1);
        // kind is not read, so both kinds produce the same call.
        CallScreenKt.showVoicePlayer(message, playing, onToggle, pass, flags);
        return Unit.INSTANCE;
    }
}
