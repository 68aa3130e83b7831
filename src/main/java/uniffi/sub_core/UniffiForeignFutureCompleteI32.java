/*
 * JNA callback taking callback data and a by-value I32 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultI32.UniffiByValue uniffiResult);
}
