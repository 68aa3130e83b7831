/*
 * Plays contact management on Alice's screens through scripted taps and typing, and checks the
 * outcome in both phones' contact and message tables. Effects that must cross to the other phone
 * are not asserted at once; the tests wait until the other phone's contact row reaches the
 * expected status. Each test then checks what Alice's screen shows after that state is reached.
 */
package app.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StoredInvite;
import unnamed.NetworkClient;

/** Contacts on Alice's screens against Bob's phone: remove a contact, being removed, restore; rename. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest extends ChatJobsBase {
    /**
     * Long-presses Bob in the list and deletes him without waiting for Bob's phone; callers wait
     * for that themselves.
     */
    void removeBob() throws Exception {
        phone.step("longtap Bob");
        phone.step("tap Delete");
    }

    @Test
    public void removedContactLeavesTheListAndTheOtherPhoneIsTold() throws Exception {
        removeBob();
        assertFalse(phone.screen(), phone.screen().contains("Bob"));
        // The removal reaches Bob's phone later, so this waits for his row about Alice to read
        // removed_me.
        TwoPhones.await(() -> "removed_me".equals(TwoPhones.query(bob, "SELECT status FROM contacts WHERE sub_id=?", alice.identity.getId())));
    }

    @Test
    public void contactWhoRemovedYouCannotBeWrittenTo() throws Exception {
        // what Bob's removal of Alice sends
        bob.getNet().queueOperation(bob.db.findContact(alice.identity.getId()), new JSONObject().put("kind", "removed"));
        // The send below must happen only after Alice's row reads removed_me, since that state is
        // what makes the send be refused.
        TwoPhones.await(() -> "removed_me".equals(TwoPhones.query(alice, "SELECT status FROM contacts WHERE sub_id=?", bob.identity.getId())));
        phone.step("tap Bob");
        phone.step("type 1 still there?");
        phone.step("tap Send");
        assertTrue(phone.screen().contains("This contact removed you from their network"));
        // No message row exists for the refused text, so nothing was stored or queued.
        assertNull(TwoPhones.query(alice, "SELECT id FROM messages WHERE text=?", "still there?"));
    }

    @Test
    public void newInviteRestoresARemovedContactWithoutWhatWasSentMeanwhile() throws Exception {
        removeBob();
        TwoPhones.await(() -> "removed_me".equals(TwoPhones.query(bob, "SELECT status FROM contacts WHERE sub_id=?", alice.identity.getId())));
        // Sent while Alice is removed; the restored chat must not show it.
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), "while removed", null, 8);
        StoredInvite invite = bob.db.getOrCreateInvite(bob.identity.getPublicKey(), "Bob");
        bob.getNet().syncState();
        phone.step("open " + invite.link);
        phone.step("tap Add");
        // Both rows must be active before the next message, so it is delivered over the restored
        // contact.
        TwoPhones.await(() -> "active".equals(TwoPhones.query(alice, "SELECT status FROM contacts WHERE sub_id=?", bob.identity.getId()))
                && "active".equals(TwoPhones.query(bob, "SELECT status FROM contacts WHERE sub_id=?", alice.identity.getId())));
        fromBob("welcome back");
        phone.step("tap Bob");
        assertTrue(phone.screen().contains("welcome back"));
        assertFalse(phone.screen().contains("while removed"));
    }

    @Test
    public void renamedContactShowsTheNewName() throws Exception {
        phone.step("tap Bob");
        phone.step("longtap Bob");
        phone.step("type 1 Uncle Bob");
        phone.step("tap Save");
        assertEquals("Uncle Bob", TwoPhones.query(alice, "SELECT name FROM contacts WHERE sub_id=?", bob.identity.getId()));
        // Back in the list, the new name must show there too, not only in the table.
        phone.step("tap Back");
        assertTrue(phone.screen(), phone.screen().contains("Uncle Bob"));
    }

    @Test
    public void blankNameKeepsTheOldName() throws Exception {
        phone.step("tap Bob");
        phone.step("longtap Bob");
        // Types only spaces, so the name counts as blank.
        phone.step("type 1    ");
        phone.step("tap Save");
        assertEquals("Bob", TwoPhones.query(alice, "SELECT name FROM contacts WHERE sub_id=?", bob.identity.getId()));
    }
}
