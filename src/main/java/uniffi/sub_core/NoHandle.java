/*
 * Stateless marker type; the private constructor leaves INSTANCE as its only object.
 */
package uniffi.sub_core;

public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {}
}
