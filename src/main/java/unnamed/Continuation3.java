package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name.
 */
public abstract class Continuation3 extends ContinuationImpl {

    public Continuation3(Continuation completion) {
        super(completion);
    }

    public Continuation3(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
