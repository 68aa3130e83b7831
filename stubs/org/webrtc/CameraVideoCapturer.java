// Stands in for org.webrtc.CameraVideoCapturer: start/stop/switch of a camera capture, reported to its observer; no frames.
package org.webrtc;

import android.content.Context;

public class CameraVideoCapturer {
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    private final Camera2Enumerator enumerator;
    public String deviceName;
    private CapturerObserver observer;
    public boolean capturing;
    public int width, height, framerate;

    CameraVideoCapturer(Camera2Enumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        // surfaceTextureHelper and context are ignored, and no frames ever reach the observer.
        this.observer = capturerObserver;
    }

    public void startCapture(int width, int height, int framerate) {
        if (observer == null) throw new IllegalStateException("CameraCapturer must be initialized before calling startCapture.");
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        capturing = true;
        // Success is reported at once on the caller's thread, whereas the library opens the camera
        // on its own thread and may report false.
        observer.onCapturerStarted(true);
    }

    public void stopCapture() throws InterruptedException {
        if (!capturing) return;
        capturing = false;
        observer.onCapturerStopped();
    }

    public void dispose() {
        capturing = false;
    }

    /** Moves to the next camera of the device, if there is more than one. */
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            return;
        }
        int index = java.util.Arrays.asList(names).indexOf(deviceName);
        deviceName = names[(index + 1) % names.length];
        if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
    }
}
