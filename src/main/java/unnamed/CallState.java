package unnamed;

/**
 * The current call, as CallManager keeps it and the call screen shows it: the peer, whether it is a
 * video call, its phase, when it connected, and the mute, speaker and camera switches. A change is
 * a new value made by copy.
 */
public final class CallState {
    public final Contact peer;
    public final boolean isVideo;
    public final CallDirection direction;
    /** When the call became active (System.currentTimeMillis), 0 before. */
    public final long startTime;
    public final boolean micMuted;
    public final boolean speakerOn;
    public final boolean cameraEnabled;

    public CallState(Contact peer, boolean isVideo, CallDirection direction, long startTime, boolean micMuted,
            boolean speakerOn, boolean cameraEnabled) {
        this.peer = peer;
        this.isVideo = isVideo;
        this.direction = direction;
        this.startTime = startTime;
        this.micMuted = micMuted;
        this.speakerOn = speakerOn;
        this.cameraEnabled = cameraEnabled;
    }

    /**
     * A new call with defaults: a set mask bit gives startTime 0 (8), micMuted false (16), speakerOn
     * false (32) and cameraEnabled false (64).
     */
    public CallState(Contact peer, boolean isVideo, CallDirection direction, boolean speakerOn, boolean cameraEnabled, int mask) {
        this(peer, isVideo, direction, 0L, false, (mask & 32) != 0 ? false : speakerOn, (mask & 64) != 0 ? false : cameraEnabled);
    }

    /**
     * A copy in which a set mask bit keeps the old value: 1 peer, 2 video, 4 direction, 8 startTime,
     * 16 micMuted, 32 speakerOn, 64 cameraEnabled. Peer and video are always kept.
     */
    public static CallState copy(CallState s, CallDirection direction, long startTime, boolean micMuted, boolean speakerOn,
            boolean cameraEnabled, int mask) {
        return new CallState(s.peer, s.isVideo,
                (mask & 4) != 0 ? s.direction : direction,
                (mask & 8) != 0 ? s.startTime : startTime,
                (mask & 16) != 0 ? s.micMuted : micMuted,
                (mask & 32) != 0 ? s.speakerOn : speakerOn,
                (mask & 64) != 0 ? s.cameraEnabled : cameraEnabled);
    }
}
