// Stands in for org.webrtc.VideoFrame: a frame and its I420 buffer, released by their users (the stand-in makes none).
package org.webrtc;

public class VideoFrame {
    public interface I420Buffer {
        void release();
    }

    private final I420Buffer buffer;

    public VideoFrame(I420Buffer buffer) {
        this.buffer = buffer;
    }

    public void release() {
        buffer.release();
    }
}
