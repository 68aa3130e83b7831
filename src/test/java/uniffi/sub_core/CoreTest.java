/*
 * Calls the native core through Sub_coreKt and checks that whatever one call produces, the
 * matching call accepts. It also checks that a wrong key, a changed byte or malformed input is
 * refused, either with a false result or with a CoreException subtype. JUnit builds a new instance
 * for each test, so alice and bob are fresh identities every time.
 */
package uniffi.sub_core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/** The native core through Sub_coreKt, with the arguments in the order the app's call sites pass them. */
public class CoreTest {
    private final Identity alice = Sub_coreKt.generateIdentity();
    private final Identity bob = Sub_coreKt.generateIdentity();

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void libraryPassesItsIntegrityChecksWithoutWarning() {
        // Collects each record the "uniffi.sub_core" logger receives during initialization; if any
        // arrive, the assertion message prints them.
        List<LogRecord> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger.getLogger("uniffi.sub_core").addHandler(handler);
        try {
            Sub_coreKt.uniffiEnsureInitialized();
        } finally {
            Logger.getLogger("uniffi.sub_core").removeHandler(handler);
        }
        assertTrue(logged.toString(), logged.isEmpty());
    }

    @Test
    public void identityRestoredFromItsSecret() {
        Identity restored = Sub_coreKt.identityFromSecret(alice.getSecret());
        assertArrayEquals(alice.getPublicKey(), restored.getPublicKey());
        assertEquals(alice.getId(), restored.getId());
        // The id is derived from the public key alone, so subId gives the same value without the
        // secret.
        assertEquals(alice.getId(), Sub_coreKt.subId(alice.getPublicKey()));
        assertNotEquals(alice.getId(), bob.getId());
        // A five-byte secret is refused with BadLength.
        assertThrows(CoreException.BadLength.class, () -> Sub_coreKt.identityFromSecret(new byte[5]));
    }

    @Test
    public void signatureChecksAndAChangedMessageIsRefused() {
        byte[] message = Sub_coreKt.authMessage(utf8("nonce-1"));
        byte[] sig = Sub_coreKt.sign(alice.getSecret(), message);
        assertTrue(Sub_coreKt.verify(alice.getPublicKey(), message, sig));
        byte[] changed = message.clone();
        // Flips the lowest bit of the last byte, and that one changed bit must break the
        // signature.
        changed[changed.length - 1] ^= 1;
        assertFalse(Sub_coreKt.verify(alice.getPublicKey(), changed, sig));
        assertFalse(Sub_coreKt.verify(bob.getPublicKey(), message, sig));
        // A wrong key or a 3-byte signature gives false rather than an exception.
        assertFalse(Sub_coreKt.verify(alice.getPublicKey(), message, new byte[3]));
    }

    @Test
    public void sealedPayloadOpensForItsReceiverOnly() {
        Identity eve = Sub_coreKt.generateIdentity();
        byte[] plain = utf8("{\"kind\":\"here\"}");
        // seal takes the sender's secret and the receiver's public key, while open takes the
        // reverse pair. Opening with eve's secret fails with BadCiphertext.
        byte[] sealed = Sub_coreKt.seal(alice.getSecret(), bob.getPublicKey(), plain);
        assertArrayEquals(plain, Sub_coreKt.open(bob.getSecret(), alice.getPublicKey(), sealed));
        assertThrows(CoreException.BadCiphertext.class, () -> Sub_coreKt.open(eve.getSecret(), alice.getPublicKey(), sealed));

        // The anonymous form needs only the receiver's key, so opening takes bob's secret alone.
        byte[] anonymous = Sub_coreKt.sealAnonymous(bob.getPublicKey(), plain);
        assertArrayEquals(plain, Sub_coreKt.openAnonymous(bob.getSecret(), anonymous));
        assertThrows(CoreException.BadCiphertext.class, () -> Sub_coreKt.openAnonymous(eve.getSecret(), anonymous));
    }

