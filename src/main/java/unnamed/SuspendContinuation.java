package unnamed;

/**
 * A continuation under another name: the real kotlin.coroutines.Continuation. The state machines
 * that stand under this name extend ContinuationImpl, which carries it.
 */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
