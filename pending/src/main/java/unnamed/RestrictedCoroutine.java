/*
 * Base class for coroutines whose context must be Dispatchers3.INSTANCE. The constructor accepts a
 * null continuation, rejects a non-null one whose context is anything else, and getContext always
 * returns that instance.
 */
package unnamed;

public abstract class RestrictedCoroutine extends BaseCoroutine {

    public RestrictedCoroutine(ContinuationCallback continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != Dispatchers3.INSTANCE) {
            Logger4.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final Flow2 getContext() {
        return Dispatchers3.INSTANCE;
    }
}
