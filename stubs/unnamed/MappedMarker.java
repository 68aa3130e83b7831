// Stands in for Kotlin's marker of classes mapped to Java collection interfaces (kotlin.jvm.internal.markers.KMappedMarker).
package unnamed;

public interface MappedMarker {
}
