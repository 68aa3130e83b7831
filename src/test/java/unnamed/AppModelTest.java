package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App logic that the chats rest on, checked apart from the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppModelTest {

    private static Conversation chat(String subId, long ts) {
        Contact contact = new Contact(new byte[32], subId, subId, "active", "link", null, null);
        return new Conversation(contact, new ChatEntry("m" + subId, subId, false, "hi", ts, "received", false, false, "text", null, null, false), 0);
    }

    /** Pinned chats come first; within pinned and unpinned the newest-first order stays. */
    @Test
    public void pinnedChatsComeFirstInTheirOrder() {
        List chats = Arrays.asList(chat("a", 4), chat("b", 3), chat("c", 2), chat("d", 1));
        List sorted = Lists.sortedWith(chats, new PinnedComparator(new HashSet<>(Arrays.asList("c", "a")), (byte) 0));
        StringBuilder order = new StringBuilder();
        for (Object item : sorted) {
            order.append(((Conversation) item).contact.subId);
        }
        assertEquals("acbd", order.toString());
    }

    /** "Ответить" then "Изменить" on an own message leaves an edit (not a reply) with its text in the input, menu closed. */
    @Test
    public void editAfterReplyEditsTheMessage() {
        ChatEntry own = new ChatEntry("m1", "a", true, "old text", 1L, "sent", false, false, "text", null, null, false);
        MutableState selected = StateFactory.mutableStateOf(own);
        MutableState replyingTo = StateFactory.mutableStateOf(null);
        MutableState editing = StateFactory.mutableStateOf(null);
        MutableState text = StateFactory.mutableStateOf("");
        new ReplyAction(own, selected, replyingTo, editing).provide();
        assertEquals(own, replyingTo.getValue());
        selected.setValue(own);
        new MessageEditAction(own, selected, editing, replyingTo, text).provide();
        assertEquals(own, editing.getValue());
        assertNull(replyingTo.getValue());
        assertEquals("old text", text.getValue());
        assertNull(selected.getValue());
    }
}
