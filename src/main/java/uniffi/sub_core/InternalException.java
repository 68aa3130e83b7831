/*
 * Checked exception carrying only a message string, with no cause attached.
 */
package uniffi.sub_core;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }
}
