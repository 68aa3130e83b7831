/*
 * Runs one of eight unrelated jobs on whatever thread executes it. kind chooses the job, and each
 * job's inputs sit in the untyped first, second and third slots and are cast back inside its case.
 * The jobs start a floating action mode, route a transport event to a registered backend, remove
 * or release WebRTC frame resources, start an emoji font load, or hand an intent to a Firebase
 * messaging service. The rest forward a contact and JSON object to the client's listener, or
 * handle one text message from the client's current connection. Exceptions from any job, checked
 * ones included, leave run unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.ActionMode;

import app.sub.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.json.JSONObject;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import uniffi.sub_core.Sub_coreKt;

public final class MessageDispatchTask implements Runnable {
    /**
     * Selects the case in run, and must match the types stored in the three slots or the casts
     * fail with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the transport scheduling job (kind 1) with the scheduler, context and event in the
     * three slots.
     */
    public MessageDispatchTask(EventScheduler scheduler, TransportContext transportContext, SchedulerConfig config, TransportEvent event) {
        this.kind = 1;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    ActionModeHost modeHost = (ActionModeHost) this.first;
                    ActionModeCallbacks callbacks = (ActionModeCallbacks) this.second;
                    ActionModeRequest request = (ActionModeRequest) this.third;
                    // Starts a floating mode. A null result means no mode was started, so the
                    // request is closed.
                    modeHost.actionMode = modeHost.view.startActionMode(new ActionModeCallbackAdapter(callbacks), ActionMode.TYPE_FLOATING);
                    if (modeHost.actionMode == null) {
                        request.close();
                        return;
                    }
                    return;
                case 1:
                    EventScheduler scheduler = (EventScheduler) this.first;
                    TransportContext transportContext = (TransportContext) this.second;
                    String backendName = transportContext.backendName;
                    TransportEvent event = (TransportEvent) this.third;
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        TransportBackend backend = scheduler.backends.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            // the error is only created, not thrown; the event is dropped
                            new IllegalArgumentException(message);
                        } else {
                            // The ScheduleTask receives the backend's decorated event, not the
                            // original, and scheduling itself runs later on the scheduler's
                            // executor.
                            scheduler.executor.execute(new ScheduleTask(scheduler, transportContext, ((TransportBackendImpl) backend).decorate(event), (byte) 0));
                        }
                        return;
                    } catch (Exception e) {
                        // Any Exception here, including one thrown by the executor on submit, is
                        // logged and swallowed rather than propagated.
                        logger.warning("Error scheduling event " + e.getMessage());
                        return;
                    }
                case 2:
                    // Delegates to WebRTC with the renderer, latch and listener taken from the
                    // three slots.
                    EglRenderer.removeFrameListenerOnRenderThread((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                    return;
                case 3:
                    EmojiLoaderContext loaderContext = (EmojiLoaderContext) this.first;
                    MetadataLoadCallback metadataCallback = (MetadataLoadCallback) this.second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                    try {
                        FontConfig fontConfig = FontConfig.create((Context) loaderContext.context);
                        // A missing font config is thrown as a RuntimeException so that it takes
                        // the same failure path below.
                        if (fontConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestLoader loader = fontConfig.loader;
                        // The executor is set under the loader's lock, so it is in place before
                        // load starts.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        fontConfig.loader.load(new FontLoadCallback(metadataCallback, threadPoolExecutor));
                        return;
                    } catch (Throwable e) {
                        // On any failure, including one from load, the callback gets the error and
                        // the executor is shut down.
                        metadataCallback.onFailed(e);
                        threadPoolExecutor.shutdown();
                        return;
                    }
                case 4:
                    FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                    Intent intent = (Intent) this.second;
                    ResultSource completion = (ResultSource) this.third;
                    try {
                        firebaseMessagingService.handleIntent(intent);
                        return;
                    } finally {
                        // Runs even when handleIntent throws, so the completion always gets a
                        // result; the exception still propagates afterwards.
                        completion.setResult(null);
                    }
                case 5:
                    NetworkClient networkClient = (NetworkClient) this.first;
                    Contact contact = (Contact) this.second;
                    JSONObject json = (JSONObject) this.third;
                    CallSignalHandler listener = networkClient.listener;
                    // With no listener registered, the contact and JSON are dropped.
                    if (listener != null) {
                        listener.invoke(contact, json);
                        return;
                    }
                    return;
                case 6:
                    WebSocketConnection connection = (WebSocketConnection) this.first;
                    NetworkClient client = (NetworkClient) this.second;
                    String text = (String) this.third;
                    // ignore messages from a connection that is no longer current
                    if (Checks.areEqual(connection, client.socket)) {
                        Object parsed;
                        try {
                            // Non-JSON text becomes a Failure, which maps to a null payload below
                            // and is ignored.
                            parsed = new JSONObject(text);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        JSONObject payload = (JSONObject) (parsed instanceof Failure ? null : parsed);
                        if (payload != null) {
                            // org.json's optString gives an empty string for a missing type, which
                            // matches no case and returns.
                            String type = payload.optString("type");
                            if (type != null) {
                                String mid;
                                // The case is picked by the string's hash and then confirmed with
                                // equals; a hash match with different text just returns.
                                switch (type.hashCode()) {
                                    case -2146525273:
                                        if (type.equals("accepted")) {
                                            // getString throws JSONException when mid is absent,
                                            // and that leaves run through sneakyThrow before the
                                            // database is touched.
                                            mid = payload.getString("mid");
                                            // Only a queued outgoing message with this id becomes
                                            // sent; its pending ops are then removed and the badge
                                            // refreshed.
                                            client.store.db.execSQL("UPDATE messages SET status='sent' WHERE id=? AND outgoing=1 AND status='queued'", new Object[]{mid});
                                            client.store.db.execSQL("DELETE FROM ops WHERE mid=?", new Object[]{mid});
                                            client.host.updateBadge();
                                            return;
                                        }
                                        return;
                                    case 104075:
                                        if (!type.equals("ice")) {
                                            return;
                                        }
                                        // ice leaves the switch so that the servers array is
                                        // stored below.
                                        break;
                                    case 3343799:
                                        if (type.equals("mail")) {
                                            // cell and mid are read outside the try, so a message
                                            // missing either one throws and gets no reply.
                                            String cell = payload.getString("cell");
                                            mid = payload.getString("mid");
                                            try {
                                                String data = payload.getString("data");
                                                // The data carries no line breaks.
                                                byte[] sealed = Base64.decode(data, Base64.NO_WRAP);
                                                // Decoding errors such as bad Base64, and any
                                                // failure in handleIncoming, fall into the empty
                                                // catch.
                                                client.handleIncoming(sealed, cell);
                                            } catch (Throwable e) {
                                                // a message that cannot be handled is still acknowledged
                                            }
                                            String reply = new JSONObject().put("type", "got").put("cell", cell).put("mid", mid).toString();
                                            connection.send(reply);
                                            return;
                                        }
                                        return;
                                    case 96784904:
                                        if (type.equals("error")) {
                                            // Only reason bad_auth gets a response: a toast when
                                            // the main activity is attached. Other errors and a
                                            // missing reason are ignored.
                                            if (Checks.areEqual(payload.optString("reason"), "bad_auth")) {
                                                MainActivity mainActivity = client.host.mainActivity;
                                                if (mainActivity != null) {
                                                    mainActivity.showToast("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b \u0432\u0445\u043e\u0434");
                                                    return;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    case 1233099618:
                                        if (type.equals("welcome")) {
                                            // The host is told about the connection only on the
                                            // first welcome; later welcomes skip this.
                                            if (!client.connected) {
                                                client.connected = true;
                                                client.host.setNetworkConnected(true);
                                            }
                                            // State is synced on every welcome. Presence is then
                                            // broadcast when the ui tag is present, and ICE
                                            // servers are requested; the answer arrives as an ice
                                            // message handled above.
                                            client.syncState();
                                            if (client.presenceTags.contains("ui")) {
                                                client.broadcastPresence("here");
                                            }
                                            String iceRequest = new JSONObject().put("type", "ice").toString();
                                            connection.send(iceRequest);
                                            return;
                                        }
                                        return;
                                    case 1402633315:
                                        if (type.equals("challenge")) {
                                            byte[] secret = client.identity.getSecret();
                                            String nonce = payload.getString("nonce");
                                            // the nonce arrives as a hex string
                                            byte[] nonceBytes = new byte[(nonce.length() / 2)];
                                            int index;
                                            String substring;
                                            // Two hex digits make one byte. For example, nonce
                                            // "0aff" gives two bytes, 0x0a and 0xff, and the
                                            // latter is stored as -1. An odd trailing digit is
                                            // dropped.
                                            for (index = 0; index < nonceBytes.length; index++) {
                                                int i = index * 2;
                                                substring = nonce.substring(i, i + 2);
                                                MapUtils.checkRadix(16);
                                                // Non-hex digits make parseInt throw
                                                // NumberFormatException, which leaves run and sends
                                                // no auth.
                                                nonceBytes[index] = (byte) Integer.parseInt(substring, 16);
                                            }
                                            // The auth message is built from the decoded nonce and
                                            // signed with the identity's secret.
                                            byte[] signature = Sub_coreKt.sign(secret, Sub_coreKt.authMessage(nonceBytes));
                                            // The public key and signature go out as unwrapped
                                            // Base64 in a single auth message.
                                            String auth = new JSONObject().put("type", "auth").put("pk", Base64.encodeToString(client.identity.getPublicKey(), Base64.NO_WRAP)).put("sig", Base64.encodeToString(signature, Base64.NO_WRAP)).toString();
                                            connection.send(auth);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                                // optJSONArray stores null when servers is missing or is not an
                                // array.
                                client.iceServers = payload.optJSONArray("servers");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    // Delegates to WebRTC with the renderer, I420 buffer and frame taken from the
                    // three slots.
                    VideoFileRenderer.releaseFrameOnFileThread((VideoFileRenderer) this.first, (VideoFrame.I420Buffer) this.second, (VideoFrame) this.third);
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * General constructor: the caller picks kind and must supply the three objects in the order
     * its case casts them.
     */
    public MessageDispatchTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
