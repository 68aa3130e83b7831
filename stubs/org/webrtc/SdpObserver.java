// Stands in for org.webrtc.SdpObserver (told the outcome of createOffer/createAnswer and setLocal/RemoteDescription).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
