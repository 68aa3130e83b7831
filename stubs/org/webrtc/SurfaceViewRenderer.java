// Stands in for org.webrtc.SurfaceViewRenderer: a SurfaceView that is a video sink; it counts frames and draws nothing.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private EglBase.Context eglContext;
    public boolean mirror;
    public int framesReceived;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.eglContext = sharedContext;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        eglContext = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (eglContext != null) framesReceived++;
    }
}
