package unnamed;

/**
 * The real kotlin.coroutines.CoroutineContext under another name.
 */
public interface sp1 extends kotlin.coroutines.CoroutineContext {
}
