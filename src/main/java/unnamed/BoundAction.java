package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * The SDP observer CallManager.create makes (kind 7): a description set runs onSet, a description
 * created is handed to onCreate, and a failure ends the call.
 */
public final class BoundAction implements SdpObserver {
    public final Action onCreate;
    public final Provider onSet;
    public final byte kind;

    public BoundAction(Action onCreate, Provider onSet, byte kind) {
        this.onCreate = onCreate;
        this.onSet = onSet;
        this.kind = kind;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        onCreate.invoke(sdp);
    }

    @Override
    public final void onSetSuccess() {
        onSet.provide();
    }

    @Override
    public final void onCreateFailure(String error) {
        CallManager.mainHandler.post(new CallTask(CallManager.callId, (byte) 2));
    }

    @Override
    public final void onSetFailure(String error) {
        CallManager.mainHandler.post(new CallTask(CallManager.callId, (byte) 2));
    }
}
