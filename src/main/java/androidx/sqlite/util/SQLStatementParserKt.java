package androidx.sqlite.util;

import unnamed.Checks;
import unnamed.TextUtil;

public final class SQLStatementParserKt {
    public static final String getStatementPrefix(String statementPrefix) {
        statementPrefix.getClass();
        int prefixIndex = getStatementPrefixIndex(statementPrefix);
        if (prefixIndex >= 0 && prefixIndex <= statementPrefix.length()) {
            return statementPrefix.substring(prefixIndex, Math.min(prefixIndex + 3, statementPrefix.length()));
        }
        return null;
    }

    // Skips leading whitespace, line comments and block comments; returns -1 if no statement text is found.
    private static final int getStatementPrefixIndex(String str) {
        int length = str.length() - 2;
        if (length < 0) {
            return -1;
        }
        int index = 0;
        while (index < length) {
            char ch = str.charAt(index);
            if (Checks.compare(ch, 32) > 0) {
                if (ch != '-') {
                    if (ch == '/') {
                        int i = index + 1;
                        if (str.charAt(i) == '*') {
                            int i2;
                            do {
                                i = TextUtil.indexOf(str, '*', i + 1, 4);
                                if (i < 0) {
                                    return -1;
                                }
                                i2 = i + 1;
                            } while (i2 < length && str.charAt(i2) != '/');
                            index = i + 2;
                            continue;
                        }
                    }
                    return index;
                }
                if (str.charAt(index + 1) != '-') {
                    return index;
                }
                index = TextUtil.indexOf(str, '\n', index + 2, 4);
                if (index < 0) {
                    return -1;
                }
            }
            index++;
        }
        return -1;
    }

}
