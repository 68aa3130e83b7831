/*
 * JNA callback taking callback data and a by-value I8 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultI8.UniffiByValue uniffiResult);
}
