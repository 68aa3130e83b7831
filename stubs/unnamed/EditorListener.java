// Stands in for the UI toolkit's text field value-change listener.
package unnamed;

public interface EditorListener {
    void onChange(TextValue value);
}
