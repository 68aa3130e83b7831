// Stand-in for the UI toolkit's column content scope (what menu and sheet content lambdas receive).
package unnamed;

public final class MenuScope {
    public static final MenuScope INSTANCE = new MenuScope();

    private MenuScope() {
    }
}
