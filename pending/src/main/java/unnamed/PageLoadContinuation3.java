/*
 * Resumption frame for CopySession.resolveTarget. Five fields hold values kept across suspensions.
 * On resume it stores the result, sets label's sign bit and calls resolveTarget again with itself,
 * returning that call's value unwrapped.
 */
package unnamed;

public final class PageLoadContinuation3 extends ol1 {
    public FileSimpleInfo first;
    public EndpointInfo second;
    public ContentPath third;
    public FileSimpleInfo fourth;
    public CopyEndpointIdentity fifth;
    public int label;
    public Object result;
    public final CopySession owner;

    public PageLoadContinuation3(CopySession copySession, ol1 continuation) {
        super(continuation);
        this.owner = copySession;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTarget(null, null, null, this);
    }
}
