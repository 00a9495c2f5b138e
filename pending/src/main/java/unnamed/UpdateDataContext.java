/*
 * Builds a linked chain of context elements, one per nested updateData scope, each remembering the
 * ScopeAction that opened it and the enclosing element. updateData walks this chain from the
 * innermost element outward to detect a nested update on the same store. The remaining methods
 * route context folding, lookup, combining and removal through MiscUtils under the key KIND_18.
 */
package unnamed;

public final class UpdateDataContext implements ContextElement {
    public final UpdateDataContext parent;
    public final ScopeAction owner;

    public UpdateDataContext(UpdateDataContext updateDataContext, ScopeAction scopeAction) {
        super();
        this.parent = updateDataContext;
        this.owner = scopeAction;
    }

    @Override
    public final Object fold(SuspendBiFunction compile, Object object) {
        return compile.invoke(object, this);
    }

    @Override
    public final Flow2 get(ElementKey elementKey) {
        return MiscUtils.minusKey(this, elementKey);
    }

    /**
     * Compares by reference, checking this element and then each parent in turn; reaching the
     * outermost element without a match returns normally.
     */
    public final void updateData(DataProvider dataProvider) {
        if (this.owner != (Object) dataProvider) {
            final UpdateDataContext parent = this.parent;
            if (parent != null) {
                parent.updateData(dataProvider);
            }
        } else {
            // A match means the same store is already inside an update further out, so the call is
            // rejected through Logger4.fail.
            Logger4.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
    }

    @Override
    public final Flow2 plus(Flow2 flow2) {
        return MiscUtils.withCoroutineContext(this, flow2);
    }

    @Override
    public final ContextElement minusKey(ElementKey elementKey) {
        return MiscUtils.getElementOrNull(this, elementKey);
    }

    @Override
    public final ElementKey getKey() {
        return ContentAccess.KIND_18;
    }
}
