/*
 * A condition that asks the owner whether it accepts the RequestEntry now held in bindings, at the
 * stored index. The holder is read at each check, so later changes to it are seen.
 */
package unnamed;

public final class PredicateAdapter implements Condition {
    public final RequestHandler owner;
    public final Holder bindings;
    public final int index;

    public PredicateAdapter(final RequestHandler owner, final Holder bindings, final int index) {
        this.owner = owner;
        this.bindings = bindings;
        this.index = index;
    }

    @Override
    public final boolean isMet() {
        return this.owner.accepts((RequestEntry)this.bindings.value, this.index);
    }
}
