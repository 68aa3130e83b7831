// Stands in for the UI toolkit's prepared selection a key command edits (the text and its packed selection).
package unnamed;

public final class SelectionSnapshot {
    public final TextValue original;
    public final OffsetMapping mapping;
    public final TextLayoutResult layoutResult;
    public final InputState state;
    public String text;
    /** Start in the high 32 bits, end in the low 32 bits. */
    public long selection;

    public SelectionSnapshot(TextValue original, OffsetMapping mapping, TextLayoutResult layoutResult, InputState state) {
        this.original = original;
        this.mapping = mapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.text = original.getText();
        this.selection = original.getSelection();
    }

    public final int start() {
        return (int) (selection >> 32);
    }

    public final int end() {
        return (int) selection;
    }

    public final void select(int start, int end) {
        selection = SelectionUtils.packRange(start, end);
    }
}
