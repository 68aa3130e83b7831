/*
 * JNA callback taking callback data and a by-value RustBuffer result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue uniffiResult);
}
