package unnamed;

/**
 * Two modifiers chained by Modifier2.then: the outer one first, then the inner one.
 */
public final class CombinedModifier implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean any(q65 predicate) {
        return this.outer.any(predicate) || this.inner.any(predicate);
    }

    @Override
    public Object fold(u65 operation, Object initial) {
        return this.inner.fold(operation, this.outer.fold(operation, initial));
    }
}
