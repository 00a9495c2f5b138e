/*
 * Remember observer that cancels its coroutine scope whenever a() or d() is called; f() does
 * nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCancelHandler implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeCancelHandler(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void a() {
        CoroutineScope scope = this.scope;
        // A CancellableScope is cancelled directly. Any other scope is handed to q26.u with a
        // ScopeLeftCompositionException.
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
            return;
        }
        q26.u(scope, new ScopeLeftCompositionException(1));
    }

    @Override
    public final void d() {
        CoroutineScope scope = this.scope;
        if (scope instanceof CancellableScope) {
            ((CancellableScope) scope).cancel();
            return;
        }
        q26.u(scope, new ScopeLeftCompositionException(1));
    }

    @Override
    public final void f() {
    }
}
