// Stands in for org.webrtc.VideoSource: the source a camera capturer feeds through its observer (no frames in the stand-in).
package org.webrtc;

public class VideoSource {
    public boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /** Frees the source; the stand-in holds nothing native. */
    public void dispose() {
    }
}
