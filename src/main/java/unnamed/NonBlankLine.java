package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the lines of a stored list that hold something; blank lines are skipped.
 */
public final class NonBlankLine implements Function1 {

    @Override
    public final Object invoke(Object line) {
        return !kotlin.text.StringsKt.isBlank((CharSequence) line);
    }
}
