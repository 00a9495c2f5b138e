package unnamed;

/**
 * The real kotlin.coroutines.CoroutineContext under another name.
 */
public interface ContextBase extends kotlin.coroutines.CoroutineContext {
}
