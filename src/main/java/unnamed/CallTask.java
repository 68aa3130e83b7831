package unnamed;

/**
 * A step that ends one call, posted on the main handler with that call's id. Kind 0 (45 s after an
 * offer came in): a call still ringing is ended as missed. Kind 1 (45 s after an offer went out): a
 * call still unanswered is hung up. Kind 2: the connection failed, the call is ended.
 */
public final class CallTask implements Runnable {
    public final String callId;
    public final byte kind;

    public CallTask(String callId, byte kind) {
        this.callId = callId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A later call has its own id, so the timeout of an earlier one leaves it alone.
        if (!Checks.areEqual(callId, CallManager.callId)) return;
        CallState call = CallManager.getCurrentCall();
        if (call == null) return;
        switch (kind) {
            case 0:
                if (call.direction == CallDirection.Incoming) CallManager.endCall(true);
                return;
            case 1:
                if (call.direction == CallDirection.Outgoing) CallManager.hangUp();
                return;
            default:
                CallManager.endCall(false);
        }
    }
}
