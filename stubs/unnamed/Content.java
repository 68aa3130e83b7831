// Stands in for the Kotlin function type of two arguments (kotlin.jvm.functions.Function2).
package unnamed;

public interface Content {
    Object invoke(Object first, Object second);
}
