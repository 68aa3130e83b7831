// Stands in for an item a toString builder appends.
package unnamed;

public final class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
