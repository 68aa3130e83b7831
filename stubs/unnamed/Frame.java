// Stands in for the UI toolkit's SemanticsConfiguration (merging and clearing flags).
package unnamed;

public final class Frame implements PropertyReceiver {
    public boolean merging;
    public boolean clearing;
}
