// Stand-in for the UI toolkit's column layout measure policy factory.
package unnamed;

public final class Columns {
    private static final ColumnMeasurePolicy DEFAULT_POLICY = new ColumnMeasurePolicy(Arrangements.top, Alignments.start);

    private Columns() {
    }

    /**
     * Ignores composer and changed; non-default policies are rebuilt each call, not remembered.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        if (arrangement == Arrangements.top && alignment == Alignments.start) {
            return DEFAULT_POLICY;
        }
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
