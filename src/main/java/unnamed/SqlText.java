package unnamed;

import kotlin.text.StringsKt;

public final class SqlText {

    private SqlText() {
    }

    /**
     * Drops the blank first and last lines, and on every other line the leading blanks up to and
     * including the margin character '|'.
     */
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
