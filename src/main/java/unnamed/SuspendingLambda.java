package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name.
 */
public abstract class SuspendingLambda extends SuspendLambda {

    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
