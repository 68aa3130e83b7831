// Stands in for org.webrtc.VideoSink (a consumer of video frames, e.g. a renderer).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
