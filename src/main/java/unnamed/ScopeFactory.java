package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scopes of the composition.
 */
public final class ScopeFactory {

    private ScopeFactory() {
    }

    /** A coroutine scope on the composition's context, cancelled when it leaves the composition. */
    public static RememberedScope create(Object context, UiComposer composer) {
        return new RememberedScope((CoroutineContext) context, composer);
    }
}
