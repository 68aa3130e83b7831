// Stands in for org.webrtc.RendererCommon (the renderer event callbacks a SurfaceViewRenderer may be given).
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
