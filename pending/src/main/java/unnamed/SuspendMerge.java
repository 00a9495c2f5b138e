/*
 * Holds the resumable state for RemoteFileApi.readRange and keeps entries, offset, limit, done and
 * chunk across resumes. resumeStep saves the result, sets the sign bit of label and re-enters
 * readRange, passing itself.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendMerge extends ContinuationFrame {
    public ArrayList entries;
    public long offset;
    public long limit;
    public boolean done;
    public Object result;
    public int label;
    public ByteChunk chunk;
    public final RemoteFileApi owner;

    public SuspendMerge(RemoteFileApi remoteFileApi, ContinuationFrame completion) {
        super(completion);
        this.owner = remoteFileApi;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readRange(null, 0L, 0L, this);
    }
}
