// Stands in for the Kotlin function type of four arguments (kotlin.jvm.functions.Function4).
package unnamed;

public interface ItemContent {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
