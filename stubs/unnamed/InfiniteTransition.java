// Stand-in for the UI toolkit's infinite transition (a label for a group of endlessly running animations).
package unnamed;

public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
