// Stands in for the UI toolkit's key-command step of a text field's key input (kind 18): one EditAction applied to the
// prepared selection, by characters, words and lines of the plain text (no laid-out text here).
package unnamed;

import android.content.ClipData;

import kotlin.Unit;

public final class EditActionCommand implements Action {
    public final EditAction action;
    public final InputController input;
    public final BooleanRef outcome;
    public final byte kind;

    public EditActionCommand(EditAction action, InputController input, BooleanRef outcome, byte kind) {
        this.action = action;
        this.input = input;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object prepared) {
        SelectionSnapshot s = (SelectionSnapshot) prepared;
        String t = s.text;
        int start = s.start();
        int end = s.end();
        int lo = Math.min(start, end);
        int hi = Math.max(start, end);
        boolean collapsed = start == end;
        switch (action) {
            case LEFT_CHAR: move(s, collapsed ? prevChar(t, end) : lo); break;
            case RIGHT_CHAR: move(s, collapsed ? nextChar(t, end) : hi); break;
            case LEFT_WORD: move(s, prevWord(t, end)); break;
            case RIGHT_WORD: move(s, nextWord(t, end)); break;
            case PREV_PARAGRAPH: move(s, prevParagraph(t, end)); break;
            case NEXT_PARAGRAPH: move(s, nextParagraph(t, end)); break;
            case LINE_START: case LINE_LEFT: move(s, lineStart(t, end)); break;
            case LINE_END: case LINE_RIGHT: move(s, lineEnd(t, end)); break;
            case UP: move(s, lineUp(t, end)); break;
            case DOWN: move(s, lineDown(t, end)); break;
            // Page keys jump to the ends of the text here, unlike the toolkit, which moves by the
            // height of the visible page.
            case PAGE_UP: case HOME: move(s, 0); break;
            case PAGE_DOWN: case END: move(s, t.length()); break;
            case SELECT_LEFT_CHAR: s.select(start, prevChar(t, end)); break;
            case SELECT_RIGHT_CHAR: s.select(start, nextChar(t, end)); break;
            case SELECT_LEFT_WORD: s.select(start, prevWord(t, end)); break;
            case SELECT_RIGHT_WORD: s.select(start, nextWord(t, end)); break;
            case SELECT_PREV_PARAGRAPH: s.select(start, prevParagraph(t, end)); break;
            case SELECT_NEXT_PARAGRAPH: s.select(start, nextParagraph(t, end)); break;
            case SELECT_LINE_START: case SELECT_LINE_LEFT: s.select(start, lineStart(t, end)); break;
            case SELECT_LINE_END: case SELECT_LINE_RIGHT: s.select(start, lineEnd(t, end)); break;
            case SELECT_UP: s.select(start, lineUp(t, end)); break;
            case SELECT_DOWN: s.select(start, lineDown(t, end)); break;
            case SELECT_PAGE_UP: case SELECT_HOME: s.select(start, 0); break;
            case SELECT_PAGE_DOWN: case SELECT_END: s.select(start, t.length()); break;
            case SELECT_ALL: s.select(0, t.length()); break;
            case DESELECT: move(s, end); break;
            case DELETE_PREV_CHAR: delete(s, collapsed ? prevChar(t, end) : lo, hi); break;
            case DELETE_NEXT_CHAR: delete(s, lo, collapsed ? nextChar(t, end) : hi); break;
            case DELETE_PREV_WORD: delete(s, collapsed ? prevWord(t, end) : lo, hi); break;
            case DELETE_NEXT_WORD: delete(s, lo, collapsed ? nextWord(t, end) : hi); break;
            case DELETE_FROM_LINE_START: delete(s, collapsed ? lineStart(t, end) : lo, hi); break;
            case DELETE_TO_LINE_END: delete(s, lo, collapsed ? lineEnd(t, end) : hi); break;
            case NEW_LINE: replace(s, lo, hi, "\n"); break;
            case TAB: replace(s, lo, hi, "\t"); break;
            case COPY:
                if (input.clipboard == null || collapsed) {
                    outcome.element = false;
                } else {
                    input.clipboard.setPrimaryClip(ClipData.newPlainText(null, t.substring(lo, hi)));
                }
                break;
            case CUT:
                if (input.clipboard == null || collapsed) {
                    outcome.element = false;
                } else {
                    input.clipboard.setPrimaryClip(ClipData.newPlainText(null, t.substring(lo, hi)));
                    delete(s, lo, hi);
                }
                break;
            case PASTE: {
                ClipData clip = input.clipboard == null ? null : input.clipboard.getPrimaryClip();
                if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                    outcome.element = false;
                } else {
                    replace(s, lo, hi, clip.getItemAt(0).getText().toString());
                }
                break;
            }
            default:
                // UNDO, REDO and CENTER: no edit history is kept here and the centre key does nothing in a field.
                outcome.element = false;
                break;
        }
        return Unit.INSTANCE;
    }

    private static void move(SelectionSnapshot s, int offset) {
        s.select(offset, offset);
    }

    private static void replace(SelectionSnapshot s, int from, int to, String text) {
        s.text = s.text.substring(0, from) + text + s.text.substring(to);
        move(s, from + text.length());
    }

    private static void delete(SelectionSnapshot s, int from, int to) {
        replace(s, Math.min(from, to), Math.max(from, to), "");
    }

    /**
     * This steps one code point at a time. The toolkit steps by grapheme cluster, so an accented
     * letter built from several code points takes one step there and several here.
     */
    private static int prevChar(String t, int i) {
        return i <= 0 ? 0 : t.offsetByCodePoints(i, -1);
    }

    private static int nextChar(String t, int i) {
        return i >= t.length() ? t.length() : t.offsetByCodePoints(i, 1);
    }

    /**
     * Word edges here are only runs of whitespace. The toolkit takes word boundaries from the
     * laid-out text's word iterator.
     */
    private static int prevWord(String t, int i) {
        while (i > 0 && Character.isWhitespace(t.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && !Character.isWhitespace(t.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    private static int nextWord(String t, int i) {
        while (i < t.length() && Character.isWhitespace(t.charAt(i))) {
            i++;
        }
        while (i < t.length() && !Character.isWhitespace(t.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Lines end only at '\n' here. The toolkit's line moves use the laid-out lines, so a wrapped
     * paragraph counts as several lines there.
     */
    private static int lineStart(String t, int i) {
        return t.lastIndexOf('\n', i - 1) + 1;
    }

    private static int lineEnd(String t, int i) {
        int n = t.indexOf('\n', i);
        return n < 0 ? t.length() : n;
    }

    private static int prevParagraph(String t, int i) {
        int start = lineStart(t, i);
        return start == i && i > 0 ? lineStart(t, i - 1) : start;
    }

    private static int nextParagraph(String t, int i) {
        int end = lineEnd(t, i);
        return end == i && i < t.length() ? lineEnd(t, i + 1) : end;
    }

    /**
     * This keeps the character column, clamped to the previous line's end. The toolkit keeps the
     * horizontal pixel position across laid-out lines.
     */
    private static int lineUp(String t, int i) {
        int start = lineStart(t, i);
        if (start == 0) {
            return 0;
        }
        int prevStart = lineStart(t, start - 1);
        return Math.min(prevStart + (i - start), start - 1);
    }

    private static int lineDown(String t, int i) {
        int end = lineEnd(t, i);
        if (end == t.length()) {
            return t.length();
        }
        int nextStart = end + 1;
        return Math.min(nextStart + (i - lineStart(t, i)), lineEnd(t, nextStart));
    }
}
