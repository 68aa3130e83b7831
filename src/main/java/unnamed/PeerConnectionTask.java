package unnamed;

import kotlin.Unit;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Steps of a call's peer connection, by kind. 8 (after the remote offer is set): create the
 * answer. 9 (a created offer or answer): set it as the local description. 10 (gathering
 * complete): send the local description. 11 (connected): the call becomes active. 12 (a remote
 * video track): show it.
 */
public final class PeerConnectionTask implements Provider, Action, Runnable {
    public final Object target;
    public final byte kind;

    public PeerConnectionTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        PeerConnection pc = (PeerConnection) target;
        pc.createAnswer(CallManager.create(CallManager.INSTANCE, null, new PeerConnectionTask(pc, (byte) 9), 1), new MediaConstraints());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sdp) {
        PeerConnection pc = (PeerConnection) target;
        pc.setLocalDescription(CallManager.create(CallManager.INSTANCE, null, null, 3), (SessionDescription) sdp);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                CallManager.sendLocalDescription();
                return;
            case 11: {
                CallState call = CallManager.getCurrentCall();
                if (call != null && call.direction != CallDirection.Active) {
                    CallManager.setCurrentCall(CallState.copy(call, CallDirection.Active, System.currentTimeMillis(), false, false, false, 115));
                }
                return;
            }
            default:
                CallManager.remoteStreamState.setValue(target);
        }
    }
}
