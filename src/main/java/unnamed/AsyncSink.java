/*
 * Applies a deadline to writes, flushes and closes in one of two modes, chosen by the constructor
 * and stored in kind. In mode 0 it wraps another AsyncSink, and each delegated call runs between
 * guard.enter() and guard.exit(); a true exit turns the outcome into the guard's timeout
 * exception. In mode 1 it writes straight to an OutputStream and calls throwIfReached before each
 * segment. Writes consume bytes from a ByteSource whose head segment list and size shrink as data
 * leaves. Every exception escapes unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class AsyncSink implements DataSink {
    /**
     * 0 means sink is an AsyncSink guarded by timeout; 1 means sink is an OutputStream.
     */
    public final byte kind;
    public final AsyncTimeoutGuard timeout;
    public final Object sink;

    /**
     * Mode 0 constructor; the guard comes first here but last in the OutputStream constructor.
     */
    public AsyncSink(AsyncTimeoutGuard guard, AsyncSink asyncSink) {
        this.kind = (byte) 0;
        this.timeout = guard;
        this.sink = asyncSink;
    }

    @Override
    public final IoTimeout timeout() {
        if (this.kind != (byte) 0) {
            return this.timeout;
        }
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case (byte) 0:
                    AsyncSink asyncSink = (AsyncSink) this.sink;
                    AsyncTimeoutGuard guard = this.timeout;
                    guard.enter();
                    try {
                        try {
                            asyncSink.close();
                        } catch (Throwable e) {
                            // only I/O failures are turned into timeout exceptions
                            if (e instanceof IOException) {
                                // exit() returning true means the deadline passed during the call,
                                // so the I/O error becomes the cause of a timeout exception;
                                // otherwise the original error is rethrown.
                                throw guard.exit() ? guard.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        // Every failure passes through here, so the guard is exited before the
                        // exception propagates.
                        guard.exit();
                        throw e;
                    }
                    // The call succeeded but ran past the deadline, so a timeout with no cause is
                    // still thrown.
                    if (guard.exit()) {
                        throw guard.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.sink).close();
                    return;
            }
        } catch (Throwable e) {
            // Rethrows the exact exception, checked ones included, although close declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(ByteSource source, long byteCount) {
        try {
            switch (this.kind) {
                case (byte) 0:
                    // Validates byteCount against the buffered size before anything is written.
                    IoUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        BufferSegment segment = source.head;
                        // Example with 8192-byte segments and byteCount 100000: the first round
                        // adds eight segments to reach 65536 and stops. The second round reaches
                        // 40960 after five segments, which exceeds the remaining 34464, so chunk
                        // becomes 34464.
                        long chunk = 0;
                        // take whole segments until at least 64 KiB or the remaining count
                        while (chunk < 65536) {
                            chunk += segment.limit - segment.pos;
                            if (chunk >= byteCount) {
                                chunk = byteCount;
                                break;
                            }
                            segment = segment.next;
                        }
                        // Each chunk gets its own enter/exit cycle, so the deadline applies per
                        // chunk rather than to the whole write. The next round reads source.head
                        // again, so it depends on the delegate having taken chunk bytes off the
                        // buffer.
                        AsyncSink asyncSink = (AsyncSink) this.sink;
                        AsyncTimeoutGuard guard = this.timeout;
                        guard.enter();
                        try {
                            try {
                                asyncSink.write(source, chunk);
                            } catch (Throwable e) {
                                if (e instanceof IOException) {
                                    throw guard.exit() ? guard.newTimeoutException((IOException) e) : e;
                                }
                                throw e;
                            }
                        } catch (Throwable e) {
                            guard.exit();
                            throw e;
                        }
                        if (guard.exit()) {
                            throw guard.newTimeoutException(null);
                        }
                        byteCount -= chunk;
                    }
                    return;
                default:
                    IoUtils.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        // The deadline is checked before every segment write.
                        this.timeout.throwIfReached();
                        BufferSegment head = source.head;
                        // Writes no more than the head segment holds, so each pass moves at most
                        // one segment.
                        int min = (int) Math.min(byteCount, head.limit - head.pos);
                        ((OutputStream) this.sink).write(head.data, head.pos, min);
                        head.pos += min;
                        long written = min;
                        byteCount -= written;
                        source.size -= written;
                        // An emptied head segment is unlinked and returned to the pool. A partly
                        // written one stays as head with pos advanced.
                        if (head.pos == head.limit) {
                            source.head = head.pop();
                            BufferSegmentPool.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case (byte) 0:
                    AsyncSink asyncSink = (AsyncSink) this.sink;
                    AsyncTimeoutGuard guard = this.timeout;
                    guard.enter();
                    try {
                        try {
                            asyncSink.flush();
                        } catch (Throwable e) {
                            if (e instanceof IOException) {
                                throw guard.exit() ? guard.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        guard.exit();
                        throw e;
                    }
                    if (guard.exit()) {
                        throw guard.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.sink).flush();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case (byte) 0:
                return "AsyncTimeout.sink(" + ((AsyncSink) this.sink) + ")";
            default:
                return "sink(" + ((OutputStream) this.sink) + ")";
        }
    }

    /**
     * Mode 1 constructor: sink is the OutputStream, and the guard supplies only the deadline check
     * and timeout().
     */
    public AsyncSink(OutputStream outputStream, AsyncTimeoutGuard guard) {
        this.kind = (byte) 1;
        this.sink = outputStream;
        this.timeout = guard;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
