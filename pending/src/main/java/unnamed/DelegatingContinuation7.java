/*
 * Continuation state for a suspending call made through u13.a. The saved fields carry values
 * across a suspension, and each resumption re-enters delegate.a with this object.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingContinuation7 extends ol1 {
    public int label;
    public Object savedResult;
    public Holder savedState;
    public final u13 delegate;
    public u13 owner;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Serializable savedKey;

    public DelegatingContinuation7(u13 delegate, ol1 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object w(Object result) {
        this.savedResult = result;
        // Setting the top bit of label lets the re-entered call tell a resume from a fresh call.
        // The first argument is null on resume, because the inputs come back from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.a(null, this);
    }
}
