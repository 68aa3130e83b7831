// Stand-in for the UI toolkit's text-field colours (kept; nothing is drawn).
package unnamed;

public final class FieldColors {
    public final long[] colors;

    public FieldColors(long[] colors) {
        this.colors = colors;
    }

    /** The theme's text-field colours: text, container and indicator colours from the scheme. */
    public static FieldColors textFieldColors(ColorPalette scheme, Composer composer) {
        return new FieldColors(new long[] {scheme.onSurface, scheme.onSurface, scheme.surfaceContainerHighest, scheme.surfaceContainerHighest,
                scheme.primary, scheme.onSurfaceVariant, scheme.primary, scheme.error});
    }

    /** A copy with the given colours in the toolkit's slot order; a null slot keeps the theme's colour. */
    public FieldColors withColors(Object... slots) {
        long[] out = new long[Math.max(colors.length, slots.length)];
        System.arraycopy(colors, 0, out, 0, colors.length);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                out[i] = (Long) slots[i];
            }
        }
        return new FieldColors(out);
    }
}
