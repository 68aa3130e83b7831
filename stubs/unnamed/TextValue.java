// Stands in for the UI toolkit's text-field value (TextFieldValue): the text and its selection as a packed range.
package unnamed;

public final class TextValue {
    private final String text;
    private final long selection;

    /** Bit 2 of mask leaves the selection at its default (the start of the text). */
    public TextValue(long selection, int mask, String text) {
        this(text, (mask & 2) != 0 ? 0L : selection);
    }

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with a new text (unless bit 1 of mask) and selection (unless bit 2 of mask). */
    public static TextValue copy(TextValue value, String text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }

    public final String getText() {
        return text;
    }

    /** Start in the high 32 bits, end in the low 32 bits. */
    public final long getSelection() {
        return selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).text.equals(text) && ((TextValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=TextRange(" + (int) (selection >> 32) + ", " + (int) selection + "))";
    }
}
