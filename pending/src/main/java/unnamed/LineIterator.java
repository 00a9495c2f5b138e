/*
 * Splits a CharSequence into lines, treating "\n", "\r" and "\r\n" as breaks that are left out of
 * the returned strings. hasNext scans ahead once and caches the line end and the width of the
 * break. next then takes that cached result and moves position past the break, so the two calls
 * share state and must alternate.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, v76 {
    /**
     * Width of the break after the cached line (1 or 2), or -1 once the line ran to the end of the
     * text; the initial 0 lets the first hasNext scan.
     */
    public int delimiterKind;
    /**
     * 0 means no line is scanned yet, 1 means a line is cached and ready, 2 means iteration has
     * ended.
     */
    public int state;
    public int position;
    public int lineEnd;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int stateVal = this.state;
        if (stateVal != 0) {
            return stateVal == 1;
        }

        int delimKind = this.delimiterKind;
        // A negative kind means the previous line was the last one, so nothing more is scanned.
        // Empty text still yields one empty line, and "a\n" yields "a" and then "".
        if (delimKind < 0) {
            this.state = 2;
            return false;
        }

        CharSequence str = this.text;
        int end = str.length();
        int idx = this.position;
        int len = str.length();
        // -1 marks the last line, which has no line break after it
        delimKind = -1;
        for (int i = idx; i < len; i++) {
            char ch = str.charAt(i);
            if (ch == '\n' || ch == '\r') {
                int kind;
                if (ch == '\r' && i + 1 < str.length() && str.charAt(i + 1) == '\n') {
                    kind = 2;
                } else {
                    kind = 1;
                }
                delimKind = kind;
                end = i;
                break;
            }
        }

        this.state = 1;
        this.delimiterKind = delimKind;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // Skips the break: for "a\r\nb" the line end is 1 and the kind is 2, so position
            // becomes 3, where "b" starts.
            this.position = delimiterKind + end;
            return text.subSequence(start, end).toString();
        }
        gr5.g();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
