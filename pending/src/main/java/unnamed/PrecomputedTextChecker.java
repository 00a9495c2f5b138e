/*
 * Accepts a character sequence only when it is an Android PrecomputedText instance.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends ErrorResultFactory {
    @Override
    public final boolean accepts(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
