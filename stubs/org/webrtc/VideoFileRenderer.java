// Stands in for org.webrtc.VideoFileRenderer: the file-thread step of a rendered frame; the stand-in writes no video.
package org.webrtc;

public class VideoFileRenderer {
    public int frameCount;

    /** File-thread step: the scaled buffer is done with, the frame counted and released. */
    public static void releaseFrameOnFileThread(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        buffer.release();
        renderer.frameCount++;
        frame.release();
    }
}
