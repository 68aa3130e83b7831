/*
 * Runs one WebRTC call at a time through static state. startCall creates the call state, the peer
 * connection and the local tracks, then requests an offer. sendLocalDescription sends the local
 * SDP to the peer once per peer connection. hangUp signals the peer, and endCall then releases
 * everything. The factory and EGL context are created lazily and kept across calls. Per-call
 * objects (capturer, texture helper, sources, peer connection) sit in static fields so endCall can
 * dispose them. Call state and video tracks are published through MutableState holders that the UI
 * observes. app must be set before any of this runs.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Handler;
import android.os.Looper;

import app.sub.MainActivity;
import app.sub.SubApp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Менеджер звонков: WebRTC-соединение, локальные треки и сигнализация.
 *
 * Signaling message schema (JSON):
 *   {op:"offer"|"answer", id:<callId>, sdp, video:bool}
 *   {op:"end"|"decline",  id:<callId>}
 *
 * ICE-серверы берутся из сетевой конфигурации; при её отсутствии —
 * Google STUN (`stun:stun.l.google.com:19302`).
 */
public final class CallManager {
    public static final CallManager INSTANCE = new CallManager();

    public static SubApp app;

    /** Состояние текущего звонка — наблюдается UI. */
    public static final MutableState currentCallState = StateFactory.mutableStateOf(null);
    /**
     * Reads the UI-observed state. Null means no call is active, and both startCall and hangUp
     * check for that.
     */
    public static CallState getCurrentCall() {
        return (CallState) currentCallState.getValue();
    }

    public static final MutableState localVideoTrackState = StateFactory.mutableStateOf(null);
    public static final MutableState remoteStreamState = StateFactory.mutableStateOf(null);

    /**
     * Set for each outgoing call in startCall and sent as the id of every signaling message.
     * endCall clears it, and hangUp sends nothing while it is null.
     */
    public static String callId; // id активного звонка
    public static String remoteCallId;
    /**
     * Keeps sendLocalDescription from sending the local SDP more than once per peer connection.
     * createPeerConnection resets it to false.
     */
    public static boolean offerSent;
    /** The remote offer of an incoming call, kept until it is answered. */
    public static String offerSdp;

    /* === WebRTC plumbing =================================================== */
    public static EglBase eglBase;
    /**
     * Created on first use and kept across calls. The same context backs the encoder, the decoder
     * and the camera texture helper.
     */
    public static EglBase getEglBase() {
        if (eglBase == null) eglBase = EglBase.create();
        return eglBase;
    }

