/*
 * Applies a composing-text edit to a SelectionEditor. It replaces the current composition range,
 * or the selection when there is no composition, marks the inserted text as the new composition,
 * and then places a collapsed cursor relative to it. Equality, hash and text use only the text
 * string and the cursor offset.
 */
package unnamed;

public final class SetComposingTextCommand implements SelectionCommand {
    public final TextAnchor composingText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.composingText = new TextAnchor(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override // unnamed.SelectionCommand
    public final void apply(SelectionEditor selectionEditor) {
        String str = this.composingText.text;
        int compositionStart = selectionEditor.compositionStart;
        int cursor = -1;
        // A compositionStart of -1 means there is no active composition, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            selectionEditor.replace(str, compositionStart, selectionEditor.compositionEnd);
            // Empty text still replaces the range but sets no new composition span.
            if (str.length() > 0) {
                selectionEditor.setComposition(compositionStart, str.length() + compositionStart);
            }
        } else {
            int start = selectionEditor.selectionStart;
            selectionEditor.replace(str, start, selectionEditor.selectionEnd);
            if (str.length() > 0) {
                selectionEditor.setComposition(start, str.length() + start);
            }
        }
        int selectionStart = selectionEditor.selectionStart;
        int selectionEnd = selectionEditor.selectionEnd;
        // cursor stays -1 unless the selection is collapsed after the replace, and the offset
        // below is then applied from -1.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int position = this.newCursorPosition;
        // A positive position counts from the cursor, where 1 means at the cursor; zero or
        // negative counts back from the start of the text. The result is passed to xsa.k with
        // bounds 0 and the buffer length. Example: cursor 10 with text "abc" gives 10 for position
        // 1 and 7 for position 0.
        int newCursor = xsa.k(position > 0 ? (cursor + position) - 1 : (cursor + position) - str.length(), 0, selectionEditor.buffer.length());
        selectionEditor.setSelection(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return Objects2.nullSafeEquals(this.composingText.text, setComposingTextCommand.composingText.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.composingText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + ((Object) this.composingText.text) + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
