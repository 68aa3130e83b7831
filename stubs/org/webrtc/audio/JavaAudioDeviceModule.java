// Stands in for org.webrtc.audio.JavaAudioDeviceModule: the audio device of the stand-in; no sound is recorded or played.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
