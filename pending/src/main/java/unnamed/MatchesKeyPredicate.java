/*
 * Predicate over ShareRef values used as a Transformer: transform answers Boolean.TRUE when the
 * argument's key equals the stored reference's key, compared null-safely, and its type matches by
 * ==.
 */
package unnamed;

public final class MatchesKeyPredicate implements Transformer {
    public final int kind;
    public final ShareRef reference;

    public MatchesKeyPredicate(ShareRef shareRef, int kind) {
        this.kind = kind;
        this.reference = shareRef;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not a ShareRef fails here with ClassCastException. Both
                // kinds run the same test.
                ShareRef candidate = (ShareRef) obj;
                return Boolean.valueOf(Equality.nullSafeEquals(candidate.key, this.reference.key) && candidate.type == this.reference.type);
            default:
                ShareRef candidate2 = (ShareRef) obj;
                return Boolean.valueOf(Equality.nullSafeEquals(candidate2.key, this.reference.key) && candidate2.type == this.reference.type);
        }
    }
}