    @Test
    public void blobOpensWithItsOwnKey() {
        byte[] file = utf8("picture bytes");
        SealedBlob blob = Sub_coreKt.blobSeal(file);
        assertArrayEquals(file, Sub_coreKt.blobOpen(blob.getKey(), blob.getData()));
        // Each blobSeal makes its own key, so a second seal of the same bytes cannot open the
        // first blob.
        SealedBlob other = Sub_coreKt.blobSeal(file);
        assertThrows(CoreException.BadCiphertext.class, () -> Sub_coreKt.blobOpen(other.getKey(), blob.getData()));
    }

    @Test
    public void inviteParsesBackAndNonInviteIsRefused() {
        Invite invite = Sub_coreKt.createInvite(alice.getPublicKey(), "Анна");
        String link = invite.getLink();
        assertTrue(link, link.startsWith(Sub_coreKt.inviteBase()));
        // When indexOf equals lastIndexOf, "/i#" appears at most once in the link.
        assertEquals(link.indexOf("/i#"), link.lastIndexOf("/i#"));
        InviteInfo info = Sub_coreKt.parseInvite(link);
        assertArrayEquals(alice.getPublicKey(), info.getOwnerPublicKey());
        assertEquals(alice.getId(), info.getOwnerId());
        assertArrayEquals(invite.getInviteId(), info.getInviteId());
        assertArrayEquals(invite.getSecret(), info.getSecret());
        // A Cyrillic name must come back unchanged through the link's encoding.
        assertEquals("Анна", info.getName());
        assertThrows(CoreException.BadInvite.class, () -> Sub_coreKt.parseInvite("https://example.org/hello"));
        // A link with the right prefix but an unparsable remainder is refused, just as a foreign
        // URL is.
        assertThrows(CoreException.BadInvite.class, () -> Sub_coreKt.parseInvite(Sub_coreKt.inviteBase() + "@@"));
    }

    @Test
    public void cellIdsAgreeOnBothEndsAndDifferByDirection() {
        // The last argument picks the direction. Each side passes its own secret with the other's
        // public key, and both get the same id; swapping the last key to alice's gives a different
        // one.
        String aliceToBob = Sub_coreKt.cellId(alice.getSecret(), bob.getPublicKey(), bob.getPublicKey());
        assertEquals(aliceToBob, Sub_coreKt.cellId(bob.getSecret(), alice.getPublicKey(), bob.getPublicKey()));
        String bobToAlice = Sub_coreKt.cellId(bob.getSecret(), alice.getPublicKey(), alice.getPublicKey());
        assertEquals(bobToAlice, Sub_coreKt.cellId(alice.getSecret(), bob.getPublicKey(), alice.getPublicKey()));
        assertNotEquals(aliceToBob, bobToAlice);
    }

    @Test
    public void qrMatrixIsASquareOfTheQrSize() {
        QrMatrix qr = Sub_coreKt.qrCode(Sub_coreKt.createInvite(alice.getPublicKey(), "").getLink());
        int size = qr.getSize();
        // QR sizes are 17 plus 4 per version, so 21, 25, 29 and so on.
        assertTrue(size >= 21 && (size - 17) % 4 == 0);
        assertEquals(size * size, qr.getModules().length);
        // The top-left finder pattern: a dark ring around a light ring around a dark 3x3 centre.
        assertEquals(1, qr.getModules()[0]);
        // Modules are stored row-major at index row * size + column, so for size 25, index 26 is
        // (1,1) and index 78 is (3,3).
        assertEquals(0, qr.getModules()[size + 1]);
        assertEquals(1, qr.getModules()[3 * size + 3]);
    }

    @Test
    public void byRefBytesLendTheRemainingBytesOfADirectBufferOnly() {
        ByteBuffer direct = ByteBuffer.allocateDirect(4).put(new byte[]{1, 2, 3, 4});
        direct.position(1);
        // With the position at 1, only the three remaining bytes are lent, and they are read back
        // through the native pointer and length.
        ForeignBytes.ByValue lent = FfiConverterByRefBytes.INSTANCE.lower(direct);
        assertArrayEquals(new byte[]{2, 3, 4}, lent.data.getByteArray(0, lent.len));
        // A heap (non-direct) buffer is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FfiConverterByRefBytes.INSTANCE.lower(ByteBuffer.allocate(4)));
    }
}
