// Stands in for the library object whose entry's value ActionDispatcher 13 reads.
package unnamed;

public final class Holder {
    public final ValueHolder entry;

    public Holder(ValueHolder entry) {
        this.entry = entry;
    }
}
