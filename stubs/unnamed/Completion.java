// Stands in for the Kotlin continuation interface (kotlin.coroutines.Continuation).
package unnamed;

public interface Completion {
    Context getContext();

    /** Resumes with a value, or with a Failure carrying the exception. */
    void resumeWith(Object result);
}
