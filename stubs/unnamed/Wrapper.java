// Stands in for the library wrapper whose wrapped value ActionDispatcher 15 unwraps.
package unnamed;

public final class Wrapper {
    public final Object wrapped;

    public Wrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
