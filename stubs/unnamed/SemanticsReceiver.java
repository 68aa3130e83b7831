// Stand-in for the UI toolkit's semantics property receiver (a node's accessibility properties; not served here).
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
