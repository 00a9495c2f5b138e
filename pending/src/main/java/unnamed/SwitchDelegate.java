/*
 * Forwards resolve and getSource to one of two delegate types chosen by kind: 0 means
 * ResolvingSource, and any other value means SqliteTransactionRunner. The delegate is cast on
 * every call, so kind must match the delegate's actual class or a ClassCastException is thrown.
 */
package unnamed;

public final class SwitchDelegate implements SourceResolver, RequestHandler {

    public final int kind;
    public final Object delegate;

    @Override
    public final Object resolve(String str, Transformer transformer, ContinuationImpl continuationImpl) {
        switch (this.kind) {
            case 0:
                return ((ResolvingSource) this.delegate).resolve(str, transformer, continuationImpl);
            default:
                return ((SqliteTransactionRunner) this.delegate).resolve(str, transformer, continuationImpl);
        }
    }

    @Override
    public final ConnectionHandle getSource() {
        switch (this.kind) {
            case 0:
                return ((ResolvingSource) this.delegate).source;
            default:
                return ((SqliteTransactionRunner) this.delegate).source;
        }
    }

    /**
     * Stores kind and delegate unchecked; consistency between them is the caller's responsibility.
     */
    public SwitchDelegate(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }
}
