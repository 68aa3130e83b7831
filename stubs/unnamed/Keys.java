// Stands in for the UI toolkit's semantics property keys the code names.
package unnamed;

public final class Keys {
    public static final Object marker = new Object();

    private Keys() {
    }
}
