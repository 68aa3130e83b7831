/*
 * Implements Callback without declaring or overriding any members of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback {
}
