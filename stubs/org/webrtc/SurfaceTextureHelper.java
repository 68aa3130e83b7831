// Stands in for org.webrtc.SurfaceTextureHelper (the camera's texture thread; nothing is captured in the stand-in).
package org.webrtc;

public class SurfaceTextureHelper {
    public final String threadName;
    public boolean disposed;

    SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
        disposed = true;
    }
}
