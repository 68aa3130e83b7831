// Stands in for the UI toolkit's text EditCommand: one edit applied to an editing buffer.
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
