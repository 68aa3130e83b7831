// Stands in for the UI toolkit's slot-table reader.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotReader {
    public final int[] groups;
    public final int groupCount;
    public final int slotsSize;
    private final Object[] slots;
    private final List<Integer> parents;

    SlotReader(List<Composer.Group> flat, List<Integer> parents) {
        this.parents = parents;
        groupCount = flat.size();
        groups = new int[groupCount * 5];
        ArrayList<Object> all = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            Composer.Group g = flat.get(i);
            groups[i * 5] = g.key;
            groups[i * 5 + 1] = parents.get(i);
            groups[i * 5 + 4] = all.size();
            all.addAll(g.slots);
        }
        slots = all.toArray();
        slotsSize = slots.length;
    }

    /** Groups here are keyed by int only. */
    public final boolean hasObjectKey(int group) {
        return false;
    }

    public final Object groupObjectKey(int group) {
        return null;
    }

    public final Object slot(int group, int index) {
        return slots[groups[group * 5 + 4] + index];
    }

    /** The keys of the groups from the root down to group (and the slot index when one is given). */
    public final ArrayList<Object> readPath(int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        for (int g = group; g >= 0; g = parents.get(g)) {
            path.add(0, groups[g * 5]);
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }

    public final void close() {
    }
}
