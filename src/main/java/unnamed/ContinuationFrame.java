package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * ContinuationImpl under another name, with its step also named resumeStep.
 */
public abstract class ContinuationFrame extends ContinuationImpl {

    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    public ContinuationFrame(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return super.invokeSuspend(result);
    }
}
