/*
 * Models the errors a native call can report as one checked exception base with six final
 * subclasses, one per error kind, where only BadLength carries data: the expected and received
 * counts. The shared ErrorHandler turns the error buffer of a failed call into one of these
 * subclasses by passing it to FfiConverterTypeCoreError, which picks the subclass from a leading
 * integer tag.
 */
package uniffi.sub_core;

import unnamed.Marker;

public abstract class CoreException extends Exception {
    
    /**
     * The marker argument is ignored; this public constructor only runs the private no-argument
     * one, and each subclass reaches it by passing null.
     */
    public CoreException(Marker marker) { this(); }
    private CoreException() {}
    public static final int $stable = 8;
    
    /**
     * The handler holds no state, so one instance is created here and shared by every caller.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);
    
    
    public static final class BadLength extends CoreException {
        /**
         * Both counts are stored as signed ints but treated as unsigned 32-bit values, so a stored
         * -1 prints as 4294967295 in getMessage.
         */
        private final int expected;
        private final int got;
        public static final int $stable = 8;
        
        /**
         * Drops the marker and stores both counts through the private constructor.
         */
        public BadLength(int expected, int got, Marker marker) { this(expected, got); }
        private BadLength(int expected, int got) {
            super(null);
            this.expected = expected;
            this.got = got;
        }
        
        public final int getExpected() {
            return this.expected;
        }
        
        public final int getGot() {
            return this.got;
        }
        
        // Both values are unsigned 32-bit integers.
        @Override public String getMessage() { return "expected=" + String.valueOf(expected & 0xffffffffL) + ", got=" + String.valueOf(got & 0xffffffffL); }
    }
    
    
    public static final class BadPublicKey extends CoreException {
        public static final int $stable = 8;
        
        public BadPublicKey() { super(null); }
        
        
        /**
         * Kinds without fields all report an empty message, so only the subclass type tells them
         * apart.
         */
        @Override public String getMessage() { return ""; }
    }
    
    
    public static final class NoRandom extends CoreException {
        public static final int $stable = 8;
        
        public NoRandom() { super(null); }
        
        
        @Override public String getMessage() { return ""; }
    }
    
    
    public static final class BadInvite extends CoreException {
        public static final int $stable = 8;
        
        public BadInvite() { super(null); }
        
        
        @Override public String getMessage() { return ""; }
    }
    
    
    public static final class QrTooLong extends CoreException {
        public static final int $stable = 8;
        
        public QrTooLong() { super(null); }
        
        
        @Override public String getMessage() { return ""; }
    }
    
    
    public static final class BadCiphertext extends CoreException {
        public static final int $stable = 8;
        
        public BadCiphertext() { super(null); }
        
        
        @Override public String getMessage() { return ""; }
    }
    
    
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<CoreException> {
        public ErrorHandler(Marker marker) { this(); }
        private ErrorHandler() {}
        
        
        @Override
        public CoreException lift(RustBuffer.ByValue errorBuf) {
            // FfiConverterTypeCoreError does all the decoding, including the choice of subclass,
            // and it gives back null for an unknown tag.
            return FfiConverterTypeCoreError.INSTANCE.lift(errorBuf);
        }
    }
}
