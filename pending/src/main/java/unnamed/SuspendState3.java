/*
 * Holds the resumable state for Nfs3Client.call, including a spilledClient slot. resumeStep saves
 * the result, sets the sign bit of label and re-enters call, passing itself.
 */
package unnamed;

public final class SuspendState3 extends ContinuationFrame {
    public Object result;
    public int label;
    public Nfs3Client spilledClient;
    public final Nfs3Client owner;

    public SuspendState3(Nfs3Client nfs3Client, ContinuationFrame completion) {
        super(completion);
        this.owner = nfs3Client;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
