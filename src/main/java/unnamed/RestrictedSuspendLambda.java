package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The library's RestrictedSuspendLambda: a suspend lambda whose receiver scope allows
 * only its own suspending calls. It steps as heb does.
 */
public abstract class RestrictedSuspendLambda extends heb {

    public RestrictedSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
