// Stands in for org.webrtc.EglThread (the render thread owning an EGL context); its two teardown steps, nothing rendered.
package org.webrtc;

import android.os.HandlerThread;

public final class EglThread {
    final HandlerThread thread;
    final EglBase eglBase;

    EglThread(HandlerThread thread, EglBase eglBase) {
        this.thread = thread;
        this.eglBase = eglBase;
    }

    /** On the render thread: release the EGL context. */
    public static void releaseEglBase(EglThread t) {
        t.eglBase.release();
    }

    /** Stop the render thread once its queued work is done. */
    public static void quitThread(EglThread t) {
        t.thread.quitSafely();
    }
}
