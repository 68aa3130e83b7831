// Stand-in for the UI toolkit's semantics property helpers (accessibility is not served, so nothing is set).
package unnamed;

public final class Renderer {
    public static final ShaderRef[] delegatedProperties = new ShaderRef[0];

    private Renderer() {
    }

    public static void prepare(Scene scene) {
    }
}
