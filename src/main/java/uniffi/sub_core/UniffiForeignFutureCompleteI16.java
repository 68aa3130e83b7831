/*
 * JNA callback taking callback data and a by-value I16 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultI16.UniffiByValue uniffiResult);
}
