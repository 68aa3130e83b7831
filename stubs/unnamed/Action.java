// Stands in for the Kotlin function type of one argument (kotlin.jvm.functions.Function1).
package unnamed;

public interface Action {
    Object invoke(Object value);
}
