/*
 * Deletes a given number of code points before the selection start and after the selection end,
 * counting a surrogate pair as one code point and stopping at either end of the buffer. Both
 * counts must be non-negative, and the constructor reports otherwise through
 * Failures.failArgument.
 */
package unnamed;

public final class DeleteSurroundingInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Failures.failArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void applyTo(SelectionEditor editor) {
        // Each pass adds one code point by looking at the two chars just before the span counted
        // so far. For example, with selectionStart 6 and a surrogate pair at 4 and 5, one
        // requested code point makes before 2, so chars 4 to 5 are deleted.
        int before = 0;
        for (int res = 0; res < this.lengthBeforeCursor; res++) {
            int next = before + 1;
            // Stops at the buffer start. For example, with selectionStart at 1 and three requested
            // code points, before becomes 1. This also keeps charAt from reading index -1.
            if (editor.selectionStart <= next) {
                before = editor.selectionStart;
                break;
            }
            char charAt = editor.charAt((editor.selectionStart - next) - 1);
            char charAt2 = editor.charAt(editor.selectionStart - next);
            // a surrogate pair counts as one code point
            if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(charAt2)) {
                before += 2;
            } else {
                before = next;
            }
        }
        int after = 0;
        for (int res = 0; res < this.lengthAfterCursor; res++) {
            int next = after + 1;
            // This is checked before reading charAt(selectionEnd + next), which keeps that index
            // inside the buffer. With selectionEnd 8, a buffer of length 10 and five requested
            // code points, after reaches 1; then next is 2, the end is hit and after becomes 2.
            if (editor.selectionEnd + next >= editor.buffer.length()) {
                after = editor.buffer.length() - editor.selectionEnd;
                break;
            }
            char charAt3 = editor.charAt((editor.selectionEnd + next) - 1);
            char charAt4 = editor.charAt(editor.selectionEnd + next);
            if (Character.isHighSurrogate(charAt3) && Character.isLowSurrogate(charAt4)) {
                after += 2;
            } else {
                after = next;
            }
        }
        // The after range is deleted first, so selectionStart is still where the before range was
        // counted from.
        editor.delete(editor.selectionEnd, editor.selectionEnd + after);
        editor.delete(editor.selectionStart - before, editor.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingInCodePointsCommand that = (DeleteSurroundingInCodePointsCommand) other;
        if (this.lengthBeforeCursor != that.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // Combines both lengths as 31 * before + after, matching equals; lengths 2 and 3 give 65.
        int result = this.lengthBeforeCursor;
        result = result * 31;
        return lengthAfterCursor + result;
    }

    @Override
    public String toString() {
        return Strings.format(lengthBeforeCursor, lengthAfterCursor,
                "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
