// Stands in for org.webrtc.EglBase (WebRTC's shared EGL context): a plain context holder; nothing is drawn.
package org.webrtc;

public class EglBase {
    /** The shared context handed to encoders, decoders, texture helpers and renderers. */
    public interface Context {
    }

    private final Context context = new Context() {
    };
    public boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }
}
