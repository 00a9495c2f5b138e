/*
 * Resumes MiscHelpers.runTransactionSuspend. invokeSuspend saves the resumed value, sets the sign
 * bit of labelIndex and calls that method again with null and false arguments and this object
 * last, returning whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class IkcContinuation extends ContinuationImpl {
    public boolean isEnabled;
    public boolean isVisible;
    public Function1 request;
    public Object result;
    public int labelIndex;
    public TransactionHandle stateHolder;

    public IkcContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return MiscHelpers.runTransactionSuspend(null, false, false, null, this);
    }
}
