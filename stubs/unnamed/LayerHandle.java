// Stands in for the UI toolkit's GraphicsLayer handle a draw context carries.
package unnamed;

public final class LayerHandle {
}
