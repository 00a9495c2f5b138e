package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name.
 */
public abstract class SuspendingBlock extends SuspendLambda {

    public SuspendingBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
