// Stand-in for the UI toolkit's colour value: a colour packed into a long (sRGB ARGB in the high 32 bits).
package unnamed;

public final class ColorValue {
    public final long packedValue;

    public ColorValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long rgb(int red, int green, int blue) {
        return fromArgb(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    public static long color(float red, float green, float blue, float alpha, ColorSpaceDef space) {
        return fromArgb(channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
    }

    public static long withAlpha(long color, float alpha) {
        return fromArgb(channel(alpha) << 24 | (toArgb(color) & 0xFFFFFF));
    }

    /** The colour a fraction of the way from start to stop, channel by channel. */
    public static long lerp(long start, long stop, float fraction) {
        int a = toArgb(start);
        int b = toArgb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            out |= (Math.round(from + (to - from) * fraction) & 0xFF) << shift;
        }
        return fromArgb(out);
    }

    /** Whether dark content reads on this colour (relative luminance above one half). */
    public static boolean isLight(long color) {
        int argb = toArgb(color);
        double r = linear(((argb >> 16) & 0xFF) / 255.0);
        double g = linear(((argb >> 8) & 0xFF) / 255.0);
        double b = linear((argb & 0xFF) / 255.0);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b > 0.5;
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255.0f;
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // The toolkit prints Color(r, g, b, a, space) with float channels; this stub prints
        // #AARRGGBB hex.
        return String.format("#%08X", toArgb(packedValue));
    }
}
