/*
 * Finds where the statement text starts in an SQL string, past leading whitespace, line comments
 * and block comments, and returns up to its first three characters, or null when nothing but
 * whitespace and comments is found.
 */
package androidx.sqlite.util;

import unnamed.Checks;
import unnamed.TextUtil;

public final class SQLStatementParserKt {
    public static final String getStatementPrefix(String sql) {
        sql.getClass();
        int prefixIndex = getStatementPrefixIndex(sql);
        if (prefixIndex >= 0 && prefixIndex <= sql.length()) {
            return sql.substring(prefixIndex, Math.min(prefixIndex + 3, sql.length()));
        }
        return null;
    }

    // Skips leading whitespace, line comments and block comments; returns -1 if no statement text is found.
    private static final int getStatementPrefixIndex(String sql) {
        // The scan stops two characters before the end, which keeps the index + 1 and afterStar
        // lookahead reads in range; a string shorter than two characters returns -1 at once.
        int length = sql.length() - 2;
        if (length < 0) {
            return -1;
        }
        int index = 0;
        while (index < length) {
            char ch = sql.charAt(index);
            if (Checks.compare(ch, 32) > 0) {
                if (ch != '-') {
                    if (ch == '/') {
                        int i = index + 1;
                        if (sql.charAt(i) == '*') {
                            int afterStar;
                            // Repeats the '*' search until a '/' follows it; index = i + 2 then
                            // lands just past the closing '/', and continue skips the index++
                            // below.
                            do {
                                i = TextUtil.indexOf(sql, '*', i + 1, 4);
                                if (i < 0) {
                                    return -1;
                                }
                                afterStar = i + 1;
                            } while (afterStar < length && sql.charAt(afterStar) != '/');
                            index = i + 2;
                            continue;
                        }
                    }
                    return index;
                }
                if (sql.charAt(index + 1) != '-') {
                    return index;
                }
                // For '--', jumps to the newline that ends the comment and the index++ below steps
                // past it, so "-- x\nSELECT" resumes at 'S' and yields "SEL".
                index = TextUtil.indexOf(sql, '\n', index + 2, 4);
                if (index < 0) {
                    return -1;
                }
            }
            index++;
        }
        return -1;
    }

}
