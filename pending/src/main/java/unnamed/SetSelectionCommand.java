/*
 * An edit command that clamps its start and end offsets to the editor buffer's length and sets the
 * selection with the smaller offset first. Equality and hashing use both offsets.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(SelectionEditor editor) {
        int length = editor.buffer.length();
        // Clamping to the range 0 through length keeps out-of-range offsets from reaching
        // setSelection; for example, -3 becomes 0.
        int clampedStart = AppUtils4.coerceIn(this.start, 0, length);
        int lengthAgain = editor.buffer.length();
        int clampedEnd = AppUtils4.coerceIn(this.end, 0, lengthAgain);
        // Reversed offsets are swapped, so start 8 and end 2 on a length-5 buffer clamp to 5 and 2
        // and set the selection (2, 5). Equal offsets take the else branch and give a collapsed
        // selection.
        if(clampedStart < clampedEnd) {
            editor.setSelection(clampedStart, clampedEnd);
        }
        else {
            editor.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof SetSelectionCommand)) {
            return false;
        }
        if(this.start != ((SetSelectionCommand)object0).start) {
            return false;
        }
        return this.end == ((SetSelectionCommand)object0).end;
    }

    @Override
    public int hashCode() {
        // This computes 31·start + end, which agrees with equals because both compare exactly
        // these two fields.
        return this.end + this.start * 0x1F;
    }

    @Override
    public String toString() {
        return Strings.pairToString(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
