// Stands in for org.webrtc.PeerConnection: offers and answers are SDP text built from the tracks added; setting a remote
// description reports its tracks to the observer; ICE gathering completes at once; once both descriptions are set the
// connection reports CONNECTED. No network is used and no media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    /** One m-line of a description. */
    private static final class Section {
        String kind, mid, direction = "sendrecv", streamId, trackId;
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private final List<String> localStreamIds = new ArrayList<>();
    private final String sessionId = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 10_000_000_000_000L);
    private final String iceUfrag = UUID.randomUUID().toString().substring(0, 4);
    private final String icePwd = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private boolean closed;

    PeerConnection(RTCConfiguration config, Observer observer) {
        // The ICE servers in config are never used, whereas the library gathers server-reflexive
        // and relay candidates through them.
        this.config = config;
        this.observer = observer;
    }

    /**
     * Returns nothing here, where the library's addTrack returns the RtpSender it creates.
     */
    public void addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (closed) throw new IllegalStateException("PeerConnection is closed.");
        localTracks.add(track);
        localStreamIds.add(streamIds.isEmpty() ? "-" : streamIds.get(0));
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        List<Section> sections = new ArrayList<>();
        for (int i = 0; i < localTracks.size(); i++) {
            Section s = new Section();
            s.kind = localTracks.get(i).kind();
            s.mid = Integer.toString(i);
            s.streamId = localStreamIds.get(i);
            s.trackId = localTracks.get(i).id();
            sections.add(s);
        }
        // constraints are ignored, and the observer is called on the caller's thread before this
        // returns, whereas the library calls it later from its signaling thread.
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, write(sections, "actpass")));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            return;
        }
        List<MediaStreamTrack> unused = new ArrayList<>(localTracks);
        List<Section> sections = new ArrayList<>();
        for (Section remote : parse(remoteDescription.description)) {
            Section s = new Section();
            s.kind = remote.kind;
            s.mid = remote.mid;
            boolean remoteSends = remote.direction.equals("sendrecv") || remote.direction.equals("sendonly");
            boolean remoteReceives = remote.direction.equals("sendrecv") || remote.direction.equals("recvonly");
            MediaStreamTrack track = null;
            for (MediaStreamTrack t : unused) {
                if (t.kind().equals(remote.kind)) {
                    track = t;
                    break;
                }
            }
            boolean localSends = track != null && remoteReceives;
            if (localSends) {
                unused.remove(track);
                s.trackId = track.id();
                s.streamId = localStreamIds.get(localTracks.indexOf(track));
            }
            s.direction = localSends ? (remoteSends ? "sendrecv" : "sendonly") : (remoteSends ? "recvonly" : "inactive");
            sections.add(s);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, write(sections, "active")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed) {
            sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: PeerConnection is closed.");
            return;
        }
        if (sdp.type == SessionDescription.Type.ANSWER && (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER)) {
            sdpObserver.onSetFailure("Failed to set local answer sdp: Called in wrong state: stable");
            return;
        }
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        // Gathering ends inside this call, after onSetSuccess, so the local description is
        // replaced once more before the caller continues, whereas the library gathers afterwards
        // on its network thread and trickles candidates.
        gather();
        maybeConnect();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        String failure = null;
        if (closed) failure = "PeerConnection is closed.";
        else if (sdp.description == null || !sdp.description.startsWith("v=0")) failure = "SessionDescription is NULL or failed to parse.";
        else if (sdp.type == SessionDescription.Type.ANSWER && (localDescription == null || localDescription.type != SessionDescription.Type.OFFER)) failure = "Called in wrong state: stable";
        else if (sdp.type == SessionDescription.Type.OFFER && localDescription != null && localDescription.type == SessionDescription.Type.OFFER) failure = "Called in wrong state: have-local-offer";
        if (failure != null) {
            sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: " + failure);
            return;
        }
        remoteDescription = sdp;
        for (Section s : parse(sdp.description)) {
            if (s.trackId == null || !(s.direction.equals("sendrecv") || s.direction.equals("sendonly"))) continue;
            MediaStreamTrack track = s.kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND) ? new VideoTrack(s.trackId) : new AudioTrack(s.trackId);
            observer.onTrack(new RtpTransceiver(s.mid, new RtpReceiver(track)));
        }
        sdpObserver.onSetSuccess();
        maybeConnect();
    }

    /** Closes the connection. As in the library, the observer hears nothing more from it. */
    public void close() {
        closed = true;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        localTracks.clear();
    }

    /** Gathers one host candidate per m-line at once, adds them to the local description and reports completion. */
    private void gather() {
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        StringBuilder out = new StringBuilder();
        int index = -1;
        String mid = null;
        // Every m-line gets the same single host candidate on an invented .local name, whereas the
        // library gathers addresses from the device's network interfaces.
        String host = UUID.randomUUID() + ".local";
        for (String line : localDescription.description.split("\r\n")) {
            if (line.startsWith("m=")) {
                if (index >= 0) addCandidate(out, mid, index, host);
                index++;
            } else if (line.startsWith("a=mid:")) {
                mid = line.substring(6);
            }
            out.append(line).append("\r\n");
        }
        if (index >= 0) addCandidate(out, mid, index, host);
        localDescription = new SessionDescription(localDescription.type, out.toString());
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void addCandidate(StringBuilder out, String mid, int index, String host) {
        String candidate = "candidate:1 1 udp 2122260223 " + host + " 9 typ host generation 0";
        observer.onIceCandidate(new IceCandidate(mid, index, candidate));
        out.append("a=").append(candidate).append("\r\n").append("a=end-of-candidates\r\n");
    }

    private void maybeConnect() {
        if (closed || localDescription == null || remoteDescription == null || connectionState == PeerConnectionState.CONNECTED) return;
        // Both states are reported back to back with no ICE or DTLS checks, so DISCONNECTED or
        // FAILED never comes, whereas the library reports states as the transport changes.
        connectionState = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(connectionState);
        connectionState = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(connectionState);
    }

    private String write(List<Section> sections, String setup) {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 0.0.0.0\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (!sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (Section s : sections) sdp.append(' ').append(s.mid);
            sdp.append("\r\n");
        }
        sdp.append("a=msid-semantic: WMS");
        for (String id : new java.util.LinkedHashSet<>(localStreamIds)) sdp.append(' ').append(id);
        sdp.append("\r\n");
        for (Section s : sections) {
            boolean audio = s.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND);
            // Each m-line offers one codec, Opus for audio and VP8 for video, whereas the library
            // lists every codec its factories support.
            sdp.append("m=").append(s.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? "111" : "96").append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                    .append("a=ice-pwd:").append(icePwd).append("\r\n")
                    .append("a=setup:").append(setup).append("\r\n")
                    .append("a=mid:").append(s.mid).append("\r\n")
                    .append("a=").append(s.direction).append("\r\n");
            if (s.trackId != null) sdp.append("a=msid:").append(s.streamId).append(' ').append(s.trackId).append("\r\n");
            sdp.append("a=rtcp-mux\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    private static List<Section> parse(String description) {
        List<Section> sections = new ArrayList<>();
        Section current = null;
        for (String line : description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                current = new Section();
                current.kind = line.substring(2, line.indexOf(' '));
                current.mid = Integer.toString(sections.size());
                sections.add(current);
            } else if (current != null) {
                if (line.startsWith("a=mid:")) current.mid = line.substring(6);
                else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive")) current.direction = line.substring(2);
                else if (line.startsWith("a=msid:")) {
                    String[] parts = line.substring(7).split(" ");
                    current.streamId = parts[0];
                    current.trackId = parts.length > 1 ? parts[1] : parts[0];
                }
            }
        }
        return sections;
    }
}
