// Stands in for the UI toolkit's slot table as the tooling reads it: the composer's groups flattened in order, five ints a group.
package unnamed;

import java.util.ArrayList;

public final class SlotTable {
    private final Composer composer;
    public int groupsSize;

    public SlotTable(Composer composer) {
        this.composer = composer;
    }

    /** A reader over the groups and slots as they are now. */
    public final SlotReader openReader() {
        ArrayList<Composer.Group> groups = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        composer.flatten(groups, parents);
        groupsSize = groups.size();
        return new SlotReader(groups, parents);
    }
}
