// Stands in for org.webrtc.YuvConverter: the release step of a buffer it allocated (Java heap memory here).
package org.webrtc;

import java.nio.ByteBuffer;

public class YuvConverter {
    /** Frees the buffer's memory: the stand-in allocates on the Java heap, which the collector reclaims. */
    public static void freeBuffer(ByteBuffer buffer) {
        buffer.clear();
    }
}
