// Stands in for org.webrtc.AudioSource (the microphone source of the stand-in; nothing is recorded).
package org.webrtc;

public class AudioSource {
    /** Frees the source; the stand-in holds nothing native. */
    public void dispose() {
    }
}
