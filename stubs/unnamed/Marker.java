// Stands in for Kotlin's constructor marker (kotlin.jvm.internal.DefaultConstructorMarker); callers pass null.
package unnamed;

public final class Marker {
    private Marker() {}
}
