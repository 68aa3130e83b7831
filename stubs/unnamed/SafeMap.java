// Stand-in for the UI toolkit's open-addressed hash map (slot values plus one control byte per slot; 0x80 empty, 0xFF end).
package unnamed;

import java.util.Arrays;

public final class SafeMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long SENTINEL_GROUP = 0xFF80808080808080L;

    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = {SENTINEL_GROUP, ALL_EMPTY};

    public final void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, ALL_EMPTY);
        int capacity = values.length;
        int group = capacity >> 3;
        int shift = (capacity & 7) << 3;
        metadata[group] = (metadata[group] & ~(0xFFL << shift)) | (0xFFL << shift);
    }
}
