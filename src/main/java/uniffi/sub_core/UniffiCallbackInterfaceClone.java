/*
 * JNA callback type that takes a long handle and returns a long.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
  public long callback(long uniffiHandle);
}
