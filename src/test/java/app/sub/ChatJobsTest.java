/*
 * End-to-end chat tests. Alice's app is driven through its screens with phone.step, while Bob's
 * side is called directly and both databases are read through TwoPhones.query. Each test starts
 * from the contacts made in the base class. Most tests wait with TwoPhones.await or awaitScreen,
 * because delivery, receipts and downloads arrive asynchronously over the relay.
 */
package app.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.Attachment;
import unnamed.AttachmentData;
import unnamed.ChatEntry;
import unnamed.ChatUtils;
import unnamed.Contact;
import unnamed.LayoutNode;
import unnamed.NetworkClient;
import unnamed.VoiceRecorder;

/**
 * An open chat, played on Alice's screens against Bob's phone: send (and reply), receive, receipts;
 * edit; delete; forward; open/save an attachment; voice messages; a photo from the camera; startup
 * removal of old voice messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends ChatJobsBase {
    /** Bob sends a voice message of ms; the device can decode the copy Alice's app hands its player. */
    ChatEntry voiceFromBob(int ms) throws Exception {
        // Bob's attachment is the plain bytes of the word voice, with kind "voice" and the
        // requested length passed as ms.
        ChatEntry voice = attachmentFromBob(new AttachmentData("voice".getBytes(StandardCharsets.UTF_8), "voice.m4a", "audio/mp4", "voice", new byte[64], ms, 0));
        // Alice's app plays from a copy in cache/open named voice_ plus the first eight characters
        // of the message id. The test rebuilds that same path.
        String copy = new File(new File(main.getCacheDir(), "open"), "voice_" + voice.id.substring(0, 8) + ".m4a").getAbsolutePath();
        // Robolectric's shadow player needs media info registered for a data source before it can
        // play it. Here that is a length of ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy), new ShadowMediaPlayer.MediaInfo(ms, 0));
        return voice;
    }

    @Test
    public void typedMessageReachesTheOtherPhoneAndIsDelivered() throws Exception {
        // Tapping the contact's name opens the chat with Bob.
        phone.step("tap Bob");
        String id = typed("hello Bob");
        // Alice's own row must move to delivered before Bob's copy is checked. Bob's copy has the
        // same id and outgoing=0.
        TwoPhones.await(() -> "delivered".equals(TwoPhones.query(alice, "SELECT status FROM messages WHERE id=?", id)));
        assertEquals("hello Bob", TwoPhones.query(bob, "SELECT text FROM messages WHERE id=? AND outgoing=0", id));
        // The 🕓 mark has to leave Alice's screen once the message is delivered.
        awaitScreen("🕓", false);
        assertTrue(phone.screen().contains("hello Bob"));
    }

    @Test
    public void receivedMessageIsToastedAndReadWhenItsChatOpens() throws Exception {
        String id = fromBob("hi Alice");
        phone.settle();
        // A message arriving while the chat is closed is shown as a toast in the form "Bob: hi
        // Alice".
        assertTrue(phone.said.toString(), phone.said.contains("toast: Bob: hi Alice"));
        phone.step("tap Bob");
        assertTrue(phone.screen().contains("hi Alice"));
        // Opening the chat is what sends the read receipt, so Bob's row moves to read.
        TwoPhones.await(() -> "read".equals(TwoPhones.query(bob, "SELECT status FROM messages WHERE id=?", id)));
    }

    @Test
    public void messageToAClosedAppIsNotifiedAfterAPush() throws Exception {
        // The notification permission is granted so that posting is allowed. The app is then
        // stopped before Bob sends, so only the push step can surface the message.
        shadowOf(alice).grantPermissions("android.permission.POST_NOTIFICATIONS");
        phone.stop();
        NetworkClient.sendMessage(bob.getNet(), bob.db.findContact(alice.identity.getId()), "are you there", null, 8);
        phone.step("push");
        NotificationManager manager = alice.getSystemService(NotificationManager.class);
        TwoPhones.await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The notification title is the contact's name, and the text is the message body.
        assertEquals("Bob", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("are you there", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void replyCarriesTheQuotedMessageToTheOtherPhone() throws Exception {
        String quoted = fromBob("lunch at noon?");
        phone.step("tap Bob");
        phone.step("longtap lunch at noon?");
        phone.step("tap Reply");
        String id = typed("yes, noon");
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT reply FROM messages WHERE id=?", id) != null);
        // The reply column on Bob's side holds JSON naming the quoted message's id and text.
        JSONObject reply = new JSONObject(TwoPhones.query(bob, "SELECT reply FROM messages WHERE id=?", id));
        assertEquals(quoted, reply.getString("id"));
        assertEquals("lunch at noon?", reply.getString("text"));
    }

    @Test
    public void editedMessageChangesOnBothPhones() throws Exception {
        phone.step("tap Bob");
        String id = typed("see you at 5");
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT id FROM messages WHERE id=?", id) != null);
        phone.step("longtap see you at 5");
        phone.step("tap Edit");
        phone.step("type 1 see you at 6");
        phone.step("tap Save");
        TwoPhones.await(() -> "see you at 6".equals(TwoPhones.query(bob, "SELECT text FROM messages WHERE id=?", id)));
        // Bob's row carries edited=1 as well as the new text.
        assertEquals("1", TwoPhones.query(bob, "SELECT edited FROM messages WHERE id=?", id));
        awaitScreen("see you at 6", true);
        // Alice's screen must show only the new wording.
        assertFalse(phone.screen().contains("see you at 5"));
    }

    @Test
    public void messageDeletedForEveryoneLeavesBothPhones() throws Exception {
        phone.step("tap Bob");
        String id = typed("wrong chat");
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT id FROM messages WHERE id=?", id) != null);
        phone.step("longtap wrong chat");
        phone.step("tap Delete for everyone");
        awaitScreen("wrong chat", false);
        // Deleting for everyone removes the row from Bob's database, not just from Alice's screen.
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT id FROM messages WHERE id=?", id) == null);
    }

    @Test
    public void messageDeletedForMeStaysOnTheOtherPhone() throws Exception {
        String id = fromBob("keep this");
        phone.step("tap Bob");
        phone.step("longtap keep this");
        phone.step("tap Delete for me");
        awaitScreen("keep this", false);
        assertNull(TwoPhones.query(alice, "SELECT id FROM messages WHERE id=?", id));
        // Deleting for me removes only Alice's row; Bob's copy keeps its text.
        assertEquals("keep this", TwoPhones.query(bob, "SELECT text FROM messages WHERE id=?", id));
    }

    @Test
    public void messageTheSenderDeletesLeavesTheScreen() throws Exception {
        String id = fromBob("oops");
        phone.step("tap Bob");
        assertTrue(phone.screen().contains("oops"));
        // what Bob's "Delete for everyone" sends
        bob.getNet().queueOperation(bob.db.findContact(alice.identity.getId()), new JSONObject().put("kind", "delete").put("id", id));
        // A delete from the sender must take the bubble off the already open chat without any tap.
        awaitScreen("oops", false);
    }

    @Test
    public void forwardedMessageArrivesMarkedForwarded() throws Exception {
        fromBob("news");
        phone.step("tap Bob");
        phone.step("longtap news");
        phone.step("tap Forward");
        // Bob is both the source chat and the forward target here. The toast names the chosen
        // contact.
        phone.step("tap Bob");
        assertTrue(phone.said.toString(), phone.said.contains("toast: Переслано: Bob"));
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT fwd FROM messages WHERE text=? AND outgoing=0", "news") != null);
        // Bob's incoming copy of the forwarded text is marked fwd=1.
        assertEquals("1", TwoPhones.query(bob, "SELECT fwd FROM messages WHERE text=? AND outgoing=0", "news"));
    }

    @Test
    public void attachmentOpensInAViewerAndIsSavedToThePhone() throws Exception {
        byte[] bytes = "minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        ChatEntry entry = attachmentFromBob(new AttachmentData(bytes, "notes.txt", "text/plain", "file", null, 0, 0));
        phone.step("tap Bob");
        phone.step("tap notes.txt");
        // Opening an attachment writes a copy to cache/open named with the first eight characters
        // of the id, an underscore and the file name. The copy is then offered through a chooser
        // wrapping a VIEW of that file's content URI.
        String copy = "open/" + entry.id.substring(0, 8) + "_notes.txt";
        assertTrue(phone.said.toString(), phone.said.contains(
                "opened: android.intent.action.CHOOSER [android.intent.action.VIEW content://app.sub.files/" + copy + "]"));
        assertEquals("minutes of the meeting", new String(Files.readAllBytes(new File(main.getCacheDir(), copy).toPath()), StandardCharsets.UTF_8));
        phone.step("longtap notes.txt");
        phone.step("tap Save to phone");
        // Saving finishes some settles later, so up to 20 settles are given before the toast
        // check.
        for (int i = 0; i < 20 && !phone.said.contains("toast: Saved to the SUB folder"); i++) {
            phone.settle();
        }
        assertTrue(phone.said.toString(), phone.said.contains("toast: Saved to the SUB folder"));
        // The first insert the content resolver saw carries the original file name as its display
        // name.
        assertEquals("notes.txt", shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
    }

    @Test
    public void cameraPhotoArrivesAsAPictureWithItsThumbnail() throws Exception {
        shadowOf(alice).grantPermissions("android.permission.CAMERA");
        File photo = new File(alice.getCacheDir(), "sunset.png");
        // A blank 2560 by 1920 PNG stands in for what the camera wrote.
        ImageIO.write(new BufferedImage(2560, 1920, BufferedImage.TYPE_INT_RGB), "png", photo);
        phone.step("tap Bob");
        phone.step("tap Attach");
        phone.step("tap Camera — photo");
        // The pick step returns the photo file as the camera's result.
        phone.step("pick " + photo);
        String q = "SELECT id FROM messages WHERE kind=?";
        TwoPhones.await(() -> TwoPhones.query(bob, q, "image") != null && bob.db.findEntry(TwoPhones.query(bob, q, "image")).attachment.status.equals("have"));
        Attachment got = bob.db.findEntry(TwoPhones.query(bob, q, "image")).attachment;
        // The PNG arrives as image/jpeg with a recorded width of 1920, not the source's 2560, and
        // with a non-empty thumbnail. The photo is therefore re-encoded before sending.
        assertEquals("image/jpeg", got.mimeType);
        assertEquals(1920, got.width);
        assertTrue(got.thumbnail.length > 0);
    }

    @Test
    public void heldMicrophoneSendsAVoiceMessage() throws Exception {
        shadowOf(alice).grantPermissions("android.permission.RECORD_AUDIO");
        phone.step("tap Bob");
        // The microphone button is found through the node that owns drags around its label,
        // because press and release go to that node.
        LayoutNode mic = dragged("Voice: hold and speak");
        mic.press();
        // Settling after the press lets recording start, so VoiceRecorder.outputFile is set before
        // the test writes to it.
        phone.settle();
        // the microphone's sound, as the device's recorder writes it
        byte[] sound = "AAC frames of a voice".getBytes(StandardCharsets.UTF_8);
        Files.write(VoiceRecorder.outputFile.toPath(), sound);
        // The sleep is the same as in recordingWithoutSoundIsNotSent. Only the bytes written to
        // the file differ between the two tests, and only this one is sent.
        Thread.sleep(800);
        mic.release();
        phone.settle();
        TwoPhones.await(() -> TwoPhones.query(bob, "SELECT id FROM messages WHERE kind=?", "voice") != null
                && bob.db.findEntry(TwoPhones.query(bob, "SELECT id FROM messages WHERE kind=?", "voice")).attachment.status.equals("have"));
        ChatEntry got = bob.db.findEntry(TwoPhones.query(bob, "SELECT id FROM messages WHERE kind=?", "voice"));
        // Bob's decrypted media equals exactly what was written to the recorder's file.
        assertEquals(new String(sound, StandardCharsets.UTF_8), new String(ChatUtils.loadMediaBytes(bob, got), StandardCharsets.UTF_8));
    }

    @Test
    public void voiceMessagePlaysWhenTappedAndStopsAtItsEnd() throws Exception {
        ChatEntry voice = voiceFromBob(1500);
        phone.step("tap Bob");
        phone.step("tap ▶");
        // Tapping ▶ makes this message the current playback, and the button turns into ❚❚.
        assertEquals(voice.id, VoiceRecorder.currentId);
        assertTrue(VoiceRecorder.player.isPlaying());
        assertTrue(phone.screen().contains("❚❚"));
        // The 1500 ms message runs out while awaitScreen settles, so ▶ returns and the current id
        // is cleared.
        awaitScreen("▶", true);
        assertNull(VoiceRecorder.currentId);
    }

    @Test
    public void oldVoiceMessagesAreDeletedAtStartup() throws Exception {
        ChatEntry voice = voiceFromBob(1500);
        fromBob("old text");
        // Every message is moved eight days back, the voice message and the text alike.
        long old = System.currentTimeMillis() - 8L * 24 * 3600 * 1000;
        alice.db.db.execSQL("UPDATE messages SET ts=?", new Object[]{old});
        SubApp later = new SubApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        // A second app object is attached to Alice's base context through reflection, because
        // onCreate needs a base context. Its startup then runs on the same database and files.
        attach.invoke(later, alice.getBaseContext());
        later.onCreate();
        // Idling the main looper for five seconds lets the startup cleanup finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(TwoPhones.query(alice, "SELECT id FROM messages WHERE id=?", voice.id));
        assertFalse(new File(new File(alice.getFilesDir(), "media"), voice.id + ".bin").exists());
        // Of two messages of the same age, only the voice one and its media file are removed; the
        // text survives.
        assertEquals("old text", TwoPhones.query(alice, "SELECT text FROM messages WHERE kind=?", "text"));
    }

    // Rules and error paths in an open chat.

    @Test
    public void peerCannotEditOrDeleteMyMessagesNorFilesOutsideMedia() throws Exception {
        phone.step("tap Bob");
        String mine = typed("my words");
        File outside = new File(alice.getFilesDir(), "keep.bin");
        // A file outside the media folder, and the media file named after Alice's own message, are
        // created so that their survival can be checked.
        Files.write(outside.toPath(), new byte[]{1});
        File myMedia = new File(new File(alice.getFilesDir(), "media"), mine + ".bin");
        myMedia.getParentFile().mkdirs();
        Files.write(myMedia.toPath(), new byte[]{2});
        Contact peer = bob.db.findContact(alice.identity.getId());
        bob.getNet().queueOperation(peer, new JSONObject().put("kind", "edit").put("id", mine).put("text", "forged"));
        bob.getNet().queueOperation(peer, new JSONObject().put("kind", "delete").put("id", mine));
        // This delete names an id that points outside the media folder.
        bob.getNet().queueOperation(peer, new JSONObject().put("kind", "delete").put("id", "../keep"));
        // The test treats this later text's arrival as the point by which the three earlier
        // operations have been handled.
        fromBob("done");
        assertEquals("my words", TwoPhones.query(alice, "SELECT text FROM messages WHERE id=?", mine));
        assertTrue(outside.exists());
        assertTrue(myMedia.exists());
    }

    @Test
    public void lateAckKeepsTheReadMark() throws Exception {
        phone.step("tap Bob");
        String id = typed("read me");
        TwoPhones.await(() -> "delivered".equals(TwoPhones.query(alice, "SELECT status FROM messages WHERE id=?", id)));
        Contact peer = bob.db.findContact(alice.identity.getId());
        // A read receipt is queued first, and then an older-style ack for the same id is sent.
        bob.getNet().queueOperation(peer, new JSONObject().put("kind", "read").put("ids", new JSONArray().put(id)));
        NetworkClient.sendOperation(bob.getNet(), peer, new JSONObject().put("kind", "ack").put("id", id));
        fromBob("done");
        // The later ack must not move the status back from read to delivered.
        assertEquals("read", TwoPhones.query(alice, "SELECT status FROM messages WHERE id=?", id));
    }

    @Test
    public void forwardedAttachmentOpensOnTheOtherPhone() throws Exception {
        byte[] bytes = "the plan".getBytes(StandardCharsets.UTF_8);
        attachmentFromBob(new AttachmentData(bytes, "plan.txt", "text/plain", "file", null, 0, 0));
        phone.step("tap Bob");
        phone.step("longtap plan.txt");
        phone.step("tap Forward");
        phone.step("tap Bob");
        // The query looks for Bob's incoming file with fwd set. The await also waits until its
        // download status is have.
        String q = "SELECT id FROM messages WHERE kind='file' AND outgoing=0 AND fwd=?";
        TwoPhones.await(() -> TwoPhones.query(bob, q, "1") != null && bob.db.findEntry(TwoPhones.query(bob, q, "1")).attachment.status.equals("have"));
        // The forwarded attachment's bytes on Bob's phone match the original.
        assertEquals("the plan", new String(ChatUtils.loadMediaBytes(bob, bob.db.findEntry(TwoPhones.query(bob, q, "1"))), StandardCharsets.UTF_8));
    }

    @Test
    public void attachmentWithoutItsFileIsNotForwarded() throws Exception {
        ChatEntry entry = attachmentFromBob(new AttachmentData(new byte[]{1, 2}, "plan.txt", "text/plain", "file", null, 0, 0));
        // Removing media/<id>.bin leaves the row in place but its file gone.
        new File(new File(alice.getFilesDir(), "media"), entry.id + ".bin").delete();
        phone.step("tap Bob");
        phone.step("longtap plan.txt");
        phone.step("tap Forward");
        phone.step("tap Bob");
        // two toasts in one step: the driver tells only the later ("Переслано: Bob")
        assertTrue(ShadowToast.showedToast("Файл ещё не скачан"));
        // No outgoing row may appear on Alice's side when the file is missing.
        assertNull(TwoPhones.query(alice, "SELECT id FROM messages WHERE outgoing=?", "1"));
    }

    @Test
    public void microphoneWithoutPermissionAsksForItFirst() throws Exception {
        // The first deny answers the notification request shown at start, so it is not mistaken
        // for the microphone one.
        phone.step("deny"); // the notification permission asked at start
        phone.step("tap Bob");
        dragged("Voice: hold and speak").press();
        phone.settle();
        assertTrue(phone.said.toString(), phone.said.contains("asks permission: [android.permission.RECORD_AUDIO]"));
        // No recorder exists while the microphone permission is only being asked for.
        assertNull(VoiceRecorder.recorder);
        phone.step("deny");
        // Denying the microphone request ends in a toast, not in a recording.
        assertTrue(phone.said.toString(), phone.said.contains("toast: Voice messages need microphone access"));
    }

    @Test
    public void recordingWithoutSoundIsNotSent() throws Exception {
        shadowOf(alice).grantPermissions("android.permission.RECORD_AUDIO");
        phone.step("tap Bob");
        LayoutNode mic = dragged("Voice: hold and speak");
        mic.press();
        phone.settle();
        // No bytes are written to the recorder's file, so the file is still empty when the button
        // is released.
        Thread.sleep(800);
        mic.release();
        phone.settle();
        assertTrue(phone.said.toString(), phone.said.contains("toast: Hold while you speak"));
        // No voice row is created for the empty recording.
        assertNull(TwoPhones.query(alice, "SELECT id FROM messages WHERE kind=?", "voice"));
    }

    @Test
    public void tappingThePlayingVoiceMessageStopsIt() throws Exception {
        // The message is made 60 seconds long so it is still playing when ❚❚ is tapped.
        voiceFromBob(60000);
        phone.step("tap Bob");
        phone.step("tap ▶");
        // The copy's path is kept before the tap, because stopping clears
        // VoiceRecorder.playbackFile.
        File copy = VoiceRecorder.playbackFile;
        phone.step("tap ❚❚");
        assertNull(VoiceRecorder.player);
        assertTrue(phone.screen().contains("▶"));
        // Stopping deletes the decrypted copy as well as releasing the player.
        assertFalse(copy.exists());
    }
}
