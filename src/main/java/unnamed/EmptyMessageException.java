/*
 * Checked exception; when a message is given, Preconditions rejects it if empty.
 */
package unnamed;

public final class EmptyMessageException extends Exception {
    public EmptyMessageException(String str) {
        super(str);
        Preconditions.checkNotEmpty(str, "Detail message must not be empty");
    }

    public EmptyMessageException() {
    }
}
