// Stands in for the slot-table tooling's position of a found object (its group, and its slot there or null for the group key).
package unnamed;

public final class SlotPath {
    public final int group;
    public final Integer slot;

    public SlotPath(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
