// Stands in for the SUB relay server: one loopback port with the WebSocket relay at /ws and the blob URLs at /blob/<cell>/<name>.
package relay;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uniffi.sub_core.Sub_coreKt;

/**
 * Stored deposits wait per cell, in deposit order, until a subscriber answers "got". Live
 * deposits only reach the connections subscribed at that moment.
 */
public final class Relay {
    private final Server server = new Server();
    private final ServerConnector connector = new ServerConnector(server);
    private final SecureRandom random = new SecureRandom();
    /** cell -> (mid -> Base64 data), oldest first */
    private final Map<String, LinkedHashMap<String, String>> mail = new HashMap<>();
    /** cell -> connections that sent it in their last "cells" frame */
    private final Map<String, Set<Connection>> subscribers = new HashMap<>();
    /** cell + "/" + name -> sealed blob bytes */
    private final Map<String, byte[]> blobs = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Relay relay = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("relay: " + relay.url());
        relay.server.join();
    }

    /** Port 0 picks a free port. */
    public static Relay start(int port) throws Exception {
        Relay relay = new Relay();
        relay.connector.setHost("127.0.0.1");
        relay.connector.setPort(port);
        relay.server.addConnector(relay.connector);
        WebSocketUpgradeHandler webSockets = WebSocketUpgradeHandler.from(relay.server, container -> {
            // A deposit can carry a thumbnail or a waveform inside its sealed payload: allow frames
            // up to the 16 MiB an okhttp3 client queues.
            container.setMaxTextMessageSize(16L << 20);
            container.addMapping("/ws", (request, response, callback) -> relay.new Connection());
        });
        webSockets.setHandler(relay.new BlobHandler());
        relay.server.setHandler(webSockets);
        relay.server.start();
        return relay;
    }

    public String url() {
        return "ws://127.0.0.1:" + connector.getLocalPort() + "/ws";
    }

    public void stop() throws Exception {
        server.stop();
    }

    /** One client: challenge, auth, then the frames of an authenticated client. */
    public final class Connection implements Session.Listener.AutoDemanding {
        private Session session;
        private byte[] nonce;
        private boolean authed;
        private final Set<String> cells = new HashSet<>();

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            nonce = new byte[32];
            random.nextBytes(nonce);
            StringBuilder hex = new StringBuilder();
            for (byte b : nonce) {
                hex.append(String.format("%02x", b & 0xff));
            }
            try {
                send(object("challenge").put("nonce", hex.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onWebSocketText(String text) {
            try {
                handle(new JSONObject(text));
            } catch (JSONException | IllegalArgumentException e) {
                // a malformed frame is ignored
            }
        }

        @Override
        public void onWebSocketClose(int code, String reason, Callback callback) {
            synchronized (Relay.this) {
                for (String cell : cells) {
                    Set<Connection> set = subscribers.get(cell);
                    if (set != null) {
                        set.remove(this);
                    }
                }
                cells.clear();
            }
            callback.succeed();
        }

        private void handle(JSONObject frame) throws JSONException {
            String type = frame.optString("type");
            if (!authed) {
                if (type.equals("auth")) {
                    byte[] pk = Base64.getDecoder().decode(frame.getString("pk"));
                    byte[] sig = Base64.getDecoder().decode(frame.getString("sig"));
                    boolean valid;
                    try {
                        valid = Sub_coreKt.verify(pk, Sub_coreKt.authMessage(nonce), sig);
                    } catch (RuntimeException e) {
                        valid = false;
                    }
                    if (!valid) {
                        send(object("error").put("reason", "bad_auth"));
                        session.close(1008, "bad_auth", Callback.NOOP);
                        return;
                    }
                    authed = true;
                    send(object("welcome"));
                }
                return;
            }
            synchronized (Relay.this) {
                switch (type) {
                    case "cells": {
                        Set<String> wanted = new HashSet<>();
                        JSONArray list = frame.optJSONArray("cells");
                        for (int i = 0; list != null && i < list.length(); i++) {
                            wanted.add(list.getString(i));
                        }
                        for (String cell : new ArrayList<>(cells)) {
                            if (!wanted.contains(cell)) {
                                unsubscribe(cell);
                            }
                        }
                        for (String cell : wanted) {
                            if (cells.add(cell)) {
                                subscribers.computeIfAbsent(cell, c -> new HashSet<>()).add(this);
                                LinkedHashMap<String, String> stored = mail.get(cell);
                                if (stored != null) {
                                    for (Map.Entry<String, String> item : stored.entrySet()) {
                                        send(mail(cell, item.getKey(), item.getValue()));
                                    }
                                }
                            }
                        }
                        return;
                    }
                    case "drop": {
                        JSONArray list = frame.optJSONArray("cells");
                        for (int i = 0; list != null && i < list.length(); i++) {
                            String cell = list.getString(i);
                            unsubscribe(cell);
                            mail.remove(cell);
                            blobs.keySet().removeIf(key -> key.startsWith(cell + "/"));
                        }
                        return;
                    }
                    case "deposit": {
                        String cell = frame.getString("cell");
                        String mid = frame.getString("mid");
                        String data = frame.getString("data");
                        if (!frame.optBoolean("live")) {
                            LinkedHashMap<String, String> stored = mail.computeIfAbsent(cell, c -> new LinkedHashMap<>());
                            stored.remove(mid);
                            stored.put(mid, data);
                            send(object("accepted").put("mid", mid));
                        }
                        Set<Connection> set = subscribers.get(cell);
                        if (set != null) {
                            for (Connection connection : set) {
                                connection.send(mail(cell, mid, data));
                            }
                        }
                        return;
                    }
                    case "got": {
                        LinkedHashMap<String, String> stored = mail.get(frame.getString("cell"));
                        if (stored != null) {
                            stored.remove(frame.getString("mid"));
                        }
                        return;
                    }
                    case "ice":
                        send(object("ice").put("servers", new JSONArray()));
                        return;
                    default:
                }
            }
        }

        private void unsubscribe(String cell) {
            cells.remove(cell);
            Set<Connection> set = subscribers.get(cell);
            if (set != null) {
                set.remove(this);
            }
        }

        private void send(JSONObject frame) {
            session.sendText(frame.toString(), Callback.NOOP);
        }
    }

    /** PUT or POST stores a blob, GET returns it or 404. */
    final class BlobHandler extends Handler.Abstract {
        @Override
        public boolean handle(Request request, Response response, org.eclipse.jetty.util.Callback callback) throws Exception {
            String[] path = Request.getPathInContext(request).split("/");
            if (path.length != 4 || !path[1].equals("blob") || path[2].isEmpty() || path[3].isEmpty()) {
                return false;
            }
            String key = path[2] + "/" + path[3];
            String method = request.getMethod();
            if (method.equals("PUT") || method.equals("POST")) {
                ByteBuffer body = Content.Source.asByteBuffer(request);
                byte[] bytes = new byte[body.remaining()];
                body.get(bytes);
                synchronized (Relay.this) {
                    blobs.put(key, bytes);
                }
                response.setStatus(201);
                callback.succeeded();
                return true;
            }
            if (method.equals("GET")) {
                byte[] bytes;
                synchronized (Relay.this) {
                    bytes = blobs.get(key);
                }
                if (bytes == null) {
                    Response.writeError(request, response, callback, 404);
                    return true;
                }
                response.setStatus(200);
                response.write(true, ByteBuffer.wrap(bytes), callback);
                return true;
            }
            Response.writeError(request, response, callback, 405);
            return true;
        }
    }

    private static JSONObject object(String type) {
        try {
            return new JSONObject().put("type", type);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject mail(String cell, String mid, String data) {
        try {
            return object("mail").put("cell", cell).put("mid", mid).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
