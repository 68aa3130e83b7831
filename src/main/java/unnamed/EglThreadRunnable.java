/*
 * Wraps one of two EglThread operations as a Runnable. Kind 0 quits the thread and every other
 * kind releases its EGL base, using the thread given at construction.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadRunnable implements Runnable {
    public final byte kind;
    public final EglThread thread;

    public EglThreadRunnable(EglThread thread, byte kind) {
        this.kind = kind;
        this.thread = thread;
    }

    @Override
    public final void run() {
        // Kind 0 calls EglThread.quitThread. Every other value calls EglThread.releaseEglBase.
        switch (this.kind) {
            case 0:
                EglThread.quitThread(this.thread);
                return;
            default:
                EglThread.releaseEglBase(this.thread);
                return;
        }
    }
}
