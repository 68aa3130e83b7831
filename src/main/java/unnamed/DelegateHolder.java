/*
 * Wraps a ModelProviderCore built from a store, a factory and creation extras, with a fixed byte
 * tag.
 */
package unnamed;

public final class DelegateHolder {
    public final ModelProviderCore delegate;

    public DelegateHolder(final ModelStore store, final ModelFactory factory, final CreationData extras) {
        this.delegate = new ModelProviderCore(store, factory, extras, (byte)16);
    }
}
