/*
 * Two SubApps, the sandbox's application and a second one on its own files, are pointed at a fresh
 * local Relay through their server prefs and brought online by adding a ui presence. Each test
 * waits for both sockets before acting and checks the outcome by querying each phone's messages
 * table or its stored entries. The tests cover messages, a queued message, an attachment,
 * reconnecting after the relay restarts, and a login with a forged key. stop removes both
 * presences before stopping the relay.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static app.sub.TwoPhones.await;
import static app.sub.TwoPhones.query;
import static app.sub.TwoPhones.secondPhone;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sub.SubApp;
import app.sub.TwoPhones;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import relay.Relay;
import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;

/**
 * Two phones (the sandbox's SubApp and a second SubApp on its own files) talk through the relay
 * stand-in: the invite handshake, a message with its accepted and ack, a queued message after a
 * reconnect, an attachment, and a forged login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SubApp.class)
public class NetworkRoundTripTest {
    private Relay relay;
    private SubApp alice;
    private SubApp bob;

    @BeforeClass
    public static void host() {
        // Runs once for the class, before start creates the second SubApp.
        TwoPhones.keystore();
    }

    @Before
    public void start() throws Exception {
        relay = Relay.start(0);
        alice = (SubApp) RuntimeEnvironment.getApplication();
        bob = secondPhone(alice);
        alice.getPrefs().edit().putString("server", relay.url()).putString("name", "Alice").commit();
        bob.getPrefs().edit().putString("server", relay.url()).putString("name", "Bob").commit();
        // Adding the ui presence is what makes each client connect, and the await holds the test
        // until both are connected.
        alice.getNet().addPresence("ui");
        bob.getNet().addPresence("ui");
        await(() -> alice.getNet().connected && bob.getNet().connected);
    }

    @After
    public void stop() throws Exception {
        alice.getNet().removePresence("ui");
        bob.getNet().removePresence("ui");
        relay.stop();
    }

    @Test
    public void messageIsAcceptedReceivedAndAcked() throws Exception {
        TwoPhones.becomeContacts(alice, bob);
        // The message id is read from Bob's table and then looked up in Alice's, because both
        // phones store the message under the same id.
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), "hello", null, 8);
        String id = query(bob, "SELECT id FROM messages WHERE text=?", "hello");
        // Bob's status reaches delivered only after Alice has received the message, so her row can
        // be checked without a further wait.
        await(() -> "delivered".equals(query(bob, "SELECT status FROM messages WHERE id=?", id)));
        assertEquals("received", query(alice, "SELECT status FROM messages WHERE id=?", id));
        assertEquals("hello", query(alice, "SELECT text FROM messages WHERE id=?", id));
    }

    @Test
    public void queuedMessageIsSentAfterReconnect() throws Exception {
        TwoPhones.becomeContacts(alice, bob);
        // Without a presence Bob is offline, so sendMessage leaves the message queued; adding the
        // presence back reconnects him and the queued message goes out.
        bob.getNet().removePresence("ui");
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), "later", null, 8);
        String id = query(bob, "SELECT id FROM messages WHERE text=?", "later");
        assertEquals("queued", query(bob, "SELECT status FROM messages WHERE id=?", id));
        bob.getNet().addPresence("ui");
        await(() -> "delivered".equals(query(bob, "SELECT status FROM messages WHERE id=?", id)));
        assertEquals("later", query(alice, "SELECT text FROM messages WHERE id=?", id));
    }

    @Test
    public void attachmentIsUploadedAndDownloaded() throws Exception {
        TwoPhones.becomeContacts(alice, bob);
        byte[] file = "a file of some bytes".getBytes("UTF-8");
        bob.getNet().sendAttachment(bob.db.findContact(alice.identity.getId()),
                new AttachmentData(file, "notes.txt", "text/plain", "file", null, 0, 0), null);
        // The first query keeps findEntry from being asked about a row that does not exist yet;
        // the wait ends when Alice's copy of the file has status have.
        await(() -> query(alice, "SELECT id FROM messages WHERE kind=?", "file") != null
                && alice.db.findEntry(query(alice, "SELECT id FROM messages WHERE kind=?", "file")).attachment.status.equals("have"));
        ChatEntry received = alice.db.findEntry(query(alice, "SELECT id FROM messages WHERE kind=?", "file"));
        // The bytes loaded on Alice's side must equal what Bob sent.
        assertArrayEquals(file, ChatUtils.loadMediaBytes(alice, received));
    }

    @Test
    public void lostConnectionIsRestoredByTheIdleCheck() throws Exception {
        // The port is kept so that the restarted relay listens at the same URL the phones' prefs
        // hold.
        int port = java.net.URI.create(relay.url()).getPort();
        relay.stop();
        // Waits until Alice's client has noticed the drop and released its socket.
        await(() -> !alice.getNet().connected && alice.getNet().socket == null);
        relay = Relay.start(port);
        // Idling 20 s on the main looper runs the idle check, which starts a new connection; the
        // connect itself finishes asynchronously, hence the await.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        await(() -> alice.getNet().connected);
    }

    @Test
    public void loginWithAForgedKeyIsRefused() throws Exception {
        NetworkClient real = alice.getNet();
        // The forged identity has Alice's public key and id but a different secret, so its
        // signatures do not match the key it claims.
        Identity forged = new Identity(Sub_coreKt.generateIdentity().getSecret(), alice.identity.getPublicKey(), alice.identity.getId());
        NetworkClient forger = new NetworkClient(alice, forged, alice.db, real.nameProvider, real.urlProvider, real.tokenProvider, alice);
        forger.addPresence("ui");
        // the real key logs in on the same relay meanwhile
        real.removePresence("ui");
        real.addPresence("ui");
        await(() -> real.connected);
        // The pause and the looper idle let the forger's attempt finish and its main-thread work
        // run before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(forger.connected);
        forger.removePresence("ui");
    }
}
