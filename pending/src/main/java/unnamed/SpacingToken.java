/*
 * Integer field directive whose width rules come from its padding kind. Equality and hashing use
 * only that kind.
 */
package unnamed;

public final class SpacingToken extends IntFieldDirective {
    public final Padding kind;

    /**
     * ZERO gives a minimum of 2 and no space padding. SPACE gives a minimum of 1 and space padding
     * of 2. Any other kind gives 1 and null.
     */
    public SpacingToken(Padding kind) {
        // minimum digit count and space padding both depend on the padding kind
        super(DirectiveField.INSTANCE, kind == Padding.ZERO ? 2 : 1, kind == Padding.SPACE ? 2 : null);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpacingToken) {
            Padding otherKind = ((SpacingToken) other).kind;
            if (this.kind == otherKind) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return kind.hashCode();
    }
}
