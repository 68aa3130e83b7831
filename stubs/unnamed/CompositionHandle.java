// Stands in for the UI toolkit's Composition (content set into it, disposed when done).
package unnamed;

public interface CompositionHandle {
    void setContent(Content content);

    void dispose();
}
