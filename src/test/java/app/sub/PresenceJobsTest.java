package app.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import relay.Relay;
import unnamed.NetworkClient;

/**
 * Alice's screens while Bob's phone is live on the relay: Bob shown online, his messages arriving
 * on the open home list with their count and the relay's reach, a muted chat raising no notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenceJobsTest extends ChatJobsBase {
    private void bobSays(String text) {
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), text, null, 8);
    }

    /** While Bob's app is open his chat says "online"; when he leaves it no longer does. */
    @Test
    public void contactIsOnlineWhileItsAppIsOpen() throws Exception {
        phone.step("tap Bob");
        awaitScreen("online", false);
        // the next presence round (every 20 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        awaitScreen("online", true);
        bob.getNet().removePresence("ui");
        awaitScreen("online", false);
    }

    /** Bob's messages show up on the open home list with the count of unread ones. */
    @Test
    public void arrivingMessagesShowOnHomeWithTheirCount() throws Exception {
        TwoPhones.tab(phone, 0);
        bobSays("one");
        bobSays("two");
        awaitScreen("\"two\"", true);
        String home = phone.screen();
        assertTrue(home, home.substring(home.indexOf("\"two\"")).contains("Text \"2\""));
    }

    /** Home says while the relay is out of reach, and stops saying it once the connection is back. */
    @Test
    public void homeTellsWhileTheRelayIsOutOfReach() throws Exception {
        assertFalse(phone.screen().contains("no connection"));
        int port = java.net.URI.create(relay.url()).getPort();
        relay.stop();
        awaitScreen("no connection to server", true);
        relay = Relay.start(port);
        // the next connection check (every 20 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        awaitScreen("no connection to server", false);
    }

    /** With the app in the background a message raises a notification, but not once the chat is muted. */
    @Test
    public void mutedChatRaisesNoNotification() throws Exception {
        shadowOf(alice).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager notifications = alice.getSystemService(NotificationManager.class);
        fromBob("first");
        phone.stop();
        bobSays("while away");
        phone.step("push");
        TwoPhones.await(() -> TwoPhones.query(alice, "SELECT id FROM messages WHERE text=?", "while away") != null);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        notifications.cancelAll();

        phone = new PhoneSession();
        phone.start(relay.url());
        phone.step("longtap Bob");
        phone.step("tap #4");
        phone.stop();
        bobSays("muted");
        phone.step("push");
        TwoPhones.await(() -> TwoPhones.query(alice, "SELECT id FROM messages WHERE text=?", "muted") != null);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
