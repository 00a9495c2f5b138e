/*
 * Resumption frame for a suspending Nfs3Client rename. On resume it stores the incoming result,
 * sets the top bit of label, and calls rename again with null arguments and itself, returning its
 * answer unchanged.
 */
package unnamed;

public final class FunctionCallContinuation extends ContinuationImpl {

    public String input;
    public String key;
    public String tag;
    public String path;
    public byte[] payload;
    public Object result;
    public int label;
    public String token;
    public final Nfs3Client service;

    public FunctionCallContinuation(Nfs3Client service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= 0x80000000;
        return service.rename(null, null, this);
    }
}
