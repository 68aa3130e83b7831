// Stands in for the Kotlin byte-array helpers (kotlin.collections.ArraysKt: joinToString, copyOfRange, plus).
package unnamed;

import java.util.Arrays;

public final class KeyUtil {
    private KeyUtil() {
    }

    /**
     * joinToString$default: a set mask bit takes the default of that parameter (1 separator ", ",
     * 2 prefix "", 4 postfix "", 8 no limit, 16 truncated, 32 no transform); the prefix, postfix,
     * limit and truncated parameters are not passed here, so they always keep their defaults.
     */
    public static String toHex(byte[] bytes, CharSequence separator, Action transform, int mask) {
        if ((mask & 1) != 0)
            separator = ", ";
        if ((mask & 32) != 0)
            transform = null;
        var out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0)
                out.append(separator);
            out.append(transform == null ? String.valueOf(bytes[i]) : (CharSequence) transform.invoke(bytes[i]));
        }
        return out.toString();
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
