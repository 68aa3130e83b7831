/*
 * Emulates an NFC Type 4 tag through host card emulation, answering ISO 7816-4 SELECT (0xA4) and
 * READ BINARY (0xB0) commands. A SELECT by application ID succeeds only for Lists.selectAid;
 * selecting the capability-container or NDEF file id stores the bytes to serve in the shared
 * Lists.ndefFile, and READ BINARY returns a slice of them followed by the ok status. Every command
 * fails while Lists.payload is null, and reads fail while ndefFile is null.
 */
package app.sub;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import java.util.Arrays;

import unnamed.KeyUtil;
import unnamed.Lists;

public final class NfcInviteService extends HostApduService {

    @Override
    public final byte[] processCommandApdu(byte[] command, Bundle extras) {
        command.getClass();
        byte[] okStatus = Lists.statusOk;
        byte[] error = Lists.statusError;
        byte[] payload = Lists.payload;
        if (payload == null || command.length < 4) return error;
        if (command[1] == (byte) 0xA4) {
            int p1 = command[2];
            if (p1 == 0x04) {
                // The byte after the header gives the AID length, and the AID is taken from the
                // bytes that follow it.
                int len = command.length > 4 ? command[4] & 0xFF : 0;
                byte[] aid = KeyUtil.copyRange(command, 5, Math.min(command.length, 5 + len));
                return Arrays.equals(aid, Lists.selectAid) ? okStatus : error;
            } else if (p1 == 0x00 && command.length >= 7) {
                byte[] id = KeyUtil.copyRange(command, 5, 7);
                if (Arrays.equals(id, Lists.ccFileId)) {
                    int ndefLen = payload.length;
                    // The capability container embeds the payload length as two bytes, high byte
                    // first.
                    Lists.ndefFile = new byte[]{
                            0x00, 0x0F, 0x20, 0x00, 0x3B, 0x00, 0x34,
                            0x04, 0x06, (byte) 0xE1, 0x04,
                            (byte) (ndefLen >> 8), (byte) ndefLen,
                            0x00, (byte) 0xFF
                    };
                    return okStatus;
                }
                if (Arrays.equals(id, Lists.ndefFileId)) {
                    Lists.ndefFile = payload;
                    return okStatus;
                }
                return error;
            }
        }
        if (command[1] == (byte) 0xB0) {
            byte[] ndef = Lists.ndefFile;
            if (ndef == null) return error;
            // P1 and P2 form a 16-bit offset and a length byte of 0 means 256, so offset 0x0010
            // with length 0x20 returns bytes 16 to 47, clipped to the file's end.
            int offset = ((command[2] & 0xFF) << 8) | (command[3] & 0xFF);
            int len = command.length > 4 ? command[4] & 0xFF : 0;
            if (len == 0) len = 256;
            if (offset > ndef.length) return error;
            byte[] partial = KeyUtil.copyRange(ndef, offset, Math.min(ndef.length, offset + len));
            return KeyUtil.concatBytes(partial, okStatus);
        }
        return error;
    }

    @Override
    public final void onDeactivated(int reason) {

    }
}
