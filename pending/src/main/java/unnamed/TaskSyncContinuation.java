/*
 * Resume object for DownloadScheduler.executeTask, with public fields for endpoints, file entries,
 * a session, a plan, strings, a map and a run request. On w it saves the incoming value in
 * argument, sets the sign bit of labelBits and calls executeTask on owner again.
 */
package unnamed;

import java.util.Map;

public final class TaskSyncContinuation extends ol1 {
    public EndpointRef endpoint;
    public EndpointRef secondEndpoint;
    public FileEntry entry;
    public SyncSession session;
    public TaskPlan plan;
    public String text;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public FileEntry secondEntry;
    public RunState runState;
    public Object value;
    public Map values;
    public String fifthText;
    public RunRequest request;
    public final DownloadScheduler owner;
    public Object argument;
    public int labelBits;

    public TaskSyncContinuation(DownloadScheduler downloadScheduler, ol1 continuation) {
        super(continuation);
        this.owner = downloadScheduler;
    }

    @Override
    public final Object w(Object obj) {
        this.argument = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Six nulls and this are passed, and whatever executeTask returns, suspension marker or
        // not, goes back unwrapped.
        return this.owner.executeTask(null, null, null, null, null, null, this);
    }
}
