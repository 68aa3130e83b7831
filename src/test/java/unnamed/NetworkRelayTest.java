/*
 * The Relay's protocol rules are exercised without Android through the client's own socket, call
 * and dispatcher classes. Peer opens one socket and queues every text frame as JSON, and auth does
 * the challenge and signature exchange and returns the relay's verdict. The tests cover a
 * signature made by another key, stored mail that stays until the subscriber sends got, a live
 * deposit, and blob storage over plain HTTP calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import relay.Relay;
import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;

/**
 * The relay stand-in's protocol rules, spoken through the client's own socket classes the way
 * NetworkClient.connect opens them (dispatcher, async call, callback).
 */
public class NetworkRelayTest {
    private Relay relay;
    /**
     * One client, and so one dispatcher, is shared by every Peer and every HTTP call in a test.
     */
    private final HttpClient client = new HttpClient(new HttpClientBuilder());

    @Before
    public void start() throws Exception {
        // A fresh relay per test keeps stored mail and blobs from leaking between tests.
        relay = Relay.start(0);
    }

    @After
    public void stop() throws Exception {
        relay.stop();
    }

    /** A socket whose frames are queued as JSON objects. */
    private final class Peer extends WebSocketListener {
        final LinkedBlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
        final WebSocketConnection socket;

        Peer() {
            Request request = new RequestBuilder((byte) 6).url(relay.url()).build();
            // The socket is given its call before the async call is queued, and it takes the
            // client's ping interval and compression threshold.
            socket = new WebSocketConnection(TaskRunner.INSTANCE, request, this, new Random(), client.pingInterval,
                    client.minWebSocketMessageToCompress);
            WebSocketCall call = new WebSocketCall(client, request, true);
            socket.call = call;
            // readyAsyncCalls is changed only under the dispatcher's lock; promoteAndExecute then
            // starts the queued call, which would otherwise never run.
            synchronized (client.dispatcher) {
                client.dispatcher.readyAsyncCalls.add(new AsyncCall(call, new WebSocketCallback(socket, request, (byte) 2)));
            }
            client.dispatcher.promoteAndExecute();
        }

        @Override
        public void onMessage(WebSocketConnection webSocket, String text) {
            try {
                frames.add(new JSONObject(text));
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }

        JSONObject next() throws InterruptedException {
            // A 10 s bound makes a missing frame fail the test instead of hanging it.
            JSONObject frame = frames.poll(10, TimeUnit.SECONDS);
            if (frame == null) {
                throw new AssertionError("no frame from the relay");
            }
            return frame;
        }

        void send(JSONObject frame) {
            // send returns false when the frame could not be queued on the socket.
            assertTrue(socket.send(frame.toString()));
        }

        /** Answers the challenge with a signature made by signer for the key pk. */
        JSONObject auth(Identity signer, byte[] pk) throws Exception {
            JSONObject challenge = next();
            assertEquals("challenge", challenge.getString("type"));
            String hex = challenge.getString("nonce");
            // Each pair of hex digits becomes one byte, so "0aff" gives {10, -1}, since 0xff
            // parses to 255 and the byte cast wraps it. With an odd length the last digit is
            // dropped.
            byte[] nonce = new byte[hex.length() / 2];
            for (int i = 0; i < nonce.length; i++) {
                nonce[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            // The signature comes from signer's secret while pk is sent separately, which lets a
            // test pair one identity's key with another's signature.
            byte[] sig = Sub_coreKt.sign(signer.getSecret(), Sub_coreKt.authMessage(nonce));
            send(new JSONObject().put("type", "auth").put("pk", Base64.getEncoder().encodeToString(pk))
                    .put("sig", Base64.getEncoder().encodeToString(sig)));
            return next();
        }
    }

    @Test
    public void authWithAnotherKeysSignatureIsRefused() throws Exception {
        Identity alice = Sub_coreKt.generateIdentity();
        Identity mallory = Sub_coreKt.generateIdentity();
        // Mallory signs for Alice's public key and is refused with bad_auth, while Alice's own
        // signature on a new Peer is welcomed.
        JSONObject refused = new Peer().auth(mallory, alice.getPublicKey());
        assertEquals("error", refused.getString("type"));
        assertEquals("bad_auth", refused.getString("reason"));
        assertEquals("welcome", new Peer().auth(alice, alice.getPublicKey()).getString("type"));
    }

    @Test
    public void storedMailReachesTheSubscriberUntilItAnswersGot() throws Exception {
        Identity alice = Sub_coreKt.generateIdentity();
        Identity bob = Sub_coreKt.generateIdentity();
        Peer sender = new Peer();
        sender.auth(alice, alice.getPublicKey());
        // A deposit without live is stored under its cell, and the sender gets an accepted frame
        // carrying the same mid.
        sender.send(new JSONObject().put("type", "deposit").put("cell", "c1").put("mid", "m1").put("data", "AQI="));
        JSONObject accepted = sender.next();
        assertEquals("accepted", accepted.getString("type"));
        assertEquals("m1", accepted.getString("mid"));

        Peer receiver = new Peer();
        receiver.auth(bob, bob.getPublicKey());
        // Subscribing to c1 delivers the mail stored before the subscriber connected, with its
        // data unchanged.
        receiver.send(new JSONObject().put("type", "cells").put("cells", new JSONArray().put("c1")));
        JSONObject mail = receiver.next();
        assertEquals("mail", mail.getString("type"));
        assertEquals("c1", mail.getString("cell"));
        assertEquals("m1", mail.getString("mid"));
        assertEquals("AQI=", mail.getString("data"));
        // a live deposit reaches the subscriber at once, and is neither stored nor accepted
        sender.send(new JSONObject().put("type", "deposit").put("cell", "c1").put("mid", "here").put("data", "AA==").put("live", true));
        assertEquals("here", receiver.next().getString("mid"));
        receiver.send(new JSONObject().put("type", "got").put("cell", "c1").put("mid", "m1"));
        // The relay answers ice in order, so getting ice back shows that the got before it has
        // been handled.
        receiver.send(new JSONObject().put("type", "ice"));
        assertEquals("ice", receiver.next().getString("type"));

        Peer again = new Peer();
        again.auth(bob, bob.getPublicKey());
        // A new session subscribes to c1 again and gets ice as its next frame, with no mail before
        // it, so got deleted m1.
        again.send(new JSONObject().put("type", "cells").put("cells", new JSONArray().put("c1")));
        again.send(new JSONObject().put("type", "ice"));
        assertEquals("ice", again.next().getString("type"));
        // poll does not wait; a null here shows the sender never got an accepted frame for the
        // live deposit.
        assertNull(sender.frames.poll());
    }

    @Test
    public void blobPutThenGetThroughTheHttpCall() throws Exception {
        String base = relay.url().replace("ws://", "http://").replace("/ws", "");
        byte[] sealed = {9, 8, 7, 6};
        // false makes the call a plain HTTP request, and execute runs it on the test thread.
        Response put = new WebSocketCall(client, new RequestBuilder((byte) 6).url(base + "/blob/c1/b1").put(sealed).build(), false).execute();
        assertTrue(put.isSuccessful());
        Response get = new WebSocketCall(client, new RequestBuilder((byte) 6).url(base + "/blob/c1/b1").build(), false).execute();
        assertEquals(200, get.code);
        assertArrayEquals(sealed, get.body);
        // A blob name that was never put returns 404.
        assertEquals(404, new WebSocketCall(client, new RequestBuilder((byte) 6).url(base + "/blob/c1/b2").build(), false).execute().code);
    }
}
