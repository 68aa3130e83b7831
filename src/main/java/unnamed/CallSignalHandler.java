/*
 * Dispatches a two-argument callback on the type byte to one of three behaviors, each working on
 * the object held in boundReceiver. Type 0 handles call signaling from a contact: a JSON message
 * whose op field selects offer, answer, busy, end or decline, and which reads and writes the
 * static call state kept on CallManager (callId, offerSdp, the current call, the ringtone). Type 1
 * and every other type react to an attached node's active flag changing by acquiring or releasing
 * a handle. The default case also notifies a listener, launches a coroutine and emits paired start
 * and stop interactions. Any throwable is passed on unchecked through rethrow.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;

import app.sub.MainActivity;
import app.sub.SubApp;

import kotlin.Unit;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class CallSignalHandler extends BaseHandler implements Content {
    /**
     * Chooses the branch invoke runs: 0 for call signals, 1 for the handle-holding node, and any
     * other value for the interaction node.
     */
    public final byte type;

    /**
     * invoke casts boundReceiver to a CallManager for type 0, to a HandleNode for type 1 and to an
     * InteractionNode otherwise, so the supplied object must match the type byte or a
     * ClassCastException follows.
     */
    public CallSignalHandler(int arity, Object receiver, Class<?> ownerClass, String name, String signature, int flags, byte type) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every exception, checked or not, goes through rethrow so it propagates unchanged
        // although invoke declares none.
        try {
            switch (this.type) {
                case 0: {
                    Contact contact = (Contact) first;
                    JSONObject data = (JSONObject) second;
                    // Calling getClass on null throws NullPointerException, so a null contact,
                    // message or manager fails here before any call state is touched.
                    contact.getClass();
                    data.getClass();
                    CallManager manager = (CallManager) this.boundReceiver;
                    manager.getClass();
                    // For a missing key optString returns an empty string, which matches no case
                    // below, so such a message changes nothing and yields Unit.
                    String callId = data.optString("id");
                    String op = data.optString("op");
                    if (op != null) switch (op) {
                        case "offer":
                            // Offers older than 45 seconds are ignored.
                            if (System.currentTimeMillis() - data.optLong("ts") > 45000L) return Unit.INSTANCE;
                            // While a call is in progress, an offer with a different id gets a
                            // busy reply sent to the same contact; an offer repeating the current
                            // call id is ignored.
                            if (CallManager.getCurrentCall() != null) {
                                if (!Checks.areEqual(callId, CallManager.callId)) {
                                    SubApp app = CallManager.app;
                                    if (app == null) {
                                        Checks.throwUninitialized("app");
                                        throw null;
                                    }
                                    NetworkClient net = app.getNet();
                                    JSONObject json = new JSONObject()
                                            .put("op", "busy")
                                            .put("id", callId);
                                    json.getClass();
                                    net.sendCall(contact, json);
                                }
                            } else {
                                // With no call in progress the id and remote SDP are stored first;
                                // later answer, busy, end and decline messages are matched against
                                // this callId.
                                CallManager.callId = callId;
                                CallManager.offerSdp = data.getString("sdp");
                                CallManager.setCurrentCall(new CallState(contact, data.optBoolean("video"), CallDirection.Incoming, false, false, 120));
                                // Ringtone lookup and playback failures are swallowed so the
                                // notification and the timeout below still happen.
                                try {
                                    SubApp app = CallManager.app;
                                    if (app == null) {
                                        Checks.throwUninitialized("app");
                                        throw null;
                                    }
                                    CallManager.ringtone = RingtoneManager.getRingtone(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                                    // RingtoneApi28 configuration is applied only on Android 9
                                    // (API 28) and later.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        Ringtone ringtone = CallManager.ringtone;
                                        if (ringtone != null) RingtoneApi28.configure(ringtone);
                                    }
                                    Ringtone ringtone = CallManager.ringtone;
                                    if (ringtone != null) ringtone.play();
                                } catch (Throwable ignored) {
                                }
                                Context context = CallManager.app;
                                if (context == null) {
                                    Checks.throwUninitialized("app");
                                    throw null;
                                }
                                boolean isVideo = data.optBoolean("video");
                                // A high-importance channel with id calls is created each time an
                                // offer arrives; its own sound is cleared, leaving the ringtone
                                // started above as the audible alert.
                                NotificationManager nm = context.getSystemService(NotificationManager.class);
                                String channelName = Localizer.localize("\u0417\u0432\u043e\u043d\u043a\u0438");
                                NotificationChannel channel = new NotificationChannel(
                                        "calls",
                                        channelName,
                                        NotificationManager.IMPORTANCE_HIGH
                                );
                                channel.setSound(null, null);
                                nm.createNotificationChannel(channel);
                                // Before Android 13 there is no runtime notification permission,
                                // so the notification is always posted; from Android 13 on it is
                                // posted only once POST_NOTIFICATIONS is granted, while ringing
                                // and the timeout happen either way.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                                        || PermissionUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                    // The intent opens MainActivity with the call extra, reusing
                                    // an instance already on top, and the same pending intent
                                    // serves as both the tap action and the full-screen intent.
                                    Intent intent = new Intent(context, MainActivity.class)
                                            .putExtra("call", true)
                                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // With request code 1 and FLAG_UPDATE_CURRENT, a later offer
                                    // updates the existing pending intent rather than creating
                                    // another; FLAG_IMMUTABLE keeps its extras from being changed
                                    // by the receiver.
                                    int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                                    PendingIntent pi = PendingIntent.getActivity(context, 1, intent, flags);
                                    NotificationBuilder builder = new NotificationBuilder(context, "calls");
                                    builder.notification.icon = android.R.drawable.sym_call_incoming;
                                    builder.contentTitle = NotificationBuilder.trimText(contact.name);
                                    builder.contentText = NotificationBuilder.trimText(Localizer.localize(isVideo
                                            ? "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0432\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a"
                                            : "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0437\u0432\u043e\u043d\u043e\u043a"));
                                    builder.category = Notification.CATEGORY_CALL;
                                    builder.priority = Notification.PRIORITY_MAX;
                                    // Marking the notification ongoing stops the user from swiping
                                    // it away while the call rings.
                                    builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                                    builder.contentIntent = pi;
                                    builder.fullScreenIntent = pi;
                                    builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                                    Notification notification = builder.build();
                                    try {
                                        NotificationHelper helper = new NotificationHelper(context);
                                        // Posting under id 77 makes any later notification with
                                        // that id replace this one; failures while posting are
                                        // ignored.
                                        helper.notify(77, notification);
                                    } catch (Throwable ignored) {
                                    }
                                }
                                Handler mainHandler = CallManager.mainHandler;
                                // Schedules a CallTask carrying this call id on the main handler
                                // 45 seconds later, the same span as the offer age limit.
                                mainHandler.postDelayed(new CallTask(callId, (byte) 0), 45000L);
                            }
                            break;
                        case "answer":
                            // Only an answer for the current call id, while that call is outgoing,
                            // moves it to Connecting and applies the remote SDP; any other answer
                            // is dropped.
                            if (Checks.areEqual(callId, CallManager.callId)) {
                                CallState cur = CallManager.getCurrentCall();
                                if ((cur != null ? cur.direction : null) == CallDirection.Outgoing) {
                                    CallState call = CallManager.getCurrentCall();
                                    CallManager.setCurrentCall(call != null ? CallState.copy(call, CallDirection.Connecting, 0L, false, false, false, 123) : null);
                                    // Without a peer connection the state still becomes
                                    // Connecting, but no remote description is applied.
                                    PeerConnection pc = CallManager.peerConnection;
                                    if (pc != null) {
                                        pc.setRemoteDescription(
                                                CallManager.create(manager, null, null, 3),
                                                new SessionDescription(SessionDescription.Type.ANSWER, data.getString("sdp"))
                                        );
                                    }
                                }
                            }
                            break;
                        case "busy":
                            // A busy reply for the current call shows a localized toast when a
                            // main activity is available, then ends the call.
                            if (Checks.areEqual(callId, CallManager.callId)) {
                                if (Checks.areEqual(data.optString("op"), "busy")) {
                                    SubApp app = CallManager.app;
                                    if (app == null) {
                                        Checks.throwUninitialized("app");
                                        throw null;
                                    }
                                    SubApp owner = app.getNet().app;
                                    String text = Localizer.localize("\u0417\u0430\u043d\u044f\u0442\u043e");
                                    MainActivity mainActivity = owner.mainActivity;
                                    if (mainActivity != null) mainActivity.showToast(text);
                                }
                                CallState cur = CallManager.getCurrentCall();
                                // endCall receives true only when the call being ended was
                                // incoming; a null current call counts as not incoming.
                                CallManager.endCall((cur != null ? cur.direction : null) == CallDirection.Incoming);
                            }
                            break;
                        case "end":
                        case "decline":
                            // end and decline for the current call id are handled alike; messages
                            // carrying any other id are ignored.
                            if (Checks.areEqual(callId, CallManager.callId)) {
                                CallState cur = CallManager.getCurrentCall();
                                CallManager.endCall((cur != null ? cur.direction : null) == CallDirection.Incoming);
                            }
                            break;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Acts only when the node is attached and its active flag actually flips:
                    // becoming active obtains a handle through NodeScope.observe and acquires it,
                    // becoming inactive releases it.
                    ActivationState previous = (ActivationState) first;
                    ActivationState current = (ActivationState) second;
                    HandleNode node = (HandleNode) this.boundReceiver;
                    if (node.attached) {
                        boolean isActive = current.isActive();
                        if (isActive != previous.isActive()) {
                            if (isActive) {
                                // The handle is read from ref.value once observe returns, so it
                                // has to be filled in during that call; a null handle is stored as
                                // is and nothing is acquired.
                                ValueHolder ref = new ValueHolder();
                                NodeScope.observe(node, new CaseDispatchFunction0(ref, node, (byte) 13));
                                Handle handle = (Handle) ref.value;
                                if (handle != null) {
                                    handle.acquire();
                                }
                                node.handle = handle;
                            } else {
                                Handle handle = node.handle;
                                if (handle != null) {
                                    handle.release();
                                }
                                // Clearing the field after release means a stale handle is never
                                // released a second time.
                                node.handle = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ActivationState previous = (ActivationState) first;
                    ActivationState current = (ActivationState) second;
                    InteractionNode node = (InteractionNode) this.boundReceiver;
                    if (node.attached) {
                        boolean isActive = current.isActive();
                        if (isActive != previous.isActive()) {
                            // The listener hears each flip first, before the handle, semantics and
                            // interaction work below.
                            StateListener listener = node.listener;
                            if (listener != null) {
                                listener.onChanged(isActive);
                            }

                            if (isActive) {
                                // On activation a coroutine is launched in the node's scope
                                // alongside obtaining the handle.
                                CoroutineUtils.launch(node.getScope(), null, new NodeCoroutine(node, null, (byte) 2), 1);
                                ValueHolder ref = new ValueHolder();
                                NodeScope.observe(node, new CaseDispatchFunction0(ref, node, (byte) 15));
                                Handle handle = (Handle) ref.value;
                                if (handle != null) {
                                    handle.acquire();
                                }
                                node.handle = handle;
                            } else {
                                Handle handle = node.handle;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.handle = null;
                            }
                            // Semantics are invalidated on every flip, in either direction.
                            Semantics.invalidateSemantics(node);
                            // With an event source present, emitted interactions stay paired:
                            // becoming active first stops any start still pending and then emits
                            // and remembers a new start, while becoming inactive stops the
                            // remembered start, if any, and forgets it.
                            EventEmitter source = node.source;
                            if (source != null) {
                                StartInteraction started = node.startInteraction;
                                if (isActive) {
                                    if (started != null) {
                                        StopInteraction stop = new StopInteraction(started);
                                        node.emit(source, stop);
                                        node.startInteraction = null;
                                    }

                                    StartInteraction start = new StartInteraction();
                                    node.emit(source, start);
                                    node.startInteraction = start;
                                } else if (started != null) {
                                    StopInteraction stop = new StopInteraction(started);
                                    node.emit(source, stop);
                                    node.startInteraction = null;
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets a checked throwable escape undeclared, because the
     * generic cast is unchecked at run time; the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
