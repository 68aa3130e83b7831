// Stand-in for the UI toolkit's semantics property helpers (accessibility is not served, so nothing is set).
package unnamed;

public final class SemanticsProperties {
    public static final PropertyReference[] delegatedProperties = new PropertyReference[0];

    private SemanticsProperties() {
    }

    public static void prepare(SemanticsReceiver receiver) {
    }
}
