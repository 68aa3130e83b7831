package unnamed;

import android.content.Context;

import org.webrtc.SurfaceViewRenderer;

/**
 * Makes the view that shows a call's video track: a renderer on the calls' shared EGL context,
 * mirrored for the local camera. The renderer is kept in the holder so the track can be attached
 * to it.
 */
public final class VideoRendererFactory implements Action {
    public final boolean mirror;
    public final MutableState renderer;

    public VideoRendererFactory(boolean mirror, MutableState renderer) {
        this.mirror = mirror;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object context) {
        SurfaceViewRenderer view = new SurfaceViewRenderer((Context) context);
        view.init(CallManager.getEglBase().getEglBaseContext(), null);
        view.setMirror(mirror);
        renderer.setValue(view);
        return view;
    }
}
