/*
 * Resumes a suspended service.resolveParent call by storing the result, setting the sign bit of
 * state and reentering resolveParent with itself. The node, parentNode and items fields are not
 * read or written in this class.
 */
package unnamed;

import java.util.List;

public final class ServiceCallContinuation extends ContinuationImpl {
    public CloudStorageNode node;
    public CloudStorageNode parentNode;
    public int state;
    public Object result;
    public final AbstractCloudStorage service;
    public List items;

    public ServiceCallContinuation(AbstractCloudStorage service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Whatever resolveParent returns, including a suspension marker, is passed back unchanged.
        return this.service.resolveParent(null, null, this);
    }
}
