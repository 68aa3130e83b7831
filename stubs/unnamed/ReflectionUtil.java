// Stands in for Kotlin's class lookup (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass); the Java class serves as the class object.
package unnamed;

public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Class classOf(Class javaClass) {
        return javaClass;
    }
}
