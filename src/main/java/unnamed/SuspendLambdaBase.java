package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
