/*
 * Implements StateRegistry by forwarding each of its four calls unchanged to the wrapped
 * MapRegistry and returning that registry's result. Registration, saving and restoring all happen
 * in delegate.
 */
package unnamed;

import java.util.Map;

public final class DelegatingProvider implements StateRegistry {
   public final MapRegistry delegate;
   public final RegistryScope scope;

   public DelegatingProvider(MapRegistry delegate, RegistryScope scope) {
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final RegistryEntry registerProvider(String key, Provider source) {
      return this.delegate.registerProvider(key, source);
   }

   @Override
   public final boolean canBeSaved(Object value) {
      return this.delegate.canBeSaved(value);
   }

   @Override
   public final Map performSave() {
      return this.delegate.performSave();
   }

   @Override
   public final Object consumeRestored(String key) {
      return this.delegate.consumeRestored(key);
   }
}
