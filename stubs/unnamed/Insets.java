// Stand-in for the UI toolkit's window insets of the system bars (the host has no bars, so their size is 0).
package unnamed;

public final class Insets {
    public static final Insets statusBars = new Insets("statusBars");
    public static final Insets navigationBars = new Insets("navigationBars");

    public final String name;

    public Insets(String name) {
        this.name = name;
    }
}
