// Stand-in for the Kotlin property reference of a delegated semantics property.
package unnamed;

public final class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
