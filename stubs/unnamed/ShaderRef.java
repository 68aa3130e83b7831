// Stand-in for the Kotlin property reference of a delegated semantics property.
package unnamed;

public final class ShaderRef {
    public final String name;

    public ShaderRef(String name) {
        this.name = name;
    }
}
