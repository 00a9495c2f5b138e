package unnamed;

public interface Modifier2 {
    public abstract boolean any(q65 predicate);
    public Object fold(u65 operation, Object initial);

    /**
     * Appending ki7.a returns this unchanged; anything else is chained in a CombinedModifier.
     */
    default Modifier2 then(Modifier2 other) {
        return other == ki7.a ? this : new CombinedModifier(this, other);
    }

}
