// Stands in for the Kotlin continuation interceptor (kotlin.coroutines.ContinuationInterceptor).
package unnamed;

public interface Interceptor extends Element {
    Object KEY = new Object() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    /**
     * Kotlin's also has releaseInterceptedContinuation, absent here.
     */
    Completion interceptContinuation(Completion continuation);

    @Override
    default Object getKey() {
        return KEY;
    }
}
