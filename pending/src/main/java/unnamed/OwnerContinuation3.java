/*
 * Suspension state for DataResponse.listDirectory. The public fields hold that call's locals
 * between suspensions. invokeSuspend saves the resumed value in result, sets the sign bit of
 * label, and calls listDirectory again with a null first argument and this object.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class OwnerContinuation3 extends ContinuationImpl {
    public ConnectionConfig config;
    public RemoteClient client;
    public RemoteDirectory directory;
    public Set keys;
    public List items;
    public ResolvedFile state;
    public String path;
    public int index;
    public Object result;
    public int label;
    public String name;
    public final DataResponse owner;

    public OwnerContinuation3(DataResponse dataResponse, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dataResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listDirectory(null, this);
    }
}
