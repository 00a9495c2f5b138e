package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A coroutine scope bound to the composition: its jobs run on the composition's context and are
 * cancelled when the slot that remembers it leaves the composition.
 */
public final class RememberedScope implements UiScope, TaskScope, RememberObserver {
    public final CoroutineScope scope;

    public RememberedScope(CoroutineContext context, UiComposer composer) {
        this.scope = EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
