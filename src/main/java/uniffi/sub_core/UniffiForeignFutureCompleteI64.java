/*
 * JNA callback taking callback data and a by-value I64 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultI64.UniffiByValue uniffiResult);
}
