package unnamed;

/**
 * A top bar's action button over a scope, a store and the navigator, under the name the filter
 * manager's top bar builds (kind 5); the body is ContentLambda8's kind 5, the same button under another name.
 */
public final class ScopedActionLambda implements SuspendBiFunction {
    public final ContentLambda8 body;

    public ScopedActionLambda(Object scope, Object store, Context3 navigator, int kind) {
        this.body = new ContentLambda8(scope, store, navigator, kind);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.body.invoke(first, second);
    }
}
