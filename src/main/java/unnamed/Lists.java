package unnamed;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * List helpers, and the NFC Type 4 tag the invite service emulates: the NDEF application id, the
 * capability-container and NDEF file ids, the status words, and the NDEF file with the invite.
 */
public final class Lists {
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

    // Kotlin collection functions (kotlin.collections.CollectionsKt, ArraysKt).

    /** A list builder to fill and then build (buildList). */
    public static ItemList newList() {
        return new ItemList();
    }

    public static ItemList build(ItemList builder) {
        return builder.build();
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A mutable list of the elements (Kotlin mutableListOf). */
    public static List mutableListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List map(Iterable items, Action transform) {
        ArrayList out = new ArrayList(sizeOf(items));
        for (Object item : items) {
            out.add(transform.invoke(item));
        }
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List out = toList(items);
        sort(out, comparator);
        return out;
    }

    /** Sorts the list in place, stable. */
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** Adds every element to destination. */
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object item : elements) {
            changed |= destination.add(item);
        }
        return changed;
    }

    /** The size of a collection, or 10 for any other iterable (a capacity guess). */
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
