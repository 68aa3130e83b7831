// Stand-in for the UI toolkit's painter from an app drawable resource (a placeholder that keeps the resource id).
package unnamed;

public final class Painters {
    public final int resourceId;

    public Painters(int resourceId) {
        this.resourceId = resourceId;
    }

    public static Painters painterResource(int resourceId, Composer composer) {
        return new Painters(resourceId);
    }
}