    public static PeerConnectionFactory peerConnectionFactory;
    /**
     * Built lazily once per process. app must already be set, because initialization, the audio
     * device module and the builder all use it.
     */
    public static PeerConnectionFactory getPeerConnectionFactory() {
        if (peerConnectionFactory == null) {
            // PeerConnectionFactory.initialize has to run before the builder creates the factory,
            // so these two steps stay in this order.
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(app)
                            .createInitializationOptions()
            );
            peerConnectionFactory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(getEglBase().getEglBaseContext(), true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(getEglBase().getEglBaseContext()))
                    .setAudioDeviceModule(JavaAudioDeviceModule.builder(app).createAudioDeviceModule())
                    .createPeerConnectionFactory();
        }
        return peerConnectionFactory;
    }

    public static PeerConnection peerConnection;
    public static AudioTrack localAudioTrack;
    public static CameraVideoCapturer cameraCapturer;
    public static SurfaceTextureHelper surfaceTextureHelper;
    public static AudioSource audioSource;
    public static VideoSource videoSource;

    /**
     * Adds an audio track and, when video is requested and a camera is found, a video track, all
     * under stream id s0. The sources, capturer and helper go into static fields so endCall can
     * dispose them.
     */
    public static void addLocalTracks(PeerConnection pc, boolean video) {
        // Audio (всегда)
        PeerConnectionFactory factory = getPeerConnectionFactory();
        audioSource = factory.createAudioSource(new MediaConstraints());
        AudioTrack audioTrack = factory.createAudioTrack("a0", audioSource);
        pc.addTrack(audioTrack, Lists.listOf("s0"));
        localAudioTrack = audioTrack;

        // Video (по желанию): фронтальная камера, иначе первая доступная
        if (video) {
            Camera2Enumerator enumerator = new Camera2Enumerator(app);
            String frontDeviceName = null;
            // The first front-facing camera wins. The fallback below takes the first listed device
            // of any facing.
            for (String name : enumerator.getDeviceNames()) {
                if (enumerator.isFrontFacing(name)) {
                    frontDeviceName = name;
                    break;
                }
            }
            if (frontDeviceName == null) {
                String[] deviceNames = enumerator.getDeviceNames();
                frontDeviceName = deviceNames.length == 0 ? null : deviceNames[0];
                // With no camera at all, the method returns after the audio track was already
                // added. The call then goes on with audio only, and no local video track is
                // published.
                if (frontDeviceName == null) return;
            }

            CameraVideoCapturer capturer = enumerator.createCapturer(frontDeviceName, null);
            // If no capturer can be created, the method likewise ends with audio only.
            if (capturer == null) return;

            SurfaceTextureHelper helper = SurfaceTextureHelper.create("camera", getEglBase().getEglBaseContext());
            videoSource = factory.createVideoSource(false);
            capturer.initialize(helper, app, videoSource.getCapturerObserver());
            // Captures at 1280x720 and 30 frames per second.
            capturer.startCapture(1280, 720, 30);
            cameraCapturer = capturer;
            surfaceTextureHelper = helper;
            VideoTrack videoTrack = factory.createVideoTrack("v0", videoSource);
            pc.addTrack(videoTrack, Lists.listOf("s0"));
            // Publishes the local track so the UI can render the preview.
            localVideoTrackState.setValue(videoTrack);
        }
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Main-thread handler that runs the unanswered-call timeout posted by startCall.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /* === Завершение звонка ================================================= */

    public static void endCall(boolean showMissedCall) {
        // The current call is read before setCurrentCall(null) clears it, so its peer name is
        // still available for the missed-call toast. Steps wrapped in try blocks swallow their own
        // errors so the rest of the teardown still runs.
        CallState currentCall = getCurrentCall();
        try {if (ringtone != null) ringtone.stop(); } catch (Throwable ignored) {}
        ringtone = null;
        // Cancels the notification posted with id 77 and no tag.
        try {new NotificationHelper(app).notificationManager.cancel(null, 77);} catch (Throwable ignored) {}
        // Capture is stopped before the capturer is disposed. The capturer and texture helper are
        // released before the peer connection.
        try {if (cameraCapturer != null) cameraCapturer.stopCapture();} catch (Throwable ignored) {}
        if (cameraCapturer != null) cameraCapturer.dispose();
        cameraCapturer =  null;
        if (surfaceTextureHelper != null) surfaceTextureHelper.dispose();
        surfaceTextureHelper = null;

        localVideoTrackState.setValue(null);
        remoteStreamState.setValue(null);
        // The peer connection is closed before it is disposed. The audio and video sources are
        // disposed only after that.
        try {if (peerConnection != null) peerConnection.close();} catch (Throwable ignored) {}
        if (peerConnection != null) peerConnection.dispose();
        peerConnection = null;
        localAudioTrack = null;
        if (audioSource != null) audioSource.dispose();
        audioSource = null;
        if (videoSource != null) videoSource.dispose();
        videoSource = null;

        callId = null;
        remoteCallId = null;

        // Clearing the state tells the observing UI that no call is active, and it also lets
        // startCall accept a new call.
        setCurrentCall(null);

        // Undoes the communication mode and speakerphone setting that startCall applied.
        try {
            getAudioManager().setMode(AudioManager.MODE_NORMAL);
            getAudioManager().setSpeakerphoneOn(false);
        } catch (Throwable ignored) {}

        // hangUp passes false, so the toast appears only when the caller asks for it and a call
        // existed.
        if (showMissedCall && currentCall != null) {
            SubApp host = app.getNet().host;
            String text = StringConcat.concat(Localizer.localize("\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043d\u044b\u0439 \u0437\u0432\u043e\u043d\u043e\u043a"),
                    ": ", currentCall.peer.name);
            MainActivity activity = host.mainActivity;
            if (activity != null) {
                activity.showToast(text);
            }
        }
    }

    /**
     * Builds the peer connection from the configured ICE servers and stores it in peerConnection.
     * Any error, including JSONException, is rethrown unchecked.
     */
    public static PeerConnection createPeerConnection() {
        try {
            /* === ICE servers (из конфигурации или Google STUN) === */
            List<PeerConnection.IceServer> iceList;
            {
                JSONArray servers = app.getNet().iceServers;
                if (servers == null || servers.length() == 0) {
                    iceList = Lists.listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer());
                } else {
                    // Each configured entry must carry a urls array, since getJSONArray throws
                    // when it is missing. username and credential are optional and become empty
                    // strings through optString when absent.
                    iceList = new ArrayList<>(servers.length());
                    for (int i = 0; i < servers.length(); i++) {
                        JSONObject server = servers.getJSONObject(i);
                        JSONArray urlsArr = server.getJSONArray("urls");
                        List<String> urls = new ArrayList<>(urlsArr.length());
                        for (int j = 0; j < urlsArr.length(); j++) urls.add(urlsArr.getString(j));
                        PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(urls);
                        builder.setUsername(server.optString("username"));
                        builder.setPassword(server.optString("credential"));
                        iceList.add(builder.createIceServer());
                    }
                }
            }

            PeerConnection.RTCConfiguration rtcCfg = new PeerConnection.RTCConfiguration(iceList);
            // Unified-plan SDP with a single ICE gathering pass.
            rtcCfg.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            rtcCfg.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;

            // A new connection starts as unsent, so its local description can be sent once.
            offerSent = false;
            peerConnection = getPeerConnectionFactory().createPeerConnection(rtcCfg, new PeerObserver());
            return peerConnection;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the local SDP as an offer or answer message carrying the call's video flag. It returns
     * without sending when the SDP was already sent, when there is no peer connection or call, or
     * when no local description is set yet. offerSent is set only once a description exists, so an
     * early call leaves a later one free to send.
     */
    public static void sendLocalDescription() {
        try {
            if (offerSent || peerConnection == null) return;
            CallState call = getCurrentCall();
            if (call == null) return;

            SessionDescription localDesc = peerConnection.getLocalDescription();
            if (localDesc == null) return;
            offerSent = true;

            // Any type other than OFFER is sent as answer.
            String op = localDesc.type == SessionDescription.Type.OFFER ? "offer" : "answer";
            app.getNet().sendCall(
                    call.peer,
                    new JSONObject().put("op", op).put("id", callId).put("sdp", localDesc.description).put("video", call.isVideo)
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Tells the peer the call is over, with decline for incoming calls and end otherwise, then
     * tears down without a missed-call toast. Nothing is sent when callId is null, but the local
     * teardown still happens.
     */
    public static void hangUp() {
        try {
            CallState call = getCurrentCall();
            if (call == null) return;
            if (callId != null) {
                app.getNet().sendCall(
                        call.peer,
                        new JSONObject().put("op", call.direction == CallDirection.Incoming ? "decline" : "end").put("id", callId)
                );
            }
            endCall(false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Places an outgoing call unless a call exists. The offer is sent once ICE gathering completes
     * (sendLocalDescription), and a call still unanswered after 45 seconds is hung up.
     */
    public static void startCall(Contact contact, boolean video) {
        // A start request is ignored while any call is in state.
        if (getCurrentCall() != null) return;
        callId = UUID.randomUUID().toString();
        setCurrentCall(new CallState(contact, video, CallDirection.Outgoing, 0L, false, video, video));
        try {
            getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
            // Speakerphone is on for video calls and off for voice calls.
            getAudioManager().setSpeakerphoneOn(video);
        } catch (Throwable ignored) {}
        // The connection is created before the tracks are added, so the offer created next
        // includes them.
        PeerConnection pc = createPeerConnection();
        addLocalTracks(pc, video);
        // The observer comes from create with mask 1. The provider is replaced by the default
        // lambda, while the PeerConnectionTask is kept as the callback.
        pc.createOffer(create(INSTANCE, null, new PeerConnectionTask(pc, (byte) 9), 1), new MediaConstraints());
        // The timer task carries this call's id, which ties it to the call being started.
        mainHandler.postDelayed(new CallTask(callId, (byte) 1), 45000L);
    }

    public static void setCurrentCall(CallState callState) {
        currentCallState.setValue(callState);
    }

    public static Ringtone ringtone;

    // Биты defaultsMask подставляют значения по умолчанию для provider (1) и action (2).
    public static BoundAction create(
            CallManager thisRef,
            Provider contextCurrent, Action callback, int defaultsMask
    ) {
        // Example: mask 1 swaps in the default provider and keeps callback, mask 3 replaces both,
        // and mask 0 keeps both arguments.
        Provider provider = (defaultsMask & 1) != 0 ? new ProviderLambda((byte) 12) : contextCurrent;
        Action action = (defaultsMask & 2) != 0 ? new ActionLambda((byte) 27) : callback;
        return new BoundAction(action, provider, (byte) 7);
    }

    // Пробрасывает проверяемые исключения (например, JSONException) без объявления.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
