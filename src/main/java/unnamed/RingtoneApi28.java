package unnamed;

import android.media.Ringtone;

/** Ringtone settings that need API 28: the incoming-call ringtone repeats until it is stopped. */
public final class RingtoneApi28 {
    private RingtoneApi28() {
    }

    public static void configure(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
