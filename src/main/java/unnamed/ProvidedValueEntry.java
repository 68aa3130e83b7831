/*
 * Holds one value provided for a LocalKey, together with its policy, callback and flags. getValue
 * returns null for a skipped entry, throws for an unskipped entry with no value, and otherwise
 * returns the raw value. isPending starts true.
 */
package unnamed;

public final class ProvidedValueEntry {
    public final LocalKey key;
    public final boolean isSkipped;
    public final ValuePolicy valueType;
    public final Action callback;
    public final boolean isRequired;
    public final Object rawValue;
    public boolean isPending;

    public ProvidedValueEntry(LocalKey key, Object rawValue, boolean isSkipped, ValuePolicy valueType, Action callback, boolean isRequired) {
        super();
        this.key = key;
        this.isSkipped = isSkipped;
        this.valueType = valueType;
        this.callback = callback;
        this.isRequired = isRequired;
        this.rawValue = rawValue;
        this.isPending = true;
    }

    public final Object getValue() {
        if(this.isSkipped) {
            return null;
        }
        if(this.rawValue == null) {
            throw ErrorUtils.illegalState("Unexpected form of a provided value");
        }
        return this.rawValue;
    }
}
