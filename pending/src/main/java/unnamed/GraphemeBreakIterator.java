/*
 * Finds user-perceived character boundaries with the JDK character BreakIterator, run over a
 * String copy of the text.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreakIterator extends ComposeHelpers {
    public final BreakIterator iterator;

    public GraphemeBreakIterator(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int getNextIndexRaw(int i) {
        // Returns the first boundary after i, or BreakIterator.DONE (-1) when none follows.
        return this.iterator.following(i);
    }

    @Override
    public final int getPreviousIndexRaw(int i) {
        return this.iterator.preceding(i);
    }
}
