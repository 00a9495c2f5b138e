/*
 * Applies a text commit to a SelectionEditor: the text replaces the active composition, or the
 * selection when there is none, and the selection is then collapsed to one point computed from
 * newCursorPosition. Equality, hashing and toString depend only on the committed string and that
 * position.
 */
package unnamed;

public final class CommitTextCommand implements fe3 {
    public final TextAnchor text;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new TextAnchor(str), i);
    }

    @Override
    public final void a(SelectionEditor selEdit) {
        int compositionStart = selEdit.compositionStart;
        TextAnchor textAnchor = this.text;
        // Stays -1 unless the selection is collapsed after the replace, so a non-empty selection
        // makes the target be computed from -1.
        int cursor = -1;
        // Replaces the composition if there is one, otherwise the selection.
        if (compositionStart != -1) {
            selEdit.replace(textAnchor.text, compositionStart, selEdit.compositionEnd);
        } else {
            selEdit.replace(textAnchor.text, selEdit.selectionStart, selEdit.selectionEnd);
        }
        int start = selEdit.selectionStart;
        int end = selEdit.selectionEnd;
        if (start == end) {
            cursor = end;
        }
        int position = this.newCursorPosition;
        // Positive positions count forward from the cursor, others count back past the text:
        // cursor 5 and position 2 give 6, while position 0 with text "abc" gives 5 + 0 - 3 = 2.
        int target = position > 0 ? cursor + position - 1 : cursor + position - textAnchor.text.length();
        // The target, 0 and the buffer length go to xsa.k, and its result becomes both ends of the
        // selection.
        int coerceIn = xsa.k(target, 0, selEdit.buffer.length());
        selEdit.setSelection(coerceIn, coerceIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        return q26.q(this.text.text, ((CommitTextCommand) obj).text.text) && this.newCursorPosition == ((CommitTextCommand) obj).newCursorPosition;
    }

    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    public CommitTextCommand(TextAnchor textAnchor, int i) {
        this.text = textAnchor;
        this.newCursorPosition = i;
    }
}
