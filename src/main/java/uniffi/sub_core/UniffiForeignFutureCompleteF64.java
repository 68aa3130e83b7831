/*
 * JNA callback taking callback data and a by-value F64 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultF64.UniffiByValue uniffiResult);
}
