/*
 * Suspension frame for ComposeResourceLoader.prepareUpload, shaped like the other resume frames:
 * its fields hold values kept across suspension, and invokeSuspend records the resumed value, sets
 * the sign bit of suspendFlags and re-enters prepareUpload with a null first argument and this
 * frame.
 */
package unnamed;

public final class ResumeContinuationB extends ContinuationImpl {
    public final ComposeResourceLoader host;
    public Object result;
    public UploadContext context;
    public int suspendFlags;
    public ShareUploadItem decoder;
    public String name;
    public KeyedValueStore owner;
    public RequestPath descriptor;

    public ResumeContinuationB(ComposeResourceLoader composeResourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        host = composeResourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // the sign bit tells the state machine that it is being resumed
        suspendFlags |= Integer.MIN_VALUE;
        return host.prepareUpload(null, this);
    }
}
