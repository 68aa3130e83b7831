package uniffi.sub_core;

/**
 * Turns the error buffer of a failed call into the exception to throw.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue errorBuf);
}
