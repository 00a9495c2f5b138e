package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name, with its step also named w or recover.
 */
public abstract class ol1 extends ContinuationImpl {

    public ol1(Continuation completion) {
        super(completion);
    }

    public ol1(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return w(result);
    }

    public Object w(Object result) {
        return recover(result);
    }

    public Object recover(Object result) {
        return super.invokeSuspend(result);
    }
}
