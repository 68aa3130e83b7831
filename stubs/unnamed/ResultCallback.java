// Stands in for androidx.activity's result callback (ActivityResultCallback).
package unnamed;

/** Receives the parsed result of one activity launcher (an ActivityResultCallback). */
public interface ResultCallback {
    void accept(Object result);
}
