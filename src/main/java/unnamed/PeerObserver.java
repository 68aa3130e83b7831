package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

/**
 * Observer of the call's peer connection. Candidates travel inside the description (gathering runs
 * once), so the description is sent when gathering completes. Connected makes the call active,
 * failed or disconnected ends it, and a remote video track is shown. Callbacks come from the
 * connection's thread, so the work runs on the main handler.
 */
public final class PeerObserver implements PeerConnection.Observer {
    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        if (newState == PeerConnection.IceGatheringState.COMPLETE) {
            CallManager.mainHandler.post(new PeerConnectionTask(null, (byte) 10));
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        switch (newState) {
            case CONNECTED:
                CallManager.mainHandler.post(new PeerConnectionTask(null, (byte) 11));
                break;
            case FAILED:
            case DISCONNECTED:
                CallManager.mainHandler.post(new CallTask(CallManager.callId, (byte) 2));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTrack(RtpTransceiver transceiver) {
        MediaStreamTrack track = transceiver.getReceiver().track();
        if (track instanceof VideoTrack) {
            CallManager.mainHandler.post(new PeerConnectionTask(track, (byte) 12));
        }
    }
}
