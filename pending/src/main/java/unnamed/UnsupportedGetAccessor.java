/*
 * Property accessor created without a receiver; refresh is forwarded to its reflected target, and
 * reading through get or transform never returns a value.
 */
package unnamed;

public class UnsupportedGetAccessor extends PropertyAccessorBase implements RefreshableGetter {
    public UnsupportedGetAccessor(int arity, Class owner, String name, String signature) {
        super(IDeclarationContainer.NO_RECEIVER, owner, name, signature, arity);
    }

    @Override
    public final Member asSelf() {
        Companion3.INSTANCE.getClass();
        return this;
    }

    @Override
    public final void refresh() {
        ((RefreshableGetter) reflectedTarget()).refresh();
    }

    // Reading is not supported here; always throws after refreshing
    @Override
    public Object get(Object obj) {
        refresh();
        throw null;
    }

    @Override
    public final Object transform(Object obj) {
        // Delegates to get, so it throws in the same way.
        return get(obj);
    }
}
