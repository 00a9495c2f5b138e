package unnamed;

import kotlin.coroutines.Continuation;

/**
 * RestrictedSuspendLambda under its short name: a suspend lambda whose receiver scope allows
 * only its own suspending calls. It steps as heb does.
 */
public abstract class hk9 extends heb {

    public hk9(int arity, Continuation completion) {
        super(arity, completion);
    }
}
