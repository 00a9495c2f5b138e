package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine scopes as the compiled code makes them (CoroutineScope(context)).
 */
public final class IoDispatcher {
    /** The empty context that screens remember their scopes in. */
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private IoDispatcher() {
    }

    /** A new scope running in context, with a job of its own when context has none. */
    public static CoroutineScope wrap(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
