package unnamed;

/** The phase of the current call: ringing in, ringing out, connecting after the answer, and connected. */
public enum CallDirection {
    Incoming,
    Outgoing,
    Connecting,
    Active
}
