// Stands in for the Kotlin Unit value (kotlin.Unit).
package unnamed;

public final class NoOpOwner {
    public static final NoOpOwner INSTANCE = new NoOpOwner();

    private NoOpOwner() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
