/*
 * Drives NfcInviteService the way an NFC reader would, one command APDU at a time, and checks that
 * the link given to Lists.setNfcPayload comes back as the URI of the first NDEF record. body()
 * unwraps each answer. The payload is static state, so the @After hook clears it between tests.
 */
package app.sub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.nfc.NdefMessage;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Lists;

/** A reader gets the shared invite link from the emulated NFC tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShellNfcTest {
    /**
     * These are the two status bytes that end a successful response, and body() compares each
     * response's last two bytes against them.
     */
    private static final byte[] OK = {(byte) 0x90, 0x00};

    /**
     * Clears the shared payload so that one test's invite cannot answer in the next, which the
     * no-invite test depends on.
     */
    @After
    public void stopSharing() {
        Lists.setNfcPayload(null);
    }

    /**
     * Narrows ints to bytes so that command bytes above 0x7F can be written without casts; for
     * example, 0xA4 becomes (byte) -92.
     */
    private static byte[] apdu(int... bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = (byte) bytes[i];
        return out;
    }

    /**
     * Fails unless the response ends in OK, then returns what comes before it; a bare two-byte OK
     * gives an empty array.
     */
    private static byte[] body(byte[] response) {
        assertArrayEquals(OK, Arrays.copyOfRange(response, response.length - 2, response.length));
        return Arrays.copyOf(response, response.length - 2);
    }

    @Test
    public void readerGetsTheInviteLinkThroughSelectAndReadBinary() throws Exception {
        String link = "https://sub.example/i?n#payload-123";
        Lists.setNfcPayload(link);
        NfcInviteService service = Robolectric.buildService(NfcInviteService.class).create().get();

        body(service.processCommandApdu(apdu(0x00, 0xA4, 0x04, 0x00, 0x07, 0xD2, 0x76, 0x00, 0x00, 0x85, 0x01, 0x01, 0x00), null));
        body(service.processCommandApdu(apdu(0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x03), null));
        // Fifteen bytes are asked for and must all come back, and bytes 9 and 10 must name the
        // file that the next command selects.
        byte[] cc = body(service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x00, 0x0F), null));
        assertEquals(15, cc.length);
        assertArrayEquals(new byte[]{(byte) 0xE1, 0x04}, Arrays.copyOfRange(cc, 9, 11));

        body(service.processCommandApdu(apdu(0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x04), null));
        byte[] nlen = body(service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x00, 0x02), null));
        // The two bytes just read are a big-endian length: 0x00, 0x2A gives 42, and that many
        // bytes are then read starting at offset 2.
        int length = ((nlen[0] & 0xFF) << 8) | (nlen[1] & 0xFF);
        byte[] message = body(service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x02, length), null));

        assertEquals(link, new NdefMessage(message).getRecords()[0].toUri().toString());
    }

    @Test
    public void nothingIsAnsweredWhenNoInviteIsShared() {
        NfcInviteService service = Robolectric.buildService(NfcInviteService.class).create().get();
        byte[] response = service.processCommandApdu(apdu(0x00, 0xA4, 0x04, 0x00, 0x07, 0xD2, 0x76, 0x00, 0x00, 0x85, 0x01, 0x01, 0x00), null);
        assertArrayEquals(new byte[]{0x6A, (byte) 0x82}, response);
    }
}
