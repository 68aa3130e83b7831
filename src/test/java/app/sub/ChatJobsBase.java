package app.sub;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import relay.Relay;
import unnamed.AttachmentData;
import unnamed.ChatEntry;
import unnamed.ContentHostView;
import unnamed.StoredInvite;
import unnamed.LayoutNode;
import unnamed.NetworkClient;

/**
 * One phone played through its screens (Alice) and a second phone driven through its model (Bob),
 * on the relay stand-in, made contacts as a person does it: Alice opens Bob's invite link and adds him.
 */
public abstract class ChatJobsBase {
    Relay relay;
    PhoneSession phone;
    MainActivity main;
    SubApp alice;
    SubApp bob;

    @BeforeClass
    public static void host() {
        TwoPhones.keystore();
    }

    @Before
    public void befriend() throws Exception {
        relay = Relay.start(0);
        phone = new PhoneSession();
        main = phone.start(relay.url());
        alice = main.getSubApp();
        bob = TwoPhones.secondPhone(RuntimeEnvironment.getApplication());
        bob.getPrefs().edit().putString("server", relay.url()).putString("name", "Bob").commit();
        bob.getNet().addPresence("ui");
        TwoPhones.await(() -> bob.getNet().connected && alice.getNet().connected);
        StoredInvite invite = bob.db.getOrCreateInvite(bob.identity.getPublicKey(), "Bob");
        bob.getNet().syncState();
        phone.step("open " + invite.link);
        phone.step("tap Add");
        TwoPhones.await(() -> "active".equals(TwoPhones.query(alice, "SELECT status FROM contacts WHERE sub_id=?", bob.identity.getId())));
    }

    @After
    public void part() throws Exception {
        bob.getNet().removePresence("ui");
        if (!main.isDestroyed()) {
            phone.stop();
        }
        relay.stop();
    }

    /** Bob sends a text to Alice; returns its id once Alice has it. */
    String fromBob(String text) throws Exception {
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), text, null, 8);
        String id = TwoPhones.query(bob, "SELECT id FROM messages WHERE text=?", text);
        TwoPhones.await(() -> TwoPhones.query(alice, "SELECT id FROM messages WHERE id=?", id) != null);
        return id;
    }

    /** Bob sends an attachment; returns Alice's row once it is downloaded. */
    ChatEntry attachmentFromBob(AttachmentData data) throws Exception {
        bob.getNet().sendAttachment(bob.db.findContact(alice.identity.getId()), data, null);
        TwoPhones.await(() -> TwoPhones.query(alice, "SELECT id FROM messages WHERE kind=?", data.kind) != null
                && alice.db.findEntry(TwoPhones.query(alice, "SELECT id FROM messages WHERE kind=?", data.kind)).attachment.status.equals("have"));
        return alice.db.findEntry(TwoPhones.query(alice, "SELECT id FROM messages WHERE kind=?", data.kind));
    }

    /** Alice types and sends a text in the open chat; returns its id. */
    String typed(String text) throws Exception {
        phone.step("type 1 " + text);
        phone.step("tap Send");
        return TwoPhones.query(alice, "SELECT id FROM messages WHERE text=?", text);
    }

    void awaitScreen(String text, boolean shown) throws Exception {
        for (int i = 0; i < 40 && phone.screen().contains(text) != shown; i++) {
            phone.settle();
        }
        assertEquals(phone.screen(), shown, phone.screen().contains(text));
    }

    /** The node that takes drags around the one showing label. */
    static LayoutNode dragged(List<LayoutNode> nodes, String label, LayoutNode taker) {
        for (LayoutNode node : nodes) {
            LayoutNode owner = node.onDrag != null ? node : taker;
            if (label.equals(node.label) && owner != null) {
                return owner;
            }
            LayoutNode found = dragged(node.children(), label, owner);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    LayoutNode dragged(String label) {
        ContentHostView host = (ContentHostView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return dragged(host.rootNodes(), label, null);
    }
}
