package unnamed;

import org.webrtc.EglThread;

public final class EglThreadRunnable implements Runnable {
    public final byte kind;
    public final EglThread thread;

    public EglThreadRunnable(EglThread thread, byte b) {
        this.kind = b;
        this.thread = thread;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        EglThread eglThread = this.thread;
        // Kind 0 calls EglThread.quitThread. Every other value calls EglThread.releaseEglBase.
        switch (k) {
            case 0:
                EglThread.quitThread(eglThread);
                return;
            default:
                EglThread.releaseEglBase(eglThread);
                return;
        }
    }
}
