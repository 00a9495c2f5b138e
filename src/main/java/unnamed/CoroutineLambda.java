package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name.
 */
public abstract class CoroutineLambda extends SuspendLambda {

    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
