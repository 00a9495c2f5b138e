package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** The lines of a text, split at \n, \r\n and \r, as a sequence. */
public final class TextSequence implements kotlin.sequences.Sequence {
    public final int kind;
    public final CharSequence text;

    public TextSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Iterator iterator() {
        return StringsKt.lineSequence(this.text).iterator();
    }
}
