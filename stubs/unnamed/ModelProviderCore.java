// Stands in for androidx.lifecycle's ViewModelProviderImpl (store, factory and extras of a provider).
package unnamed;

public final class ModelProviderCore {
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationData extras;
    public final byte kind;

    public ModelProviderCore(ModelStore store, ModelFactory factory, CreationData extras, byte kind) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.kind = kind;
    }
}
