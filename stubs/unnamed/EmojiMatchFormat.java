// Stand-in for the UI toolkit's emoji-support-match values and their text form.
package unnamed;

public final class EmojiMatchFormat {
    public static final int DEFAULT = 0;
    public static final int NONE = 1;
    public static final int ALL = 2;

    private EmojiMatchFormat() {
    }

    public static String toText(int value) {
        switch (value) {
            case DEFAULT:
                return "EmojiSupportMatch.Default";
            case NONE:
                return "EmojiSupportMatch.None";
            case ALL:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
