// Stands in for the Kotlin function type of no argument (kotlin.jvm.functions.Function0).
package unnamed;

public interface Provider {
    Object provide();
}
