package unnamed;

/**
 * A continuation under a second name: the real kotlin.coroutines.Continuation.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
