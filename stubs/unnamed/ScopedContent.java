// Stands in for the Kotlin function type of three arguments (kotlin.jvm.functions.Function3).
package unnamed;

public interface ScopedContent {
    Object invoke(Object first, Object second, Object third);
}
