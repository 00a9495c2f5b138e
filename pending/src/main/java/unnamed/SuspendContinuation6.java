/*
 * Continuation frame for ConnectionSource.load. w records the resumed result, sets the sign bit of
 * label, and calls load again with this frame, which keeps the saved L$0, I$0 and I$1.
 */
package unnamed;

public final class SuspendContinuation6 extends ol1 {
    public String L$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final ConnectionSource this$0;

    public SuspendContinuation6(ConnectionSource sshCredentialVault, ol1 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sshCredentialVault;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
