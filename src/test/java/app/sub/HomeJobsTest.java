package app.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChatEntry;

/**
 * The home screen and the screens it opens, played through the launcher's steps on a phone that
 * already holds chats: Bob with two unread messages, Carol with
 * a newer message of ours, Dan still waiting for confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private SubApp app;
    private PhoneSession phone;

    @BeforeClass
    public static void host() {
        TwoPhones.keystore();
    }

    @Before
    public void startWithChats() throws Exception {
        app = (SubApp) RuntimeEnvironment.getApplication();
        contact("bob", "Bob", "active");
        contact("carol", "Carol", "active");
        contact("dan", "Dan", "pending_out");
        long now = System.currentTimeMillis();
        message("m1", "bob", false, "hello from bob", now - 5000, "received");
        message("m2", "bob", false, "second from bob", now - 4000, "received");
        message("m3", "carol", true, "apples for carol", now - 1000, "sent");
        phone = new PhoneSession();
        phone.start(null);
    }

    @After
    public void leave() {
        phone.stop();
    }

    private void contact(String id, String name, String status) {
        ContentValues values = new ContentValues();
        values.put("pk", id.getBytes());
        values.put("sub_id", id);
        values.put("name", name);
        values.put("status", status);
        values.put("trust", "link");
        values.put("created", 1L);
        app.db.db.insertOrThrow("contacts", null, values);
    }

    private void message(String id, String contact, boolean out, String text, long ts, String status) {
        app.db.insert(new ChatEntry(id, contact, out, text, ts, status, false, false, "text", null, null, false));
    }

    /** The screen from the first line showing the text on, or null. */
    private String from(String text) {
        String screen = phone.screen();
        int at = screen.indexOf(text);
        return at < 0 ? null : screen.substring(at);
    }

    /** Home's settings and invite icons open their screens, and back returns home from them and from a chat. */
    @Test
    public void screensOpenFromHomeAndBackReturnsHome() throws Exception {
        phone.step("tap #4");
        assertTrue(phone.screen().contains("Your name"));
        phone.step("back");
        assertTrue(phone.screen().startsWith("Text \"SUB\""));
        phone.step("tap #2");
        assertTrue(phone.screen().contains("Revoke invitation"));
        phone.step("back");
        assertTrue(phone.screen().startsWith("Text \"SUB\""));
        phone.step("tap Carol");
        assertTrue(phone.screen().contains("apples for carol"));
        phone.step("back");
        assertTrue(phone.screen().startsWith("Text \"SUB\""));
    }

    /** The name typed in settings is kept, shown again, and greets in the shared invite. */
    @Test
    public void typedNameIsKeptAndGreetsInTheInvite() throws Exception {
        phone.step("tap #4");
        phone.step("type 1 Alice");
        phone.step("back");
        phone.step("tap #4");
        assertTrue(phone.screen().contains("field=\"Alice\""));
        phone.step("back");
        phone.step("tap #2");
        phone.step("tap Share");
        String opened = phone.said.get(phone.said.size() - 1);
        assertTrue(opened, opened.contains("text=\"Alice "));
    }

    /** A language picked in settings is kept and the screens speak it. */
    @Test
    public void pickedLanguageIsKeptAndShown() throws Exception {
        phone.step("tap #4");
        phone.step("tap As on phone");
        phone.step("tap Español");
        assertEquals("es", app.getPrefs().getString("lang", ""));
        phone.step("back");
        assertFalse(phone.screen(), phone.screen().contains("Your name"));
        phone.step("tap #4");
        assertFalse(phone.screen(), phone.screen().contains("Your name"));
        assertTrue(phone.screen(), phone.screen().contains("Español"));
    }

    /** A chat shows how many messages are unread until it is opened. */
    @Test
    public void unreadCountShowsUntilTheChatIsOpened() throws Exception {
        assertTrue(from("\"Bob\"").contains("Text \"2\""));
        phone.step("tap Bob");
        phone.step("back");
        assertFalse(from("\"Bob\"").contains("Text \"2\""));
    }

    /** A pinned chat moves to the top and stays pinned when the app starts again, until unpinned; a muted one is remembered. */
    @Test
    public void pinnedChatMovesToTheTopAndStaysPinned() throws Exception {
        assertTrue(phone.screen().indexOf("\"Carol\"") < phone.screen().indexOf("\"Bob\""));
        phone.step("longtap Bob");
        phone.step("tap #2");
        phone.step("longtap Bob");
        phone.step("tap #4");
        assertTrue(phone.screen().indexOf("\"Bob\"") < phone.screen().indexOf("\"Carol\""));
        phone.stop();
        phone = new PhoneSession();
        MainActivity again = phone.start(null);
        assertTrue(phone.screen().indexOf("\"Bob\"") < phone.screen().indexOf("\"Carol\""));
        assertTrue(again.getMuted().contains("bob"));
        phone.step("longtap Bob");
        phone.step("tap #2");
        assertTrue(phone.screen().indexOf("\"Carol\"") < phone.screen().indexOf("\"Bob\""));
    }

    /** Back from the forward picker returns to the chat it was opened from, not home. */
    @Test
    public void backFromTheForwardPickerReturnsToItsChat() throws Exception {
        phone.step("tap Bob");
        phone.step("longtap hello from bob");
        phone.step("tap Forward");
        assertTrue(phone.screen(), phone.screen().contains("Carol"));
        phone.step("back");
        assertTrue(phone.screen(), phone.screen().contains("hello from bob"));
        assertFalse(phone.screen().contains("Text \"SUB\""));
    }

    /** A search keeps the chats whose messages or names match, showing the matching message. */
    @Test
    public void searchFindsChatsByMessageAndByName() throws Exception {
        phone.step("type 1 HELLO");
        assertNotNull(from("\"hello from bob\""));
        assertFalse(phone.screen().contains("Carol"));
        phone.step("type 1 carol");
        assertTrue(phone.screen().contains("apples for carol"));
        assertFalse(phone.screen().contains("Bob"));
    }

    /** The contacts tab lists everyone; an active contact opens its chat, a pending one only tells that it waits. */
    @Test
    public void contactsTabOpensChatsOfConfirmedContacts() throws Exception {
        TwoPhones.tab(phone, 1);
        assertTrue(from("\"Dan\"").contains("awaiting confirmation"));
        phone.step("tap Dan");
        assertTrue(phone.said.get(phone.said.size() - 1).startsWith("toast: \u0416\u0434\u0451\u043c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u043e\u0442 Dan"));
        phone.step("tap Carol");
        assertTrue(phone.screen().contains("apples for carol"));
        phone.step("back");
        TwoPhones.tab(phone, 2);
        assertTrue(phone.screen().contains("No calls yet"));
    }

    /** Deleting a chat removes its messages and their files from the phone, keeps the contact, and leaves other chats. */
    @Test
    public void deletedChatLeavesTheContact() throws Exception {
        File media = new File(app.getFilesDir(), "media/m1.bin");
        media.getParentFile().mkdirs();
        assertTrue(media.createNewFile());
        phone.step("longtap Bob");
        phone.step("tap #3");
        assertTrue(phone.screen().contains("Delete chat?"));
        phone.step("tap #6");
        assertFalse(phone.screen().contains("Bob"));
        assertTrue(phone.screen().contains("Carol"));
        assertEquals(null, TwoPhones.query(app, "SELECT id FROM messages WHERE contact=?", "bob"));
        assertFalse(media.exists());
        TwoPhones.tab(phone, 1);
        assertTrue(phone.screen().contains("Bob"));
    }
}
