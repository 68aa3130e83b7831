// Stands in for the UI toolkit's slot-table group array helpers (five ints a group, the data anchor last).
package unnamed;

public final class SlotMath {
    private SlotMath() {
    }

    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
