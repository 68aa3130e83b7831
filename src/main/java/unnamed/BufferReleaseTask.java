/*
 * Frees the held ByteBuffer when run, choosing the release helper by kind: 0 goes to
 * JavaI420Buffer.freeBuffer, and every other value goes to YuvConverter.freeBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class BufferReleaseTask implements Runnable {
    public final byte kind;
    public final ByteBuffer buffer;

    public BufferReleaseTask(ByteBuffer byteBuffer, byte kind) {
        this.kind = kind;
        this.buffer = byteBuffer;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                JavaI420Buffer.freeBuffer(this.buffer);
                break;
            }
            default: {
                YuvConverter.freeBuffer(this.buffer);
            }
        }
    }
}
