/*
 * Reads tokens from an in-memory string through a shared position, where -1 marks it as exhausted.
 * nextToken and expectToken consume the first non-whitespace character, while canReadValue and
 * skipWhitespace only move past whitespace. peekValueForKey looks ahead and then restores both
 * position and peeked. Space, newline, carriage return and tab are the only whitespace.
 */
package unnamed;

public class TextTokenReader extends TokenReader {

    public final String input;

    public TextTokenReader(String input, ReaderSettings metrics) {
        super(metrics);
        if (input == null) throw new NullPointerException();
        this.input = input;
    }

    @Override
    public final CharSequence getSource() {
        return input;
    }

    @Override
    public final int prefetchOrEof(int pos) {
        // Returns pos itself while it lies inside the string, so the character there can be read;
        // at or past the end it returns -1.
        return pos < input.length() ? pos : -1;
    }

    // Returns the class of the next non-whitespace character; 10 marks end of input.
    @Override
    public byte nextToken() {
        int i = position;
        while (i != -1 && i < input.length()) {
            char ch = input.charAt(i++);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                position = i;
                return ComposeUtils.lookupAsciiByte(ch);
            }
        }
        position = input.length();
        return 10;
    }

    @Override
    public int skipWhitespace() {
        int i = position;
        if (i == -1) return i;
        // Stops on the first non-whitespace character without consuming it. At end of input,
        // position becomes input.length(), not -1.
        while (i < input.length()) {
            char ch = input.charAt(i);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') break;
            ++i;
        }
        return (position = i);
    }

    // Looks ahead for an object whose first key equals the given one and returns its value;
    // the read position is always restored.
    @Override
    public final String peekValueForKey(String value, boolean isFieldNameValue) {
        if (value == null) throw new NullPointerException();
        final int offset = position;
        try {
            byte t = nextToken();
            // Only a first token of class 6, followed by a matching key and a class 5 token,
            // yields a value; any other shape returns null.
            if (t != 6) return null;
            if (!Equality.nullSafeEquals(peekString(isFieldNameValue), value)) return null;
            peeked = null;
            t = nextToken();
            if (t != 5) return null;
            return peekString(isFieldNameValue);
        } finally {
            position = offset;
            peeked = null;
        }
    }

    @Override
    public void expectToken(char expected) {
        int i = position;
        if (i == -1) {
            unexpectedToken(expected);
            throw null;
        }
        while (i < input.length()) {
            char ch = input.charAt(i++);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                position = i;
                if (ch != expected) {
                    unexpectedToken(expected);
                    throw null;
                }
                return;
            }
        }
        // When only whitespace remains, position is set to -1 before the error is reported.
        position = -1;
        unexpectedToken(expected);
        throw null;
    }

    @Override
    public boolean canReadValue() {
        int i = position;
        if (i == -1) return false;
        while (i < input.length()) {
            char ch = input.charAt(i);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                // Position stops on the character itself, so the value reader that follows still
                // sees it.
                position = i;
                return isValueStart(ch);
            }
            ++i;
        }
        position = i;
        return false;
    }

    @Override
    public final String readKeyString() {
        expectToken('"');
        int start = position;
        // Searches for the closing quote from the first character after the opening one. For input
        // "ab": 1 at position 0, start is 1 and end is 3, so ab is returned and position becomes
        // 4.
        int end = Utilities.indexOf(input, '"', start, 4);
        if (end == -1) {
            readLenient();
            int curr = position;
            TokenReader.fail(this, PathJoiner.concat("Expected quotation mark '\"', but had '", curr == input.length() || curr < 0 ? "EOF" : String.valueOf(input.charAt(curr)), "' instead"), curr, null, 4);
            throw null;
        }
        for (int i = start; i < end; i++) {
            char ch = input.charAt(i);
            // A backslash anywhere in the key hands the whole read to readEscapedString, starting
            // again from the key's first character.
            if (ch == '\\') return readEscapedString(input, position, i);
        }
        position = (end + 1);
        return input.substring(start, end);
    }
}
