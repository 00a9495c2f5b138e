/*
 * Keeps the values mapShare needs across a suspension, from session and payload to store and
 * account. Resuming stores the result, sets the sign bit of state and calls mapShare again with
 * null arguments and this object as continuation.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public ItemPath session;
    public JsonObject payload;
    public Long timestamp;
    public String requestId;
    public StoreHandle store;
    public Object result;
    public int state;
    public AccountInfo dispatcher;
    public final NextcloudFileSystem owner;

    public SuspendingContinuation2(NextcloudFileSystem owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapShare(null, null, null, null, this);
    }
}
