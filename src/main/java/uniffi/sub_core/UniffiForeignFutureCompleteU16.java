/*
 * JNA callback taking callback data and a by-value U16 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultU16.UniffiByValue uniffiResult);
}
