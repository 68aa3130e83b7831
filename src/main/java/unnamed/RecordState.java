package unnamed;

/** The voice recording button: idle, held down while recording, or locked so recording goes on without holding. */
public enum RecordState {
    Idle,
    Holding,
    Locked
}
