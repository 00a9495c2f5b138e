/*
 * Wraps a handler as a single coroutine-context element under one shared static key, and passes
 * merging, lookup, folding and key removal to MiscUtils.
 */
package unnamed;

public final class ContextElement implements qp1 {
    /**
     * Every instance reports this same key, so a lookup by it finds whichever instance the context
     * holds.
     */
    public static final PermissionReminderHelper key = new PermissionReminderHelper(26);
    public final lw8 handler;

    public ContextElement(lw8 handler) {
        // Fails here with a NullPointerException when the handler is null.
        handler.getClass();
        this.handler = handler;
    }

    @Override
    public final sp1 b0(sp1 sp1Var) {
        return MiscUtils.withCoroutineContext(this, sp1Var);
    }

    @Override
    public final qp1 f0(rp1 key2) {
        return MiscUtils.getElementOrNull(this, key2);
    }

    @Override
    public final Object H(SuspendBiFunction suspendBiFunction, Object obj) {
        return suspendBiFunction.invoke(obj, this);
    }

    @Override
    public final rp1 getKey() {
        return key;
    }

    @Override
    public final sp1 N(rp1 key2) {
        return MiscUtils.minusKey(this, key2);
    }
}
