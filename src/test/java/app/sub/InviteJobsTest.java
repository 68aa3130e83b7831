package app.sub;

import static app.sub.TwoPhones.await;
import static app.sub.TwoPhones.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.android.installreferrer.api.InstallReferrerClient;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import relay.Relay;
import uniffi.sub_core.InviteInfo;
import uniffi.sub_core.Sub_coreKt;

/**
 * Inviting, played on this phone's screens while the other phone (Bob, driven through its model)
 * takes the invite through the relay: share a link, "accepted" feedback and revoking, the install
 * referrer.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    private static final Pattern LINK = Pattern.compile("(https?://[^\\s\"]+)\"\\]$");
    private Relay relay;
    private PhoneSession phone;
    private SubApp bob;

    @BeforeClass
    public static void host() {
        TwoPhones.keystore();
    }

    @Before
    public void start() throws Exception {
        relay = Relay.start(0);
        phone = new PhoneSession();
        MainActivity main = phone.start(relay.url());
        bob = TwoPhones.secondPhone(RuntimeEnvironment.getApplication());
        bob.getPrefs().edit().putString("server", relay.url()).putString("name", "Bob").commit();
        bob.getNet().addPresence("ui");
        await(() -> bob.getNet().connected && main.network.connected);
    }

    @After
    public void stop() throws Exception {
        InstallReferrerClient.storeReferrer = null;
        phone.stop();
        bob.getNet().removePresence("ui");
        relay.stop();
    }

    /** Opens the share screen, taps "Share" and returns the link in the text handed to the chooser. */
    private String sharedLink() throws InterruptedException {
        if (!phone.screen().contains("Revoke invitation")) {
            phone.step("tap #2");
        }
        phone.step("tap Share");
        Matcher link = LINK.matcher(phone.said.get(phone.said.size() - 1));
        assertTrue(phone.said.toString(), link.find());
        return link.group(1);
    }

    /** Bob takes the link as his invite screen does, marked as come by the given way. */
    private void bobAccepts(String link, String via) {
        InviteInfo info = Sub_coreKt.parseInvite(link);
        bob.getPrefs().edit().putString("via_" + info.getOwnerId(), via).commit();
        ContentValues values = new ContentValues();
        values.put("pk", info.getOwnerPublicKey());
        values.put("sub_id", info.getOwnerId());
        values.put("name", info.getName());
        values.put("status", "pending_out");
        values.put("trust", "link");
        values.put("invite_id", info.getInviteId());
        values.put("invite_secret", info.getSecret());
        values.put("created", System.currentTimeMillis());
        bob.db.db.insertOrThrow("contacts", null, values);
        bob.getNet().syncState();
    }

    private String aliceId() {
        return phone.activity().identity.getId();
    }

    /** The share screen offers one link until it is used; it brings Bob in, and the screen gives way to home listing him. */
    @Test
    public void sharedLinkBringsTheOtherPhoneIn() throws Exception {
        String link = sharedLink();
        assertTrue(phone.said.get(phone.said.size() - 1).contains("android.intent.action.CHOOSER"));
        phone.step("back");
        assertEquals(link, sharedLink());
        bobAccepts(link, "link");
        await(() -> "active".equals(query(bob, "SELECT status FROM contacts WHERE sub_id=?", aliceId())));
        phone.settle();
        assertTrue(phone.screen().startsWith("Text \"SUB\""));
        phone.step("tap #6");
        assertTrue(phone.screen(), phone.screen().contains("Bob"));
    }

    /** Taken by QR, the share screen stays and shows that it worked instead of the code. */
    @Test
    public void inviteTakenByQrIsCelebratedOnTheShareScreen() throws Exception {
        String link = sharedLink();
        assertFalse((Boolean) phone.activity().qrShown.getValue());
        bobAccepts(link, "qr");
        await(() -> "active".equals(query(bob, "SELECT status FROM contacts WHERE sub_id=?", aliceId())));
        phone.settle();
        assertTrue(phone.screen().contains("Revoke invitation"));
        assertTrue((Boolean) phone.activity().qrShown.getValue());
    }

    /** After "Revoke invitation" a new link is shared, and the old one lets no one in. */
    @Test
    public void revokedLinkLetsNoOneIn() throws Exception {
        String old = sharedLink();
        phone.step("tap Revoke invitation");
        assertTrue(phone.said.get(phone.said.size() - 1).startsWith("toast: "));
        assertNotEquals(old, sharedLink());
        bobAccepts(old, "link");
        for (int i = 0; i < 6; i++) {
            phone.settle();
        }
        assertNull(query(phone.activity().getSubApp(), "SELECT status FROM contacts WHERE sub_id=?", bob.identity.getId()));
        assertNotEquals("active", query(bob, "SELECT status FROM contacts WHERE sub_id=?", aliceId()));
    }

    /** A phone installed from an invite opens that invite at its first start, and only then. */
    @Test
    public void installReferrerOpensTheInviteOnce() throws Exception {
        phone.stop();
        phone.activity().getPrefs().edit().remove("referrer_done").commit();
        String link = Sub_coreKt.createInvite(bob.identity.getPublicKey(), "Bob").getLink();
        InstallReferrerClient.storeReferrer = "utm_source=invite&utm_content=" + URLEncoder.encode(link, "UTF-8");
        phone = new PhoneSession();
        phone.start(relay.url());
        assertTrue(phone.screen().contains("Add Bob?"));
        phone.stop();
        phone = new PhoneSession();
        phone.start(relay.url());
        assertEquals(-1, phone.screen().indexOf("Add Bob?"));
    }
}
