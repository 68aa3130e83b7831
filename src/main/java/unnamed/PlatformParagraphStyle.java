/*
 * Value type pairing a font padding flag with an emoji support match mode; equals and hashCode
 * both use the two fields, and toString renders the mode through EmojiMatchFormat rather than as a
 * raw number.
 */
package unnamed;

/**
 * Paragraph style holding the font padding flag and the emoji support match mode.
 */
public final class PlatformParagraphStyle {

    /**
     * Default holds the same values as the no-argument constructor, so the two compare equal.
     */
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    /**
     * Two styles are equal only when both fields match; null and objects of other types are never
     * equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PlatformParagraphStyle)) {
                return false;
            } else {
                PlatformParagraphStyle that = (PlatformParagraphStyle) other;
                if (this.includeFontPadding != that.includeFontPadding) {
                    return false;
                } else {
                    return this.emojiSupportMatch == that.emojiSupportMatch;
                }
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash is 31 times the padding hash plus the mode; for example padding true (Boolean
        // hash 1231) with mode 0 gives 38161.
        int paddingHash = Boolean.hashCode(this.includeFontPadding) * 31;
        return Integer.hashCode(this.emojiSupportMatch) + paddingHash;
    }

    public final String toString() {
        // The mode is shown as text from EmojiMatchFormat, while the flag is printed as true or
        // false.
        String matchText = EmojiMatchFormat.toText(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + matchText + ')';
    }
}
