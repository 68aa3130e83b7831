// Stands in for the string concatenation helpers of compiled Kotlin string templates.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** prefix followed by value, e.g. 7 and "Bad id: " give "Bad id: 7". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
