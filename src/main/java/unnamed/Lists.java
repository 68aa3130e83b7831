package unnamed;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

/**
 * The NFC Type 4 tag the invite service emulates: the NDEF application id, the capability-container
 * and NDEF file ids, the status words, and the NDEF file with the invite. The list helpers callers
 * reach through this name are Kotlin's, in CollectionFunctions.
 */
public final class Lists extends CollectionFunctions {
    /** NDEF Tag Application (NFC Forum Type 4 Tag). */
    public static final byte[] selectAid = {(byte) 0xD2, 0x76, 0x00, 0x00, (byte) 0x85, 0x01, 0x01};
    public static final byte[] ccFileId = {(byte) 0xE1, 0x03};
    public static final byte[] ndefFileId = {(byte) 0xE1, 0x04};
    public static final byte[] statusOk = {(byte) 0x90, 0x00};
    /** File or application not found. */
    public static final byte[] statusError = {0x6A, (byte) 0x82};

    /** The NDEF file: 2-byte length, then an NDEF message with the invite link; null when not shared. */
    public static volatile byte[] payload;
    /** The file the reader selected last. */
    public static volatile byte[] ndefFile;

    private Lists() {
    }

    /** Shares the link over NFC, or stops sharing when it is null. */
    public static void setNfcPayload(String link) {
        ndefFile = null;
        if (link == null) {
            payload = null;
            return;
        }
        byte[] message = new NdefMessage(NdefRecord.createUri(link)).toByteArray();
        byte[] file = new byte[message.length + 2];
        file[0] = (byte) (message.length >> 8);
        file[1] = (byte) message.length;
        System.arraycopy(message, 0, file, 2, message.length);
        payload = file;
    }
}
