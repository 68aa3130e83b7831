package unnamed;

/** The phase of the current call: ringing out, ringing in, connecting after the answer, and connected. */
public enum CallDirection {
    Outgoing,
    Incoming,
    Connecting,
    Active
}
