/*
 * Keeps one WebSocket open to a relay and exchanges sealed JSON "deposits" with contacts and
 * invite holders, using a local SQLCipher store. Presence tags decide whether the socket exists.
 * addPresence opens it with the first tag, and removePresence closes it when the last tag goes.
 * While connected, syncState sends the relay the cell ids built from contacts and active invites.
 * It then sends a drop list and replays pending accept requests, queued messages, remote
 * attachment downloads and stored ops. Outgoing payloads go through sendSealed and then
 * sendDeposit, while handleIncoming decrypts a deposit by the slot its cell id has in the cells
 * map. Blob transfers run on a single-thread executor, and the idle, presence and call work goes
 * through the main-thread handler.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.sub.MainActivity;
import app.sub.SubApp;

import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;

public final class NetworkClient {
    public final SubApp app;
    public final Identity identity;
    public final MessageStore store;
    public final Provider nameProvider;
    public final Provider urlProvider;
    public final Provider tokenProvider;
    public final SubApp host;
    /**
     * Runs work on the main looper. It schedules idleTask and hands incoming call payloads to
     * MessageDispatchTask.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HttpClient httpClient;
    /**
     * Single thread, so blob uploads and downloads run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Assigned by connect and set back to null by removePresence. sendDeposit and
     * broadcastPresence send nothing while it is null.
     */
    public WebSocketConnection socket;
    /**
     * Gates sendSealed, syncState, downloadBlob and the upload path. In this class it is only ever
     * cleared, in removePresence.
     */
    public boolean connected;
    public volatile JSONArray iceServers;
    /**
     * Ids of entries whose blob transfer has already been started. A false return from add stops a
     * second task from being queued for the same id.
     */
    public final LinkedHashSet pendingBlobs = new LinkedHashSet();
    /**
     * Names of the parties that want the connection. An empty set means no socket, and the tag
     * "ui" also triggers "here"/"away" presence broadcasts.
     */
    public final LinkedHashSet presenceTags = new LinkedHashSet();
    /**
     * Maps a cell id to a ContactCell or InviteCell. syncState replaces the whole map on each run
     * and handleIncoming reads it.
     */
    public Map cells = EmptyMap.INSTANCE;
    /**
     * The invite cell ids sent in the previous syncState. The next sync drops any of them that are
     * no longer active invites.
     */
    public Set knownCellIds = EmptySet.INSTANCE;
    public CallSignalHandler listener;
    public MainScreenContent inviteListener;
    /**
     * Posted 20 seconds after the first presence tag is added. The previous posting is removed
     * first, so at most one is ever pending.
     */
    public final IdleTask idleTask = new IdleTask(this, (byte) 4);
    /**
     * Maps a subId to the local time in milliseconds when that peer last sent "here". isOnline
     * reads it.
     */
    public final HashMap lastSeen = new HashMap();
    /**
     * Preferences key for a string set of cell ids to drop. syncState sends this set once and then
     * removes the key.
     */
    public final String dropCellsKey = "drop_cells";

    public NetworkClient(SubApp app, Identity identity, MessageStore store, Provider nameProvider, Provider urlProvider, Provider tokenProvider, SubApp host) {
        this.app = app;
        this.identity = identity;
        this.store = store;
        this.nameProvider = nameProvider;
        this.urlProvider = urlProvider;
        this.tokenProvider = tokenProvider;
        this.host = host;
        HttpClientBuilder builder = new HttpClientBuilder();
        // The getClass() calls used throughout this class act as null checks: calling it on null
        // throws NullPointerException before the value is used.
        TimeUnit.SECONDS.getClass();
        // The ping interval and timeouts are in seconds: pings every 25 seconds, and reads and
        // writes time out after 120 seconds. connect copies these into the client it builds for
        // the WebSocket upgrade.
        builder.pingInterval = Durations.checkDuration(25L, "interval");
        builder.readTimeout = Durations.checkDuration(120L, "timeout");
        builder.writeTimeout = Durations.checkDuration(120L, "timeout");
        httpClient = new HttpClient(builder);
    }

    /**
     * Bit 4 of flags drops the reply, and bit 8 stores the message as not forwarded.
     */
    public static void sendMessage(NetworkClient client, Contact contact, String text, ReplyInfo replyInfo, int flags) {
        // Example: flags 12 sets both bits, so the reply is dropped and forwarded is false. Flags
        // 0 keeps the reply and marks the entry forwarded.
        ReplyInfo reply = (flags & 4) != 0 ? null : replyInfo;
        boolean forwarded = (flags & 8) == 0;
        client.getClass();
        text.getClass();
        MessageStore store = client.store;
        // The random UUID becomes the entry id. sendStoredMessage later reuses it as the deposit
        // mid, so the receiver can deduplicate by it.
        String id = UUID.randomUUID().toString();
        id.getClass();
        // The entry is written to the store before any send, so the message is recorded even when
        // the send below is skipped because the client is offline.
        ChatEntry entry = MessageStore.newEntry(store, id, contact.subId, text, null, null, reply, forwarded, 24);
        client.host.updateBadge();
        // Goes through the same path that syncState uses to replay queued entries, so the send
        // rules for an active contact and for attachments apply here too.
        client.sendStoredMessage(entry);
    }

    /**
     * A fresh mid is used for each call and nothing is written to the ops table. If the client is
     * not connected, sendSealed drops the operation for good, unlike with queueOperation.
     */
    public static void sendOperation(NetworkClient client, Contact contact, JSONObject json) throws JSONException {
        String id = UUID.randomUUID().toString();
        id.getClass();
        client.sendSealed(contact, json, id);
    }

    /**
     * With the first tag, the connection starts and the idle task is rescheduled. Later tags
     * resync only when connected, and a "ui" tag also announces presence. A duplicate tag still
     * triggers that resync.
     */
    public final void addPresence(String tag) {
        LinkedHashSet tags = this.presenceTags;
        boolean empty = tags.isEmpty();
        tags.add(tag);
        // syncState is not called on this path: connect only enqueues the asynchronous upgrade, so
        // connected cannot be set yet.
        if (empty) {
            connect();
            Handler handler = this.mainHandler;
            IdleTask task = this.idleTask;
            // Removing the earlier callback before posting keeps a single idle task pending, 20
            // 000 ms from the latest first-tag add.
            handler.removeCallbacks(task);
            handler.postDelayed(task, 20000L);
            return;
        }
        if (connected) {
            syncState();
            if (tag.equals("ui")) {
                broadcastPresence("here");
            }
        }
    }

    /**
     * Sends {"kind": kind} to every active contact as a live deposit. Contacts with any other
     * status get nothing, and a failure partway through the loop is rethrown unchecked.
     */
    public final void broadcastPresence(String kind) {
        try {
            if (connected) {
                ListIterator iterator = this.store.listContacts().listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) iterator;
                    if (!it.hasNext()) {
                        return;
                    }
                    Contact contact = (Contact) it.next();
                    String status = contact.status;
                    byte[] publicKey = contact.publicKey;
                    if (status.equals("active")) {
                        Identity identity = this.identity;
                        byte[] secret = identity.getSecret();
                        // The JSON is rebuilt and sealed for each contact, because seal takes that
                        // contact's public key.
                        String json = new JSONObject().put("kind", kind).toString();
                        json.getClass();
                        byte[] bytes = json.getBytes(Encodings.UTF_8);
                        bytes.getClass();
                        byte[] sealed = Sub_coreKt.seal(secret, publicKey, bytes);
                        WebSocketConnection socket = this.socket;
                        if (socket != null) {
                            // The envelope is built inline instead of through sendDeposit because
                            // it adds "live": true, which sendDeposit never sets. The cell id is
                            // computed the same way as in sendSealed.
                            String text = new JSONObject().put("type", "deposit")
                                    .put("cell", Sub_coreKt.cellId(identity.getSecret(), publicKey, publicKey))
                                    .put("mid", UUID.randomUUID().toString()).put("data", KeyEventUtils.encodeBase64(sealed)).put("live", true)
                                    .toString();
                            text.getClass();
                            socket.send(text);
                        }
                    }
                }
            }
        } catch (Throwable failure) {
            // rethrow lets a checked JSONException escape from a method that declares no
            // exceptions.
            throw rethrow(failure);
        }
    }

    public final void sendCall(Contact contact, JSONObject json) throws JSONException {
        contact.getClass();
        // put returns the same object, so the caller's JSONObject itself gains "kind" and "ts".
        // The operation is not persisted and carries a fresh mid.
        JSONObject withTs = json.put("kind", "call").put("ts", System.currentTimeMillis());
        withTs.getClass();
        sendOperation(this, contact, withTs);
    }

    /**
     * Does nothing unless a presence tag exists and the trimmed URL starts with a ws or wss
     * scheme. The handshake is only enqueued, so connect returns before it completes.
     */
    public final void connect() {
        String url = TextUtil.trim((String) urlProvider.provide()).toString();
        if (!presenceTags.isEmpty() && (TextUtil.startsWith(url, "wss://", false) || TextUtil.startsWith(url, "ws://", false))) {
            HttpClient client = this.httpClient;
            RequestBuilder requestBuilder = new RequestBuilder((byte) 6);
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            RelaySocketListener wsListener = new RelaySocketListener(this, (byte) 20);
            client.getClass();
            // The connection's key, ping interval and compression threshold come from the base
            // client built in the constructor.
            WebSocketConnection connection = new WebSocketConnection(TaskRunner.INSTANCE, request, wsListener, new Random(), client.pingInterval, client.minWebSocketMessageToCompress);
            // A caller-supplied extensions header fails the socket at once, because this code adds
            // its own permessage-deflate header below. The failed connection is still stored in
            // socket.
            if (((Headers) request.headers).get("Sec-WebSocket-Extensions") != null) {
                connection.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
            } else {
                // Copies every setting of the base client, so the upgrade call shares its
                // dispatcher and connection pool. The event listener is then swapped for a no-op
                // one.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.dispatcher = client.dispatcher;
                builder.connectionPool = client.connectionPool;
                ArrayList interceptors = builder.interceptors;
                Lists.addAll(client.interceptors, interceptors);
                ArrayList networkInterceptors = builder.networkInterceptors;
                Lists.addAll(client.networkInterceptors, networkInterceptors);
                builder.eventListenerFactory = client.eventListenerFactory;
                builder.retryOnConnectionFailure = client.retryOnConnectionFailure;
                builder.authenticator = client.authenticator;
                builder.followRedirects = client.followRedirects;
                builder.followSslRedirects = client.followSslRedirects;
                builder.cookieJar = client.cookieJar;
                builder.cache = client.cache;
                builder.dns = client.dns;
                builder.proxy = client.proxy;
                builder.proxySelector = client.proxySelector;
                builder.proxyAuthenticator = client.proxyAuthenticator;
                builder.socketFactory = client.socketFactory;
                builder.sslSocketFactory = client.sslSocketFactory;
                builder.protocols = client.protocols;
                builder.certificatePinner = client.certificatePinner;
                builder.connectionSpecs = client.connectionSpecs;
                builder.callTimeout = client.callTimeout;
                builder.connectTimeout = client.connectTimeout;
                builder.readTimeout = client.readTimeout;
                builder.writeTimeout = client.writeTimeout;
                builder.pingInterval = client.pingInterval;
                builder.minWebSocketMessageToCompress = (short) (int) client.minWebSocketMessageToCompress;
                builder.cleaner = client.cleaner;
                builder.eventListenerFactory = new NoopEventListenerFactory((byte) 11);
                List defaultProtocols = WebSocketConnection.DEFAULT_PROTOCOLS;
                defaultProtocols.getClass();
                // The protocol list is forced to the WebSocket defaults. The checks below reject
                // lists that mix prior-knowledge HTTP/2 with other protocols, that lack HTTP/1.1,
                // or that contain HTTP/1.0 or null.
                ArrayList protocols = new ArrayList<>(defaultProtocols);
                Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(Protocol.HTTP_1_1)) {
                    Preconditions.failList("protocols must contain h2_prior_knowledge or http/1.1: ", protocols);
                    // Each early return skips the assignment to socket at the end, so socket keeps
                    // its previous value.
                    return;
                }
                if (protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
                    Preconditions.failList("protocols containing h2_prior_knowledge cannot use other protocols: ", protocols);
                    return;
                }
                if (protocols.contains(Protocol.HTTP_1_0)) {
                    Preconditions.failList("protocols must not contain http/1.0: ", protocols);
                    return;
                }
                if (protocols.contains(null)) {
                    Preconditions.fail("protocols must not contain null");
                    return;
                }
                // SPDY_3 is removed before the comparison, so a list that only differed by it
                // counts as unchanged.
                protocols.remove(Protocol.SPDY_3);
                if (!protocols.equals(builder.protocols)) {
                    // The copied cleaner is kept only when the protocol list is unchanged from the
                    // base client's.
                    builder.cleaner = null;
                }
                List unmodifiable = Collections.unmodifiableList(protocols);
                unmodifiable.getClass();
                builder.protocols = unmodifiable;
                HttpClient finalClient = new HttpClient(builder);
                RequestBuilder upgradeBuilder = request.newBuilder();
                // These headers turn the request into a version-13 WebSocket upgrade.
                // Sec-WebSocket-Key carries the key generated by the connection.
                upgradeBuilder.header("Upgrade", "websocket");
                upgradeBuilder.header("Connection", "Upgrade");
                upgradeBuilder.header("Sec-WebSocket-Key", connection.key);
                upgradeBuilder.header("Sec-WebSocket-Version", "13");
                upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
                Request upgradeRequest = upgradeBuilder.build();
                WebSocketCall call = new WebSocketCall(finalClient, upgradeRequest, true);
                connection.call = call;
                WebSocketCallback callback = new WebSocketCallback(connection, upgradeRequest, (byte) 2);
                // The call was created just above, so this compare-and-set succeeds. It still
                // enforces that the call runs only once.
                if (!call.executed.compareAndSet(false, true)) {
                    Preconditions.failState("Already Executed");
                    return;
                }
                call.callStackTrace = Platform.INSTANCE.getStackTrace();
                Dispatcher dispatcher = finalClient.dispatcher;
                AsyncCall asyncCall = new AsyncCall(call, callback);
                dispatcher.getClass();
                // The call joins the ready queue under the dispatcher's lock, and
                // promoteAndExecute starts it when the dispatcher's limits allow.
                synchronized (dispatcher) {
                    dispatcher.readyAsyncCalls.add(asyncCall);
                }
                dispatcher.promoteAndExecute();
            }
            // socket is set as soon as the call is enqueued, before the handshake finishes.
            // connected is not changed here.
            socket = connection;
            return;
        }
    }

    /**
     * Wraps data in the relay envelope {type: deposit, cell, mid, data as Base64}. It sends
     * nothing while socket is null and, unlike sendSealed, does not check connected.
     */
    public final void sendDeposit(String cellId, String mid, byte[] data) throws JSONException {
        WebSocketConnection socket = this.socket;
        if (socket != null) {
            String text = new JSONObject().put("type", "deposit").put("cell", cellId).put("mid", mid).put("data", KeyEventUtils.encodeBase64(data))
                    .toString();
            text.getClass();
            socket.send(text);
        }
    }

    /**
     * Starts at most one download per entry id. It needs an attachment, a stored contact, a live
     * connection and an id not already in pendingBlobs.
     */
    public final void downloadBlob(ChatEntry entry) {
        Attachment attachment = entry.attachment;
        if (attachment != null) {
            Contact contact = store.findContact(entry.contact);
            if (contact != null && connected && pendingBlobs.add(entry.id)) {
                String baseUrl = httpBaseUrl();
                Identity identity = this.identity;
                // Same cell id formula as the contact cells in syncState: own secret, the
                // contact's key, then own public key. This differs from sendSealed, which passes
                // the contact's key twice.
                String cellId = Sub_coreKt.cellId(identity.getSecret(), contact.publicKey, identity.getPublicKey());
                String blobName = attachment.blobName;
                // The URL is httpBaseUrl + "/blob/" + cell id + "/" + blob name, with the names
                // used exactly as stored.
                String url = new StringBuilder(baseUrl).append("/blob/").append(cellId).append("/").append(blobName).toString();
                BlobTask task = new BlobTask(this, url, attachment, entry, contact);
                this.executor.execute(task);
            }
        }
    }

    /**
     * Rebuilds the cell map and sends it, then sends any drops, then replays accept requests,
     * queued messages, remote downloads and stored ops, in that order. All of it is skipped unless
     * a socket exists and connected is true.
     */
    public final void syncState() {
        try {
            MessageStore store = this.store;
            SQLiteDatabase database = store.db;
            WebSocketConnection socket = this.socket;
            if (socket != null && this.connected) {
                HashMap map = new HashMap<>();
                ListIterator iterator = store.listContacts().listIterator(0);
                Identity identity;
                while (true) {
                    CursorIterator it = (CursorIterator) iterator;
                    boolean hasNext = it.hasNext();
                    identity = this.identity;
                    if (!hasNext) {
                        break;
                    }
                    Contact contact = (Contact) it.next();
                    // Every stored contact gets a cell, whatever its status. handleIncoming then
                    // checks the status per message kind.
                    map.put(Sub_coreKt.cellId(identity.getSecret(), contact.publicKey, identity.getPublicKey()), new ContactCell(contact));
                }
                // invites older than seven days expire
                database.execSQL("UPDATE invites SET status='expired' WHERE status='active' AND created < ?",
                        new Object[]{Long.valueOf(System.currentTimeMillis() - 604800000L)});
                // The cursor is closed on both paths: closeFinally on failure and close() after a
                // full read.
                Cursor cursor = database.rawQuery("SELECT id FROM invites WHERE status='active'");
                ItemList invites;
                try {
                    ItemList inviteList = Lists.newList();
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        blob.getClass();
                        inviteList.add(blob);
                    }
                    invites = Lists.build(inviteList);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(cursor, error);
                    }
                }
                cursor.close();
                int capacityBase = MapSizing.mapCapacity(Lists.sizeOf(invites));
                // The initial capacity is never below 16 entries.
                int capacity = capacityBase < 16 ? 16 : capacityBase;
                LinkedHashMap inviteCells = new LinkedHashMap<>(capacity);
                ListIterator inviteIterator = invites.listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) inviteIterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    // Invite cells are keyed by inviteHash of the raw invite id. Two ids with the
                    // same hash would leave only the later one.
                    inviteCells.put(Sub_coreKt.inviteHash((byte[]) item), item);
                }
                for (Map.Entry entry : (Set<Map.Entry>) inviteCells.entrySet()) {
                    String key = (String) entry.getKey();
                    byte[] value = (byte[]) entry.getValue();
                    // Invite cells go into the same map after the contact cells, so an equal key
                    // would end up as an invite slot.
                    map.put(key, new InviteCell(value));
                }
                // The new map takes effect before the relay is told, so handleIncoming already
                // routes by it.
                this.cells = map;
                SharedPreferences preferences = prefs();
                String dropKey = this.dropCellsKey;
                Set empty = EmptySet.INSTANCE;
                Set<String> stringSet = preferences.getStringSet(dropKey, empty);
                Set stored = stringSet != null ? stringSet : empty;
                Set cellKeys = map.keySet();
                cellKeys.getClass();
                // The stored drop list less the cells still wanted: a contact restored since its
                // removal keeps its cell. These cells are left out of "cells" and sent in "drop".
                Set merged = StateAndSets.subtract(stored, cellKeys);
                JSONObject cellsJson = new JSONObject().put("type", "cells");
                List list = Lists.toList(StateAndSets.subtract(cellKeys, merged));
                JSONObject cellsJsonWithToken = cellsJson.put("cells", new JSONArray(list));
                // The token is optional: the "token" field is added only when the provider returns
                // non-null.
                String token = (String) this.tokenProvider.provide();
                if (token != null) {
                    cellsJsonWithToken.put("token", token);
                }
                String cellsText = cellsJsonWithToken.toString();
                cellsText.getClass();
                socket.send(cellsText);
                // Drop = previous invite cells that are no longer active invites, plus the stored
                // drop list. Example: knownCellIds {A, B}, current invites {B}, stored {X} → drop
                // {A, X}. An empty result sends nothing.
                Collection collection = StateAndSets.union(StateAndSets.subtract(knownCellIds, inviteCells.keySet()), merged);
                if (!collection.isEmpty()) {
                    JSONObject dropJson = new JSONObject().put("type", "drop");
                    List dropList = Lists.toList(collection);
                    String dropText = dropJson.put("cells", new JSONArray(dropList)).toString();
                    dropText.getClass();
                    socket.send(dropText);
                }
                // The stored drop list is removed after every sync, even when nothing was dropped.
                prefs().edit().remove(dropKey).apply();
                // Only invite cells are remembered. Contact cells reach the drop message only
                // through the stored drop list.
                knownCellIds = inviteCells.keySet();
                ItemList entries = store.listContacts();
                ArrayList pending = new ArrayList<>();
                ListIterator contactIterator = entries.listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) contactIterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    // Only contacts in "pending_out" are picked, meaning this side used someone
                    // else's invite and still waits for a reply.
                    if (((Contact) item).status.equals("pending_out")) {
                        pending.add(item);
                    }
                }
                int pendingSize = pending.size();
                int pendingIndex = 0;
                while (pendingIndex < pendingSize) {
                    Object item = pending.get(pendingIndex);
                    pendingIndex++;
                    Contact contact = (Contact) item;
                    byte[] inviteId = contact.inviteId;
                    byte[] publicKey = contact.publicKey;
                    if (inviteId != null) {
                        byte[] inviteSecret = contact.inviteSecret;
                        if (inviteSecret != null) {
                            byte[] secret = identity.getSecret();
                            Charset charset = Encodings.UTF_8;
                            byte[] bytes = "sub-accept-v1:".getBytes(charset);
                            bytes.getClass();
                            // The signature covers "sub-accept-v1:" + invite id + the inviter's
                            // public key. handleIncoming checks exactly these bytes, rebuilt with
                            // its own public key.
                            byte[] sig = Sub_coreKt.sign(secret, KeyUtil.concatBytes(KeyUtil.concatBytes(bytes, inviteId), publicKey));
                            JSONObject acceptJson = new JSONObject().put("kind", "accept_req")
                                    .put("pk", KeyEventUtils.encodeBase64(identity.getPublicKey())).put("name", nameProvider.provide()).put("invite_id", KeyEventUtils.encodeBase64(inviteId))
                                    .put("secret", KeyEventUtils.encodeBase64(inviteSecret)).put("sig", KeyEventUtils.encodeBase64(sig))
                                    .put("via", prefs().getString("via_" + contact.subId, "link"));
                            String inviteHash = Sub_coreKt.inviteHash(inviteId);
                            String acceptText = acceptJson.toString();
                            acceptText.getClass();
                            byte[] acceptBytes = acceptText.getBytes(charset);
                            acceptBytes.getClass();
                            // sealAnonymous hides the sender: the inviter does not know this key
                            // yet, and it is carried inside the payload as "pk".
                            byte[] sealed = Sub_coreKt.sealAnonymous(publicKey, acceptBytes);
                            // The deposit goes to the invite's hash cell. Its mid is "acc-" plus
                            // at most 32 characters of that hash, so the mid is the same on each
                            // resend.
                            sendDeposit(inviteHash, "acc-".concat(TextUtil.truncate(32, Sub_coreKt.inviteHash(inviteId))), sealed);
                        }
                    }
                }
                // Outgoing messages still queued are resent oldest first. sendStoredMessage
                // re-checks the contact and uploads local attachments before sending.
                Cursor queuedCursor = database.rawQuery("SELECT id, contact, outgoing, text, ts, status, edited, deleted, kind, att, reply, fwd FROM messages WHERE outgoing=1 AND status='queued' ORDER BY ts");
                ItemList queued;
                try {
                    queuedCursor.getClass();
                    queued = MessageStore.entriesFrom(queuedCursor);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(queuedCursor, error);
                    }
                }
                queuedCursor.close();
                ListIterator queuedIterator = queued.listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) queuedIterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    sendStoredMessage((ChatEntry) it.next());
                }
                Cursor attachmentCursor = database.rawQuery("SELECT id, contact, outgoing, text, ts, status, edited, deleted, kind, att, reply, fwd FROM messages WHERE att IS NOT NULL AND deleted=0 ORDER BY ts");
                ItemList withAttachments;
                try {
                    attachmentCursor.getClass();
                    withAttachments = MessageStore.entriesFrom(attachmentCursor);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(attachmentCursor, error);
                    }
                }
                attachmentCursor.close();
                ArrayList remoteCandidates = new ArrayList<>();
                ListIterator attachmentIterator = withAttachments.listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) attachmentIterator;
                    boolean hasNext = it.hasNext();
                    String origin = null;
                    if (!hasNext) {
                        break;
                    }
                    Object item = it.next();
                    ChatEntry entry = (ChatEntry) item;
                    Attachment attachment = entry.attachment;
                    // Keeps entries whose attachment status is "local" or "remote". The next loop
                    // starts downloads only for "remote" ones.
                    if (!Checks.areEqual(attachment != null ? attachment.status : null, "local")) {
                        if (attachment != null) {
                            origin = attachment.status;
                        }
                        if (!Checks.areEqual(origin, "remote")) {
                            continue;
                        }
                    }
                    remoteCandidates.add(item);
                }
                int remoteSize = remoteCandidates.size();
                int remoteIndex = 0;
                while (remoteIndex < remoteSize) {
                    Object item = remoteCandidates.get(remoteIndex);
                    remoteIndex++;
                    ChatEntry entry = (ChatEntry) item;
                    Attachment attachment = entry.attachment;
                    if (Checks.areEqual(attachment != null ? attachment.status : null, "remote")) {
                        // downloadBlob skips ids already in pendingBlobs, so repeated syncs do not
                        // start duplicate downloads.
                        downloadBlob(entry);
                    }
                }
                // Stored ops are replayed in timestamp order with their original mid.
                Cursor opCursor = database.rawQuery("SELECT mid, contact, body FROM ops ORDER BY ts");
                ItemList ops;
                try {
                    ItemList opList = Lists.newList();
                    while (opCursor.moveToNext()) {
                        String opMid = opCursor.getString(0);
                        String opContact = opCursor.getString(1);
                        String opBody = opCursor.getString(2);
                        opList.add(new OpRecord(opMid, opContact, opBody));
                    }
                    ops = Lists.build(opList);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(opCursor, error);
                    }
                }
                opCursor.close();
                ListIterator opIterator = ops.listIterator(0);
                while (true) {
                    CursorIterator it = (CursorIterator) opIterator;
                    if (!it.hasNext()) {
                        return;
                    }
                    OpRecord record = (OpRecord) it.next();
                    String mid = record.mid;
                    String contactId = record.contact;
                    String body = record.body;
                    Contact contact = store.findContact(contactId);
                    // A "removed" op is still sent to a contact that is no longer active, so the
                    // peer can learn of the removal. Any other op for a missing or inactive
                    // contact is deleted without being sent.
                    boolean removed = Checks.areEqual(new JSONObject(body).optString("kind"), "removed");
                    if (contact != null && (contact.status.equals("active") || removed)) {
                        sendSealed(contact, new JSONObject(body), mid);
                        continue;
                    }
                    mid.getClass();
                    database.execSQL("DELETE FROM ops WHERE mid=?", new Object[]{mid});
                }
            }
        } catch (Throwable failure) {
            // Rethrows JSON, database and other checked failures unchecked, ending the sync at
            // that point.
            throw rethrow(failure);
        }
    }

    /**
     * The private "profile" preferences hold the drop list and the via_, removed_ and restored_
     * keys used here.
     */
    public final SharedPreferences prefs() {
        return app.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public final String httpBaseUrl() {
        String url = TextUtil.trim((String) urlProvider.provide()).toString();
        url.getClass();
        return TextUtil.replace(TextUtil.replace(TextUtil.endsWith(url, "/ws") ? url.substring(0, url.length() - "/ws".length()) : url, "wss://", "https://"),
                "ws://", "http://");
    }

    /**
     * Example: last "here" at 1 000 000 ms and now 1 050 000 ms gives 1 000 000 > 990 000, so the
     * peer is online. At 1 070 000 ms it is offline. A subId that was never seen counts as 0, so
     * it is offline.
     */
    public final boolean isOnline(String subId) {
        subId.getClass();
        Long lastSeenAt = (Long) lastSeen.get(subId);
        return (lastSeenAt != null ? lastSeenAt.longValue() : 0L) > System.currentTimeMillis() - 60000L;
    }

    public final void markRestored(String subId) {
        // A restore time is recorded only for a subId that has a removed_ time. The "msg" filter
        // in handleIncoming needs both times to bound the gap.
        if (prefs().contains("removed_" + subId)) {
            prefs().edit().putLong(Checks.stringPlus("restored_", subId), System.currentTimeMillis()).apply();
        }
    }

    /**
     * Handles one decrypted deposit. cellId is used as the key into cells, which syncState
     * fills with cell ids, so a deposit for a cell that isn't in the latest cells map is dropped
     * without a reply.
     */
    public final void handleIncoming(byte[] data, String cellId) throws IOException, JSONException {
        MessageStore store = this.store;
        SQLiteDatabase database = store.db;
        // Used as the outgoing=? value, so edits and deletes match only messages this peer sent.
        Integer incoming = 0;
        CellSlot slot = (CellSlot) this.cells.get(cellId);
        boolean isInvite = slot instanceof InviteCell;
        SubApp host = this.host;
        Identity identity = this.identity;
        if (isInvite) {
            byte[] inviteId = ((InviteCell) slot).inviteId;
            // Invite cells take only anonymously sealed payloads, opened with this identity's
            // secret. Kinds other than accept_req are ignored.
            byte[] plain = Sub_coreKt.openAnonymous(identity.getSecret(), data);
            Charset charset = Encodings.UTF_8;
            String text = new String(plain, charset);
            JSONObject json = new JSONObject(text);
            if (Checks.areEqual(json.optString("kind"), "accept_req")) {
                String inviteIdB64 = json.getString("invite_id");
                inviteIdB64.getClass();
                byte[] inviteIdBytes = Base64.decode(inviteIdB64, Base64.NO_WRAP);
                inviteIdBytes.getClass();
                // The invite id in the payload has to match the invite that owns the cell. A
                // mismatch is ignored without a reply.
                if (Arrays.equals(inviteIdBytes, inviteId)) {
                    String pkB64 = json.getString("pk");
                    pkB64.getClass();
                    byte[] peerKey = Base64.decode(pkB64, Base64.NO_WRAP);
                    peerKey.getClass();
                    byte[] publicKey = identity.getPublicKey();
                    byte[] bytes = "sub-accept-v1:".getBytes(charset);
                    bytes.getClass();
                    // The peer signed the prefix, the invite id and this side's public key.
                    // Verifying with the claimed key ties the request to that key and to this
                    // identity.
                    byte[] signed = KeyUtil.concatBytes(KeyUtil.concatBytes(bytes, inviteId), publicKey);
                    String sigB64 = json.getString("sig");
                    sigB64.getClass();
                    byte[] sig = Base64.decode(sigB64, Base64.NO_WRAP);
                    sig.getClass();
                    if (Sub_coreKt.verify(peerKey, signed, sig)) {
                        // The peer's subId is derived from its verified key, not taken from the
                        // payload.
                        String subId = Sub_coreKt.subId(peerKey);
                        Cursor cursor = database.rawQuery("SELECT secret, status, used_by, created FROM invites WHERE hex(id)=?",
                                KeyUtil.toHex(inviteId, "", new HexFormatLambda((byte) 9), 30));
                        InviteRow row;
                        // notFound leaves row null when no invite row matches. The found path
                        // reads the row and closes the cursor on both success and failure.
                        lookup: {
                            notFound: {
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break notFound;
                                    }
                                    String status;
                                    // An active invite older than seven days counts as expired
                                    // here, even if syncState has not updated the row yet.
                                    if (Checks.areEqual(cursor.getString(1), "active")
                                            && cursor.getLong(3) < System.currentTimeMillis() - 604800000L) {
                                        status = "expired";
                                    } else {
                                        status = cursor.getString(1);
                                    }
                                    byte[] blob = cursor.getBlob(0);
                                    blob.getClass();
                                    status.getClass();
                                    String usedBy = cursor.isNull(2) ? null : cursor.getString(2);
                                    row = new InviteRow(blob, status, usedBy, (byte) 13);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        Closeables.closeFinally(cursor, error);
                                    }
                                }
                                cursor.close();
                                break lookup;
                            }
                            cursor.close();
                            row = null;
                        }
                        if (row != null) {
                            String rowStatus = row.status;
                            String secretB64 = json.getString("secret");
                            secretB64.getClass();
                            byte[] secretBytes = Base64.decode(secretB64, Base64.NO_WRAP);
                            secretBytes.getClass();
                            // The invite secret must also match. A wrong secret gets no reply at
                            // all.
                            if (Arrays.equals(secretBytes, row.secret)) {
                                Contact peer = new Contact(peerKey, subId, "", "", "", null, null);
                                // A repeat request from the peer that already used the invite gets
                                // accept_ok again and changes nothing.
                                if (rowStatus.equals("used") && Checks.areEqual(row.usedBy, subId)) {
                                    sendAcceptReply(peer, inviteId, true, "");
                                    return;
                                }
                                if (rowStatus.equals("used")) {
                                    // The invite was used by another subId, so the requester gets
                                    // accept_no with reason "used" and the user is warned with a
                                    // toast.
                                    sendAcceptReply(peer, inviteId, false, "used");
                                    MainActivity mainActivity = host.mainActivity;
                                    if (mainActivity != null) {
                                        mainActivity.showToast("Кто-то пытался войти по уже использованному приглашению. Проверьте контакты.");
                                        return;
                                    }
                                } else {
                                    if (!rowStatus.equals("active")) {
                                        // Any status other than used or active, such as expired,
                                        // is sent back as the rejection reason.
                                        sendAcceptReply(peer, inviteId, false, rowStatus);
                                        return;
                                    }
                                    Contact existing = store.findContact(subId);
                                    // When the peer is already an active contact, the invite is
                                    // marked used and accepted without a new contact row.
                                    if (Checks.areEqual(existing != null ? existing.status : null, "active")) {
                                        database.execSQL("UPDATE invites SET status='used', used_by=? WHERE hex(id)=?",
                                                new Object[]{subId, KeyUtil.toHex(inviteId, "", new HexFormatLambda((byte) 9), 30)});
                                        sendAcceptReply(peer, inviteId, true, "");
                                        MainScreenContent listener = this.inviteListener;
                                        if (listener != null) {
                                            String via = json.optString("via");
                                            via.getClass();
                                            listener.invoke(inviteId, via);
                                            return;
                                        }
                                    } else {
                                        database.execSQL("UPDATE invites SET status='used', used_by=? WHERE hex(id)=?",
                                                new Object[]{subId, KeyUtil.toHex(inviteId, "", new HexFormatLambda((byte) 9), 30)});
                                        String name = json.optString("name");
                                        name.getClass();
                                        // The display name is cut to 40 characters. An empty name
                                        // becomes a placeholder.
                                        String truncated = TextUtil.truncate(40, name);
                                        String displayName = truncated.length() == 0 ? "Без имени" : truncated;
                                        ContentValues values = new ContentValues();
                                        values.put("pk", peerKey);
                                        values.put("sub_id", subId);
                                        values.put("name", displayName);
                                        values.put("status", "active");
                                        values.put("trust", "link");
                                        values.put("created", Long.valueOf(System.currentTimeMillis()));
                                        database.insertWithOnConflict("contacts", null, values, 5);
                                        markRestored(subId);
                                        Contact created = store.findContact(subId);
                                        // The reply goes to the newly stored contact when it can
                                        // be read back, otherwise to the bare peer built from the
                                        // key.
                                        sendAcceptReply(created != null ? created : peer, inviteId, true, "");
                                        host.updateBadge();
                                        // A resync adds the new contact's cell. It also drops the
                                        // used invite's cell, since that invite is no longer
                                        // active.
                                        syncState();
                                        MainScreenContent listener = this.inviteListener;
                                        if (listener != null) {
                                            String via = json.optString("via");
                                            via.getClass();
                                            listener.invoke(inviteId, via);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (slot instanceof ContactCell) {
            Contact current = ((ContactCell) slot).contact;
            // Contact cells are sealed between the two identities, so the stored public key of the
            // slot's contact opens them.
            byte[] plain = Sub_coreKt.open(identity.getSecret(), current.publicKey, data);
            Charset charset = Encodings.UTF_8;
            String text = new String(plain, charset);
            JSONObject json = new JSONObject(text);
            // The contact is re-read so its current status applies. A contact deleted since the
            // last sync is ignored.
            Contact currentContact = store.findContact(current.subId);
            if (currentContact != null) {
                String name = currentContact.name;
                String status = currentContact.status;
                String subId = currentContact.subId;
                String kind = json.getString("kind");
                if (kind != null) {
                    int hashCode = kind.hashCode();
                    HashMap lastSeenMap = this.lastSeen;
                    // The case is chosen by the hash of kind and confirmed with equals. A kind
                    // that fails its check, or whose status condition fails, falls to break and
                    // does nothing.
                    switch (hashCode) {
                        case -2117779368:
                            // A rejection counts only while this side is waiting ("pending_out").
                            // The pending contact is deleted and the toast text depends on the
                            // reason.
                            if (kind.equals("accept_no") && status.equals("pending_out")) {
                                subId.getClass();
                                database.execSQL("DELETE FROM contacts WHERE sub_id=?", new Object[]{subId});
                                String reason = json.optString("reason");
                                String toastText = Checks.areEqual(reason, "used")
                                        ? "Это приглашение уже использовано другим человеком"
                                        : Checks.areEqual(reason, "declined")
                                        ? name.concat(" отклонил(а) контакт")
                                        : "Приглашение больше не действует";
                                MainActivity mainActivity = host.mainActivity;
                                if (mainActivity != null) {
                                    mainActivity.showToast(toastText);
                                }
                                host.updateBadge();
                                return;
                            }
                            break;
                        case -2117779341:
                            if (kind.equals("accept_ok") && status.equals("pending_out")) {
                                String inviteIdB64 = json.getString("invite_id");
                                inviteIdB64.getClass();
                                byte[] inviteIdBytes = Base64.decode(inviteIdB64, Base64.NO_WRAP);
                                inviteIdBytes.getClass();
                                // The accepted invite id must match the one stored on the pending
                                // contact. The contact then becomes active and its invite secret
                                // is cleared.
                                if (Arrays.equals(inviteIdBytes, currentContact.inviteId)) {
                                    subId.getClass();
                                    database.execSQL("UPDATE contacts SET status='active', invite_secret=NULL WHERE sub_id=?",
                                            new Object[]{subId});
                                    markRestored(subId);
                                    String toast = name.concat(" подтвердил(а) контакт — можно писать");
                                    MainActivity mainActivity = host.mainActivity;
                                    if (mainActivity != null) {
                                        mainActivity.showToast(toast);
                                    }
                                    host.updateBadge();
                                    // A resync moves this contact onto the normal path: its queued
                                    // messages and ops are replayed now that it is active.
                                    syncState();
                                    return;
                                }
                            }
                            break;
                        case -1335458389:
                            if (kind.equals("delete") && status.equals("active")) {
                                Object[] args = new Object[3];
                                String id = (String) (args[0] = json.getString("id"));
                                args[1] = subId;
                                args[2] = incoming;
                                id.getClass();
                                subId.getClass();
                                // outgoing=0 limits the delete to messages this peer sent. A peer
                                // can't remove this side's own messages, nor their media.
                                Cursor sent = database.rawQuery("SELECT 1 FROM messages WHERE id=? AND contact=? AND outgoing=?", args);
                                // The row is checked before the delete, because the media file may
                                // only be removed when the message really belonged to the peer.
                                boolean theirs = sent.moveToFirst();
                                sent.close();
                                database.execSQL("DELETE FROM messages WHERE id=? AND contact=? AND outgoing=?", args);
                                String messageId = json.getString("id");
                                messageId.getClass();
                                File filesDir = this.app.getFilesDir();
                                File mediaDir = new File(filesDir, "media");
                                mediaDir.mkdirs();
                                String fileName = messageId.concat(".bin");
                                File mediaFile = new File(mediaDir, fileName);
                                // The media file is removed only for the peer's own message and
                                // when its canonical path stays directly under media. An id
                                // containing ".." or a separator resolves elsewhere and is skipped.
                                if (theirs && mediaFile.getCanonicalPath().startsWith(mediaDir.getCanonicalPath() + File.separator)) {
                                    mediaFile.delete();
                                }
                                host.updateBadge();
                                return;
                            }
                            break;
                        case 96393:
                            if (kind.equals("ack")) {
                                Object[] args = new Object[1];
                                (args[0] = json.getString("id")).getClass();
                                // status!='read' stops a late ack from turning "read" back into
                                // "delivered". The update matches any outgoing message with that
                                // id.
                                database.execSQL("UPDATE messages SET status='delivered' WHERE id=? AND outgoing=1 AND status!='read'",
                                        args);
                                host.updateBadge();
                                return;
                            }
                            break;
                        case 108417:
                            if (kind.equals("msg") && status.equals("active")) {
                                String messageId = json.getString("id");
                                long ts = json.optLong("ts", 0L);
                                if (ts > 0L) {
                                    // ignore messages sent while the contact was removed
                                    long removedAt = prefs().getLong("removed_" + subId, 0L);
                                    if (removedAt != 0L) {
                                        long restoredAt = prefs().getLong("restored_" + subId, Long.MAX_VALUE);
                                        // Example: removed at 100 and restored at 200: ts 150 is
                                        // dropped with no ack, while 50 and 250 are kept. Without
                                        // a restore time the upper bound is Long.MAX_VALUE. A
                                        // missing ts (0) is never filtered.
                                        if (removedAt <= ts && ts < restoredAt) {
                                            break;
                                        }
                                    }
                                }
                                String rawText = json.optString("text");
                                rawText.getClass();
                                String msgText = TextUtil.truncate(4000, rawText);
                                String type = json.optString("type", "text");
                                // An unknown type is stored as "text", and the text is cut to 4000
                                // characters.
                                if (!StateAndSets.setOf(new String[]{"text", "image", "video", "file", "voice"}).contains(type)) {
                                    type = null;
                                }
                                String kindType = type == null ? "text" : type;
                                JSONObject attJson = json.optJSONObject("att");
                                Attachment attachment;
                                if (attJson != null) {
                                    Object o;
                                    try {
                                        o = AttachmentParser.parse(attJson, "remote");
                                    } catch (Throwable error) {
                                        o = new Failure(error);
                                    }
                                    // An attachment that fails to parse becomes null and the
                                    // message is still stored.
                                    attachment = (Attachment) (o instanceof Failure ? null : o);
                                } else {
                                    attachment = null;
                                }
                                JSONObject replyJson = json.optJSONObject("reply");
                                ReplyInfo reply;
                                if (replyJson != null) {
                                    Object o;
                                    try {
                                        String replyId = replyJson.getString("id");
                                        replyId.getClass();
                                        String replyRaw = replyJson.optString("text");
                                        replyRaw.getClass();
                                        String replyText = TextUtil.truncate(200, replyRaw);
                                        boolean replyOut = replyJson.optBoolean("out");
                                        o = new ReplyInfo(replyId, replyText, replyOut);
                                    } catch (Throwable error) {
                                        o = new Failure(error);
                                    }
                                    ReplyInfo parsed = (ReplyInfo) (o instanceof Failure ? null : o);
                                    if (parsed != null) {
                                        // The "out" flag is flipped because the sender set it from
                                        // its own side: its outgoing message is incoming here.
                                        reply = new ReplyInfo(parsed.id, parsed.text, !parsed.out);
                                    } else {
                                        reply = null;
                                    }
                                } else {
                                    reply = null;
                                }
                                messageId.getClass();
                                boolean forwarded = json.optBoolean("fwd");
                                subId.getClass();
                                Cursor cursor = database.rawQuery("SELECT 1 FROM messages WHERE id=?", messageId);
                                boolean exists;
                                try {
                                    exists = cursor.moveToFirst();
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        Closeables.closeFinally(cursor, error);
                                    }
                                }
                                cursor.close();
                                // A message id already in the store is not inserted or notified
                                // again, but it still goes through the download-or-ack step below.
                                // A resent message is therefore acknowledged again.
                                if (!exists) {
                                    long now = System.currentTimeMillis();
                                    // The stored timestamp is the local receive time, not the
                                    // sender's ts.
                                    store.insert(new ChatEntry(messageId, subId, false, msgText, now, "received", false, false, kindType,
                                            attachment, reply, forwarded));
                                    ChatEntry entry = store.findEntry(messageId);
                                    if (entry != null) {
                                        String preview = ChatUtils.getMessagePreview(entry);
                                        preview.getClass();
                                        MainActivity mainActivity = host.mainActivity;
                                        Set<String> mutedSet = host.getPrefs().getStringSet("muted", EmptySet.INSTANCE);
                                        mutedSet.getClass();
                                        String contactSubId = currentContact.subId;
                                        boolean muted = mutedSet.contains(contactSubId);
                                        // With an activity present, a toast is shown unless that
                                        // contact's chat is on screen. "muted" affects only the
                                        // notification path.
                                        if (mainActivity != null) {
                                            preview.getClass();
                                            Screen screen = mainActivity.getScreen();
                                            if (!(screen instanceof ChatScreen) || !Checks.areEqual(((ChatScreen) screen).subId, currentContact.subId)) {
                                                String contactName = currentContact.name;
                                                mainActivity.showToast(new StringBuilder(contactName).append(": ").append(preview).toString());
                                            }
                                        } else if (!muted) {
                                            // The notification id is the hash of the subId, so
                                            // each contact has one notification that newer
                                            // messages replace.
                                            int notificationId = contactSubId.hashCode();
                                            String contactName = currentContact.name;
                                            // On Android 13 and later the notification is posted
                                            // only if POST_NOTIFICATIONS is granted. Otherwise
                                            // nothing is shown.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                                                    || PermissionUtils.checkSelfPermission(host, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                                PendingIntent activity = PendingIntent.getActivity(host, 0,
                                                        new Intent(host, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                                NotificationBuilder builder = new NotificationBuilder(host, "messages");
                                                builder.notification.icon = android.R.drawable.stat_notify_chat;
                                                builder.contentTitle = NotificationBuilder.trimText(contactName);
                                                builder.contentText = NotificationBuilder.trimText(preview);
                                                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                                                builder.contentIntent = activity;
                                                builder.priority = Notification.PRIORITY_HIGH;
                                                Notification notification = builder.build();
                                                notification.getClass();
                                                // A failure while posting the notification is
                                                // swallowed, so the message stays stored and the
                                                // badge still updates.
                                                try {
                                                    new NotificationHelper(host).notify(notificationId, notification);
                                                } catch (Throwable error) {
                                                }
                                            }
                                        }
                                    }
                                    host.updateBadge();
                                }
                                ChatEntry pendingEntry = store.findEntry(messageId);
                                // A remote attachment starts a download, and no ack is sent from
                                // here in that case.
                                if ((pendingEntry != null ? pendingEntry.attachment : null) != null && pendingEntry.attachment.status.equals("remote")) {
                                    downloadBlob(pendingEntry);
                                    break;
                                }
                                // The ack travels as an unpersisted operation, so it is lost if
                                // the client is offline.
                                JSONObject ackJson = new JSONObject().put("kind", "ack").put("id", messageId);
                                ackJson.getClass();
                                sendOperation(this, currentContact, ackJson);
                            }
                            break;
                        case 3007214:
                            if (kind.equals("away")) {
                                // "away" is not checked against the contact's status: the peer
                                // simply stops counting as online.
                                lastSeenMap.remove(subId);
                                host.updateBadge();
                                return;
                            }
                            break;
                        case 3045982:
                            if (kind.equals("call") && status.equals("active")) {
                                // Call signals are handed to the main thread with the contact and
                                // payload.
                                MessageDispatchTask task = new MessageDispatchTask(this, currentContact, json, (byte) 5);
                                this.mainHandler.post(task);
                                return;
                            }
                            break;
                        case 3108362:
                            if (kind.equals("edit") && status.equals("active")) {
                                Object[] args = new Object[4];
                                String messageId = json.getString("id");
                                messageId.getClass();
                                String editedRaw = json.getString("text");
                                editedRaw.getClass();
                                args[0] = TextUtil.truncate(4000, editedRaw);
                                args[1] = messageId;
                                args[2] = subId;
                                args[3] = incoming;
                                subId.getClass();
                                // Edits apply only to the peer's own messages (outgoing=0) that
                                // are not deleted. The text is cut to 4000 characters and the row
                                // is flagged as edited.
                                database.execSQL("UPDATE messages SET text=?, edited=1 WHERE id=? AND contact=? AND outgoing=? AND deleted=0",
                                        args);
                                host.updateBadge();
                                return;
                            }
                            break;
                        case 3198960:
                            if (kind.equals("here") && status.equals("active")) {
                                boolean wasOnline = isOnline(subId);
                                lastSeenMap.put(subId, System.currentTimeMillis());
                                // A peer that was offline gets a "here" back when the UI is
                                // present, so both sides see each other. A peer that was already
                                // online gets no reply, which keeps the exchange from looping.
                                if (!wasOnline && presenceTags.contains("ui")) {
                                    broadcastPresence("here");
                                }
                                if (!wasOnline) {
                                    host.updateBadge();
                                    return;
                                }
                            }
                            break;
                        case 3496342:
                            if (kind.equals("read") && status.equals("active")) {
                                JSONArray ids = json.getJSONArray("ids");
                                int length = ids.length();
                                ArrayList idList = new ArrayList<>(length);
                                for (int i = 0; i < length; i++) {
                                    idList.add(ids.getString(i));
                                }
                                subId.getClass();
                                int size = idList.size();
                                int index = 0;
                                while (index < size) {
                                    Object[] args = new Object[2];
                                    Object item = idList.get(index);
                                    index++;
                                    args[0] = (String) item;
                                    args[1] = subId;
                                    // Each id is marked read only when it is an outgoing message
                                    // to this contact. Unknown ids change nothing.
                                    database.execSQL("UPDATE messages SET status='read' WHERE id=? AND contact=? AND outgoing=1",
                                            args);
                                }
                                host.updateBadge();
                                return;
                            }
                            break;
                        case 1091836000:
                            if (kind.equals("removed") && (status.equals("active") || status.equals("pending_out"))) {
                                subId.getClass();
                                // A removal from the peer side sets the status to "removed_me"
                                // instead of deleting the contact.
                                database.execSQL("UPDATE contacts SET status=? WHERE sub_id=?", new Object[]{"removed_me", subId});
                                host.updateBadge();
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (slot != null) {
            // A slot of any other type is rejected. A missing slot (null) falls through and
            // nothing happens.
            Preconditions.failUnknownSlot();
            return;
        }
    }

    /**
     * The op is stored with a new mid before it is sent, so syncState replays it with the same mid
     * on later syncs. The insert runs even when the send is skipped.
     */
    public final void queueOperation(Contact contact, JSONObject json) throws JSONException {
        String mid = UUID.randomUUID().toString();
        mid.getClass();
        String subId = contact.subId;
        String body = json.toString();
        body.getClass();
        subId.getClass();
        SQLiteDatabase database = this.store.db;
        ContentValues values = new ContentValues();
        values.put("mid", mid);
        values.put("contact", subId);
        values.put("body", body);
        values.put("ts", Long.valueOf(System.currentTimeMillis()));
        database.insertWithOnConflict("ops", null, values, 5);
        sendSealed(contact, json, mid);
    }

    public final void removePresence(String tag) {
        // "away" goes out before the tag is removed, so it is sent while the socket may still be
        // open.
        if (tag.equals("ui")) {
            broadcastPresence("away");
        }
        LinkedHashSet tags = this.presenceTags;
        tags.remove(tag);
        // With the last tag gone, the idle task is cancelled, the socket is closed with code 1000,
        // and the connection state is cleared. The host is also told it is offline.
        if (tags.isEmpty()) {
            mainHandler.removeCallbacks(idleTask);
            WebSocketConnection socket = this.socket;
            if (socket != null) {
                socket.close(1000, "bye");
            }
            this.socket = null;
            connected = false;
            host.setNetworkConnected(false);
        }
    }

    /**
     * The reply mid is "rep-" plus at most 32 characters of the invite hash, so repeated replies
     * for one invite carry the same mid.
     */
    public final void sendAcceptReply(Contact contact, byte[] inviteId, boolean accepted, String reason) throws JSONException {
        JSONObject json = new JSONObject().put("kind", accepted ? "accept_ok" : "accept_no").put("invite_id", KeyEventUtils.encodeBase64(inviteId))
                .put("name", nameProvider.provide()).put("reason", reason);
        json.getClass();
        sendSealed(contact, json, "rep-".concat(TextUtil.truncate(32, Sub_coreKt.inviteHash(inviteId))));
    }

    /**
     * The new UUID identifies the upload. The work runs on the single-thread executor.
     */
    public final void sendAttachment(Contact contact, AttachmentData upload, ReplyInfo reply) {
        String id = UUID.randomUUID().toString();
        id.getClass();
        BlobTask task = new BlobTask(this, id, upload, contact, reply);
        this.executor.execute(task);
    }

    /**
     * Sends only to active contacts. A message whose attachment is still "local" is uploaded first
     * and is not sent from here.
     */
    public final void sendStoredMessage(ChatEntry entry) {
        try {
            String contactId = entry.contact;
            Attachment attachment = entry.attachment;
            String id = entry.id;
            Contact contact = store.findContact(contactId);
            if (contact != null && contact.status.equals("active")) {
                if (attachment == null || !attachment.status.equals("local")) {
                    // The sender's ts travels with the message. The receiver uses it only for the
                    // removal-gap filter.
                    JSONObject json = new JSONObject().put("kind", "msg").put("id", id).put("text", entry.text)
                            .put("type", entry.kind).put("ts", entry.ts);
                    if (attachment != null) {
                        json.put("att", attachment.toJson(false));
                    }
                    ReplyInfo reply = entry.reply;
                    if (reply != null) {
                        json.put("reply", reply.toJson());
                    }
                    if (entry.forwarded) {
                        json.put("fwd", true);
                    }
                    json.getClass();
                    sendSealed(contact, json, id);
                    return;
                }
                // local attachments are uploaded first
                if (connected && pendingBlobs.add(id)) {
                    String baseUrl = httpBaseUrl();
                    byte[] secret = identity.getSecret();
                    byte[] publicKey = contact.publicKey;
                    // This cell id passes the contact's key twice, as sendSealed does.
                    // downloadBlob passes this identity's public key as the third argument
                    // instead.
                    String cellId = Sub_coreKt.cellId(secret, publicKey, publicKey);
                    String blobName = attachment.blobName;
                    String url = new StringBuilder(baseUrl).append("/blob/").append(cellId).append("/").append(blobName).toString();
                    BlobUploadTask task = new BlobUploadTask(this, entry, url, attachment, (byte) 2);
                    this.executor.execute(task);
                }
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public final void sendSealed(Contact contact, JSONObject json, String mid) throws JSONException {
        // When not connected the payload is dropped silently. Only queueOperation and stored
        // messages are replayed later.
        if (!connected) {
            return;
        }
        Identity identity = this.identity;
        byte[] secret = identity.getSecret();
        byte[] publicKey = contact.publicKey;
        String cellId = Sub_coreKt.cellId(secret, publicKey, publicKey);
        String text = json.toString();
        text.getClass();
        byte[] bytes = text.getBytes(Encodings.UTF_8);
        bytes.getClass();
        // The JSON is sealed with this identity's secret and the contact's public key, then
        // deposited into the contact's cell under the given mid.
        sendDeposit(cellId, mid, Sub_coreKt.seal(identity.getSecret(), publicKey, bytes));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original Throwable is thrown unwrapped.
        // The return type lets callers write "throw rethrow(x)" to satisfy flow analysis.
        throw (T) thrown;
    }
}
