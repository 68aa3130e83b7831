// Stands in for the overflow policy of a Kotlin shared flow's buffer (kotlinx.coroutines.channels.BufferOverflow).
package unnamed;

public enum BufferOverflow {
    /** A full buffer drops its oldest value to take the new one; emitting never suspends. */
    DROP_OLDEST
}
