// Stands in for org.webrtc.EglRenderer: its frame-listener list and the removal step that runs on its render thread.
package org.webrtc;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    final List<FrameListener> frameListeners = new ArrayList<>();

    /** Render-thread part of removeFrameListener: drop the listener, then release the waiting caller. */
    public static void removeFrameListenerOnRenderThread(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.remove(listener);
        latch.countDown();
    }
}
