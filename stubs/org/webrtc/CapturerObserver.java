// Stands in for org.webrtc.CapturerObserver (told by a capturer when capture starts and stops).
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
