// Stand-in for the UI toolkit's row layout measure policy factory.
package unnamed;

public final class Rows {
    private static final RowMeasurePolicy DEFAULT_POLICY = new RowMeasurePolicy(Arrangements.start, Alignments.top);

    private Rows() {
    }

    /**
     * Ignores composer and changed; the toolkit remembers non-default policies.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        if (arrangement == Arrangements.start && alignment == Alignments.top) {
            return DEFAULT_POLICY;
        }
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
