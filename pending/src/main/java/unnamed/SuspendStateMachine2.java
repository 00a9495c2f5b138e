/*
 * Carries the saved locals and the resumed result of a suspended connect call between suspensions.
 * invokeSuspend records the value it is resumed with and marks the label. It then re-enters
 * connect with null arguments, passing itself as the continuation that holds the saved fields.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public DeviceEntry session;
    public String url;
    public ResponseHolder response;
    public DeviceIdentityProof config;
    public long timestamp;
    public Object result;
    public int labelBits;
    public ShareRequestHandler request;

    public SuspendStateMachine2(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry so that connect can read it from this object.
        this.result = obj;
        // Set the sign bit of the label before re-entering the suspend function.
        this.labelBits |= 0x80000000;
        return DeviceConnectionKt.connect(null, null, null, 0L, null, null, this);
    }
}
