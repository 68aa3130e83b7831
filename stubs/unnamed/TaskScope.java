// Stands in for the Kotlin coroutine scope (kotlinx.coroutines.CoroutineScope).
package unnamed;

public interface TaskScope {
    Context getCoroutineContext();
}
