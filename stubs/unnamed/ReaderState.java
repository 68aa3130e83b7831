// Stands in for the reader kind's state (it holds the lazy environment).
package unnamed;

public final class ReaderState {
    public static final class State {
        public Object environment;
    }

    public final State state = new State();
}
