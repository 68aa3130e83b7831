// Stands in for the Kotlin coroutine markers (kotlin.coroutines.intrinsics.CoroutineSingletons).
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
