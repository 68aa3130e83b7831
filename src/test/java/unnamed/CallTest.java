/*
 * Alice's call screens are driven through PhoneSession against a local Relay, while Bob's half of
 * each call is read and written by hand. In start, Bob's main-thread Handler is swapped so that
 * every incoming call signal lands in bobGot instead of reaching the process-wide CallManager.
 * bobAwaits then blocks on that list, and bobSends answers through Bob's NetworkClient. Each test
 * asserts on Alice's side through CallManager's static state, her screen text and her toasts. stop
 * ends any call still open, because the next test's CallManager would otherwise start with it.
 */
package unnamed;

import static app.sub.TwoPhones.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.sub.PhoneSession;
import app.sub.SubApp;
import app.sub.TwoPhones;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import relay.Relay;

/**
 * Calls between two identities through the relay stand-in. Alice is the phone under test,
 * driven through her screens; Bob is a second SubApp in the same sandbox. CallManager keeps one call
 * per process, and that call is Alice's: Bob's side is what his NetworkClient takes from the relay
 * and hands on to the call code (kept in bobGot instead of reaching the shared CallManager), and
 * what he sends back goes out through his NetworkClient.sendCall.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /** One audio track; the stand-in reads it as an offer or as an answer. */
    private static final String SDP = "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\na=msid:s0 a0\r\n";

    /**
     * A new Relay is started before each test and stopped after it, so no mail or signals carry
     * over between tests.
     */
    private Relay relay;
    private SubApp alice;
    private SubApp bob;
    private PhoneSession phone;
    /**
     * The swapped handler appends to this list while bobAwaits streams over it, so it uses a
     * copy-on-write list, which iterates without a ConcurrentModificationException.
     */
    private final List<JSONObject> bobGot = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void host() {
        // Runs once for the class, before start creates the second SubApp.
        TwoPhones.keystore();
    }

    @Before
    public void start() throws Exception {
        // The tests never use the port number directly; the relay's address is always read back
        // through relay.url().
        relay = Relay.start(0);
        alice = (SubApp) RuntimeEnvironment.getApplication();
        bob = TwoPhones.secondPhone(alice);
        // Bob's onCreate took the one CallManager over; it stays Alice's.
        CallManager.app = alice;
        // Bob's NetworkClient posts its main-thread work as before; the call signals it would hand to
        // the call code (MessageDispatchTask kind 5, after opening and checking the mail) are kept.
        Field handler = NetworkClient.class.getField("mainHandler");
        handler.setAccessible(true);
        // Handler.post and sendMessage both reach sendMessageAtTime, so every task Bob's client
        // posts passes through this override. Returning true reports a kept signal as queued, so
        // the caller carries on as if it had been posted.
        handler.set(bob.getNet(), new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                if (msg.getCallback() instanceof MessageDispatchTask task && task.kind == 5) {
                    bobGot.add((JSONObject) task.third);
                    return true;
                }
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        });
        // Without these grants the audio and video call paths cannot open the microphone or the
        // camera.
        shadowOf(alice).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        // Alice gets no server pref here because phone.start is handed the relay's URL directly;
        // Bob's client reads the server from his prefs.
        alice.getPrefs().edit().putString("name", "Alice").commit();
        bob.getPrefs().edit().putString("server", relay.url()).putString("name", "Bob").commit();
        phone = new PhoneSession();
        phone.start(relay.url());
        // Bob's presence brings his client online; stop removes it so that his socket closes
        // before the relay goes down.
        bob.getNet().addPresence("ui");
        // Both sockets must be up before becomeContacts runs and before any test sends a signal.
        await(() -> alice.getNet().connected && bob.getNet().connected);
        TwoPhones.becomeContacts(alice, bob);
    }

    @After
    public void stop() throws Exception {
        // CallManager holds the one call as static state, so ending it here keeps a leftover call
        // from the last test out of the next one.
        CallManager.endCall(false);
        phone.stop();
        bob.getNet().removePresence("ui");
        relay.stop();
    }

    /** The contacts tab, then Bob's chat. */
    private void openChat() throws Exception {
        phone.step("tap #6");
        phone.step("tap Bob");
    }

    /**
     * Waits until any kept signal carries the op, then returns the earliest such one; signals with
     * other ops stay in the list. optString gives an empty string when op is missing, so a signal
     * without an op never matches.
     */
    private JSONObject bobAwaits(String op) throws Exception {
        await(() -> bobGot.stream().anyMatch(json -> json.optString("op").equals(op)));
        return bobGot.stream().filter(json -> json.optString("op").equals(op)).findFirst().get();
    }

    private void bobSends(JSONObject signal) throws Exception {
        // Bob's contact record for Alice is looked up by her id, because sendCall addresses a
        // Contact rather than an identity.
        bob.getNet().sendCall(bob.db.findContact(alice.identity.getId()), signal);
    }

    /**
     * Returns null when there is no call, so the await conditions can compare directions without a
     * null check.
     */
    private CallDirection aliceCall() {
        CallState call = CallManager.getCurrentCall();
        return call == null ? null : call.direction;
    }

    @Test
    public void outgoingAudioCallIsOfferedAnsweredAndEnded() throws Exception {
        openChat();
        // Tapping Call shows Calling… and sends Bob an offer whose id is CallManager's current
        // callId and whose SDP has audio but no video.
        phone.step("tap Call");
        assertTrue(phone.screen(), phone.screen().contains("Calling…"));
        JSONObject offer = bobAwaits("offer");
        assertEquals(CallManager.callId, offer.getString("id"));
        assertFalse(offer.getBoolean("video"));
        assertTrue(offer.getString("sdp").contains("m=audio"));
        assertFalse(offer.getString("sdp").contains("m=video"));

        // Bob's answer has to reuse the offer's id, so Alice matches it to her outgoing call and
        // moves it to Active.
        bobSends(new JSONObject().put("op", "answer").put("id", offer.getString("id")).put("sdp", SDP));
        await(() -> aliceCall() == CallDirection.Active);
        phone.settle();
        // Once the call is Active, the screen shows an elapsed time that begins with 0:0.
        assertTrue(phone.screen(), phone.screen().contains("0:0"));
        // Muting flags the call and also disables the local audio track itself.
        phone.step("tap 🎤");
        assertTrue(CallManager.getCurrentCall().micMuted);
        assertFalse(CallManager.localAudioTrack.enabled());

        phone.step("tap End");
        // Ending sends Bob an end signal with the same call id, clears the current call and
        // removes the End button from the screen.
        assertEquals(offer.getString("id"), bobAwaits("end").getString("id"));
        assertNull(CallManager.getCurrentCall());
        assertFalse(phone.screen(), phone.screen().contains("[End]"));
    }

    @Test
    public void videoCallOfferCarriesVideo() throws Exception {
        // The shadow CameraManager starts with no cameras, so a front-facing one is registered for
        // the video call to open.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(alice.getSystemService(CameraManager.class)).addCamera("1", front);
        openChat();
        phone.step("tap #3"); // the video call button, unlabelled, beside "Call"
        JSONObject offer = bobAwaits("offer");
        assertTrue(offer.getBoolean("video"));
        assertTrue(offer.getString("sdp").contains("m=video"));
    }

    @Test
    public void incomingCallIsAcceptedAndEndedByThePeer() throws Exception {
        // A raw offer from Bob, with id c1 and no video, is enough to put Alice's call into
        // Incoming.
        bobSends(new JSONObject().put("op", "offer").put("id", "c1").put("sdp", SDP).put("video", false));
        await(() -> aliceCall() == CallDirection.Incoming);
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("Incoming call"));

        phone.step("tap Accept");
        // Accepting sends Bob an answer under the offer's id, c1, with an audio SDP.
        JSONObject answer = bobAwaits("answer");
        assertEquals("c1", answer.getString("id"));
        assertTrue(answer.getString("sdp").contains("m=audio"));
        await(() -> aliceCall() == CallDirection.Active);

        // An end signal from the peer with the same id clears Alice's call without any tap.
        bobSends(new JSONObject().put("op", "end").put("id", "c1"));
        await(() -> aliceCall() == null);
    }

    @Test
    public void incomingCallIsDeclined() throws Exception {
        bobSends(new JSONObject().put("op", "offer").put("id", "c1").put("sdp", SDP).put("video", false));
        await(() -> aliceCall() == CallDirection.Incoming);
        phone.settle();
        phone.step("tap Decline");
        assertEquals("c1", bobAwaits("decline").getString("id"));
        assertNull(CallManager.getCurrentCall());
    }

    @Test
    public void secondCallIsAnsweredBusy() throws Exception {
        bobSends(new JSONObject().put("op", "offer").put("id", "c1").put("sdp", SDP).put("video", false));
        await(() -> aliceCall() == CallDirection.Incoming);
        // A second offer, c2, arriving while c1 is still ringing is answered busy, and c1 stays
        // the current incoming call.
        bobSends(new JSONObject().put("op", "offer").put("id", "c2").put("sdp", SDP).put("video", false));
        assertEquals("c2", bobAwaits("busy").getString("id"));
        assertEquals("c1", CallManager.callId);
        assertEquals(CallDirection.Incoming, aliceCall());
    }

    @Test
    public void busyPeerEndsTheOutgoingCall() throws Exception {
        openChat();
        phone.step("tap Call");
        JSONObject offer = bobAwaits("offer");
        // Bob's busy reply to Alice's outgoing offer ends her call and shows a Busy toast, which
        // the session records in phone.said.
        bobSends(new JSONObject().put("op", "busy").put("id", offer.getString("id")));
        await(() -> aliceCall() == null);
        phone.settle();
        assertTrue(phone.said.toString(), phone.said.contains("toast: Busy"));
    }

    @Test
    public void unansweredIncomingCallIsMissedAfterItsTimeout() throws Exception {
        bobSends(new JSONObject().put("op", "offer").put("id", "c1").put("sdp", SDP).put("video", false));
        await(() -> aliceCall() == CallDirection.Incoming);
        // After 44 s the call is still ringing and after 46 s it is gone, which places the
        // incoming timeout above 44 s and at or below 46 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertEquals(CallDirection.Incoming, aliceCall());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(CallManager.getCurrentCall());
        phone.settle();
        assertTrue(phone.said.toString(), phone.said.contains("toast: Missed call: Bob"));
    }

    @Test
    public void unansweredOutgoingCallIsHungUpAfterItsTimeout() throws Exception {
        openChat();
        phone.step("tap Call");
        JSONObject offer = bobAwaits("offer");
        // Idling 46 s passes the outgoing timeout: the call is cleared and Bob receives an end
        // signal under the offer's id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertNull(CallManager.getCurrentCall());
        assertEquals(offer.getString("id"), bobAwaits("end").getString("id"));
    }
}
