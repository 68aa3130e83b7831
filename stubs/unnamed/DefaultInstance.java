// Stands in for a composition-local default value (the default instance a local falls back to).
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance value = new DefaultInstance();

    private DefaultInstance() {
    }
}
