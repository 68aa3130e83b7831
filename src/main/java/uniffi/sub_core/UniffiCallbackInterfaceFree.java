/*
 * JNA callback type that takes a long handle and returns nothing.
 */
package uniffi.sub_core;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
  public void callback(long uniffiHandle);
}
