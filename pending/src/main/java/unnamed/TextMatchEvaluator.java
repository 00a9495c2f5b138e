/*
 * Tests a subject's text either for containing a fixed string (kind 0) or against a ye9 pattern
 * (kind 1), with the kind set by the constructor used. The contains form lowercases both sides in
 * the root locale, normalizing the needle first, so matching ignores case. weight gives 6 for
 * contains and 8 for a pattern, and toString renders :contains(...) or :matches(...).
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

public final class TextMatchEvaluator extends ElementCondition {
    public final int kind;
    public final Serializable value;

    public TextMatchEvaluator(String string) {
        super();
        this.kind = 0;
        // Root locale keeps lowercasing independent of the default locale, such as Turkish rules
        // for i.
        string = TextNormalizer.normalize(string).toLowerCase(Locale.ROOT);
        string.getClass();
        this.value = string;
    }

    @Override
    public final int weight() {
        switch (this.kind) {
            default: {
                return 8;
            }
            case 0: 
        }
        return 6;
    }

    @Override
    public final boolean test(Subject subject) {
        Serializable object = this.value;
        switch (this.kind) {
            case 0: {
                String text = subject.text();
                String lowered;
                if (text != null) {
                    lowered = text.toLowerCase(Locale.ROOT);
                    lowered.getClass();
                } else {
                    // A null subject text is searched as empty instead of throwing.
                    lowered = "";
                }
                return StringChecks.containsText(lowered, (String) object, false);
            }
            default:
                // Any non-null result from ye9.b counts as a match.
                return ye9.b((ye9) object, subject.text()) != null;
        }
    }

    @Override
    public final String toString() {
        Serializable object = this.value;
        switch (this.kind) {
            case 0:
                return DescriptorHelper.concat(":contains(", (String) object, ")");
            default:
                return DescriptorHelper.concat(":matches(", ((ye9) object).d(), ")");
        }
    }

    public TextMatchEvaluator(ye9 pattern) {
        super();
        this.kind = 1;
        this.value = pattern;
    }
}
