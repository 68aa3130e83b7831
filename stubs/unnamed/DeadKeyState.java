// Stands in for the UI toolkit's dead-key combiner (the accent waiting for the next character).
package unnamed;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
