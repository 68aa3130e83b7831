// Stands in for the UI toolkit's wrapper of a remembered value in a slot.
package unnamed;

public final class SlotWrapper {
    public final Object wrapped;

    public SlotWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public final Object unwrap() {
        return wrapped;
    }
}
