// Stands in for the UI toolkit's composition-local key; a key the host did not seed reads its default provider.
package unnamed;

public final class LocalKey {
    public final Provider defaultValue;
    public final byte kind;

    public LocalKey(Provider defaultValue, byte kind) {
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
