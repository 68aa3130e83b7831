/*
 * Calls CallScreenKt.showVideoTrack again with the WebRTC track, mirror flag and modifier captured
 * from the first call. The incoming object is cast to Composer, and the captured flags are passed
 * on with bit 0 set after Composer.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

import org.webrtc.VideoTrack;

/** Restart of CallScreenKt.showVideoTrack. */
public final class VideoTrackRestart implements Content {
    public final VideoTrack track;
    public final boolean mirror;
    public final Modifier modifier;
    public final int changed;

    public VideoTrackRestart(VideoTrack track, boolean mirror, Modifier modifier, int changed) {
        this.track = track;
        this.mirror = mirror;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.showVideoTrack(track, mirror, modifier, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
