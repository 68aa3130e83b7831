/*
 * Maps a one-byte id to a default value or to a call-control side effect. Value ids hand back
 * fresh state holders, shared static instances or null. Ids 2 and 7 to 12 act on the call kept in
 * CallManager's static fields and return Unit. Ids 2, 8, 9 and 10 read getCurrentCall, change it
 * with CallState.copy and store it back through setCurrentCall, so they do nothing when no call is
 * active.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.media.AudioManager;
import android.media.Ringtone;

import app.sub.SubApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

/**
 * One provider per id. Unknown ids return a new FloatState(0). Ids 0 and 28 throw. Ids that break
 * out of the switch return Unit.
 */
public final class DefaultValueProvider implements Provider {
  /**
   * Fixed at construction; it alone selects the switch branch, so one instance always takes the
   * same path on every provide call.
   */
  public final byte id;

  public DefaultValueProvider(byte id) {
    this.id = id;
  }

  @Override
  public final Object provide() {
    Unit unit = Unit.INSTANCE;
    switch (this.id) {
      case 0:
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 1:
        break;
      // Answers an incoming call, but only when an offer SDP is stored and the direction is
      // Incoming. It stops the ringtone, cancels notification 77, marks the call Connecting, sets
      // up audio, then builds the peer connection and applies the offer.
      case 2: {
        CallManager callManager = CallManager.INSTANCE;
        CallState currentCall = CallManager.getCurrentCall();
        if (currentCall != null) {
          boolean loudspeaker = currentCall.isVideo;
          String remoteOffer = CallManager.offerSdp;
          if (remoteOffer != null && currentCall.direction == CallDirection.Incoming) {
            // Failures from the ringtone are swallowed so answering goes on, and the field is
            // cleared after the try even if stop threw.
            try {
              Ringtone ringtone = CallManager.ringtone;
              if (ringtone != null) {
                ringtone.stop();
              }
            } catch (Throwable ignored) {
            }
            CallManager.ringtone = null;
            SubApp subApp = CallManager.app;
            // CallManager.app must be set before an incoming call is answered, or this branch
            // throws.
            if (subApp == null) {
              Checks.throwUninitialized("app");
              throw null;
            }
            try {
              new NotificationHelper(subApp).notificationManager.cancel(null, 77);
            } catch (Throwable ignored) {
            }
            boolean currentLoudspeaker = currentCall.isVideo;
            // The state is marked Connecting before any audio or peer setup, and the video flag is
            // copied into two of the copy's boolean slots.
            CallManager.setCurrentCall(CallState.copy(currentCall, CallDirection.Connecting, 0L, false, currentLoudspeaker, currentLoudspeaker, 27));
            try {
              // The speaker follows the call's loudspeaker flag.
              CallManager.getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
              CallManager.getAudioManager().setSpeakerphoneOn(loudspeaker);
            } catch (Throwable ignored) {
            }
            PeerConnection peerConnection = CallManager.createPeerConnection();
            // If no peer connection can be created, the call is ended here and no offer is
            // applied.
            if (peerConnection == null) {
              CallManager.endCall(false);
            } else {
              // Local tracks are added before the remote offer is set; completion is handled by
              // the observer that create builds from PeerConnectionTask.
              CallManager.addLocalTracks(peerConnection, loudspeaker);
              peerConnection.setRemoteDescription(CallManager.create(callManager, new PeerConnectionTask(peerConnection, (byte) 8), null, 2), new SessionDescription(SessionDescription.Type.OFFER, remoteOffer));
            }
          }
        }
        break;
      }
      case 3:
        return 3;
      case 4:
        // Each call returns a new mutable state that starts as an empty string.
        return StateFactory.mutableStateOf("");
      case 5: {
        ImageVector icon = CallScreenKt.filledCallIcon;
        // The filled call icon is built once and cached in CallScreenKt.filledCallIcon, so later
        // calls skip rebuilding the path and go straight to deriving the outline.
        if (icon == null) {
          ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          SolidColor fill = new SolidColor(-72057594037927936L);
          PathBuilder pathBuilder = new PathBuilder((byte) 21);
          pathBuilder.moveTo(20.01f, 15.38f);
          pathBuilder.curveToRelative(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f);
          pathBuilder.curveToRelative(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f);
          pathBuilder.lineToRelative(-1.57f, 1.97f);
          pathBuilder.curveToRelative(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f);
          pathBuilder.lineToRelative(1.95f, -1.66f);
          pathBuilder.curveToRelative(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f);
          pathBuilder.curveToRelative(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f);
          pathBuilder.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
          pathBuilder.horizontalLineTo(4.19f);
          pathBuilder.curveTo(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f);
          pathBuilder.curveTo(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f);
          pathBuilder.curveToRelative(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f);
          pathBuilder.verticalLineToRelative(-3.45f);
          pathBuilder.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
          pathBuilder.close();
          ArrayList nodes = (ArrayList) pathBuilder.nodes;
          ImageVectorBuilder.addPath(builder, nodes, fill, null, 1.0f, 0, 2, 14336);
          icon = builder.build();
          CallScreenKt.filledCallIcon = icon;
        }
        // Takes the first VectorPath child of the cached icon's root and reuses its path data.
        VectorGroup root = icon.root;
        ArrayList paths = new ArrayList();
        for (VectorNode node : (ArrayList<VectorNode>) root.children) {
          if (node instanceof VectorPath) {
            paths.add(node);
          }
        }
        VectorPath firstPath = (VectorPath) Lists.first(paths);
        // The outline copies the icon's size and viewport and draws the same path with no fill and
        // a 1.5 stroke; a new vector is built on every call.
        ImageVectorBuilder outlineBuilder = new ImageVectorBuilder("CallOutline", icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, 0L, 0, false, 224);
        ImageVectorBuilder.addPath(outlineBuilder, firstPath.pathData, null, new SolidColor(-4294967296L), 1.5f, 1, 1, 15446);
        return outlineBuilder.build();
      }
      case 6:
        break;
      case 7: {
        // Ids 7 and 12 both hang up the call and return Unit.
        CallManager.hangUp();
        break;
      }
      case 8: {
        CallState currentCall = CallManager.getCurrentCall();
        if (currentCall != null) {
          // Sets the local audio track's enabled flag to the stored micMuted value, then stores
          // micMuted inverted; with no audio track only the flag changes.
          boolean audioEnabled = currentCall.micMuted;
          MediaStreamTrack mediaStreamTrack = CallManager.localAudioTrack;
          if (mediaStreamTrack != null) {
            mediaStreamTrack.setEnabled(audioEnabled);
          }
          CallManager.setCurrentCall(CallState.copy(currentCall, null, 0L, !audioEnabled, false, false, 111));
        }
        break;
      }
      case 9: {
        CallState currentCall = CallManager.getCurrentCall();
        if (currentCall != null) {
          boolean speakerOn = currentCall.speakerOn;
          // Flips the speakerphone on the audio manager and the stored speakerOn flag together, so
          // both stay in step.
          CallManager.getAudioManager().setSpeakerphoneOn(!speakerOn);
          CallManager.setCurrentCall(CallState.copy(currentCall, null, 0L, false, !speakerOn, false, 95));
        }
        break;
      }
      case 10: {
        CallState currentCall = CallManager.getCurrentCall();
        if (currentCall != null) {
          boolean videoEnabled = currentCall.cameraEnabled;
          // The video track is read from a state holder and may be null; then only the stored
          // camera flag flips.
          VideoTrack videoTrack = (VideoTrack) CallManager.localVideoTrackState.getValue();
          if (videoTrack != null) {
            videoTrack.setEnabled(!videoEnabled);
          }
          CallManager.setCurrentCall(CallState.copy(currentCall, null, 0L, false, false, !videoEnabled, 63));
        }
        break;
      }
      case 11: {
        CameraVideoCapturer cameraVideoCapturer = CallManager.cameraCapturer;
        if (cameraVideoCapturer != null) {
          // Passes no switch handler, so no completion callback runs after the camera switch.
          cameraVideoCapturer.switchCamera(null);
        }
        break;
      }
      case 12: {
        CallManager.hangUp();
        break;
      }
      case 13:
        return Boolean.FALSE;
      case 14:
        return new MaterialThemeValues();
      case 15:
        // Each call returns a new random UUID.
        return UUID.randomUUID();
      case 16:
        return DefaultInstance.value;
      case 17:
        return new LocalHolder();
      case 18:
        return new PathMeasurer(new PathMeasure());
      case 19:
        return null;
      case 20:
        return ContextDefaults.fallback;
      case 21:
        return null;
      case 22:
        return Keymap.defaultMapping;
      case 23:
        return new MapRegistry(new LinkedHashMap());
      case 24:
        return null;
      case 25:
        return new IndexSource(0);
      case 26:
        return null;
      case 27:
        return new Shapes();
      case 28:
        throw ErrorUtils.illegalState("Unexpected call to default provider");
      default:
        // Also reached by ids 29 to 127 and by any negative byte, each getting a new FloatState
        // set to 0.
        return new FloatState(0.0f);
    }
    // Every case that breaks out of the switch returns the same Unit.
    return unit;
  }
}
