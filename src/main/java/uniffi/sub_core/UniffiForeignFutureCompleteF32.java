/*
 * JNA callback taking callback data and a by-value F32 result struct.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
  public void callback(long uniffiCallbackData, UniffiForeignFutureResultF32.UniffiByValue uniffiResult);
}
