// Stands in for the Kotlin string functions (kotlin.text.StringsKt).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextUtil {
    private TextUtil() {
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            int index = !startFound ? start : end;
            boolean match = isWhitespace(text.charAt(index));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!match) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first n characters, or the whole text when it is shorter (take). */
    public static String truncate(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        return indexOfIgnoreCase(text.toString(), other.toString()) >= 0;
    }

    private static int indexOfIgnoreCase(String text, String other) {
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** indexOf with Kotlin's default mask: bit 2 set means from the start. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        return text.toString().indexOf(c, Math.max(startIndex, 0));
    }

    /** lastIndexOf with Kotlin's default mask: bit 2 set means from the end. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = text.length() - 1;
        }
        return text.toString().lastIndexOf(c, startIndex);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return text.startsWith(prefix.toString()) ? text.substring(prefix.length()) : text;
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Splits at any of the delimiters into at most limit parts (0: no limit). */
    public static List split(CharSequence text, String[] delimiters, int limit) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int from = 0;
        // A negative limit gives the whole text as one part in this stub, where Kotlin's split
        // throws IllegalArgumentException.
        while (limit == 0 || parts.size() < limit - 1) {
            int best = -1;
            String found = null;
            for (String d : delimiters) {
                int at = s.indexOf(d, from);
                if (at >= 0 && (best < 0 || at < best)) {
                    best = at;
                    found = d;
                }
            }
            if (best < 0) {
                break;
            }
            parts.add(s.substring(from, best));
            from = best + found.length();
        }
        parts.add(s.substring(from));
        return parts;
    }
}
