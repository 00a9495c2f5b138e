package unnamed;

/**
 * The real kotlin.coroutines.CoroutineContext under another name.
 */
public interface Flow2 extends kotlin.coroutines.CoroutineContext {
}
