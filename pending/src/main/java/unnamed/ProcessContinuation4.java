/*
 * Continuation state for a suspended FileCopier.runSourceJob call; its fields keep values between
 * suspension points. On resume, invokeSuspend stores the incoming result, sets label's sign bit,
 * and re-enters runSourceJob with null arguments and itself as continuation. It returns whatever
 * that call returns, suspension marker included.
 */
package unnamed;

import java.util.Set;

public final class ProcessContinuation4 extends ContinuationImpl {

    public CacheEntry cursor;

    public ResolvedPaths request;

    public ProcessSession session;

    public ProcessStep step;

    public LockHandle lock;

    public TransferState state;

    public AckQueuedEntryAdapter adapter;

    public NoArgRef reference;

    public SourceType sourceType;

    public ConfigurableHolder configHolder;

    public CoroutineBody body;

    public Set keys;

    public jn7 mutex;

    public LockHandle heldLock;

    public int phase;

    public Object result;

    public final FileCopier host;

    public int label;

    public ProcessContinuation4(FileCopier fileCopier, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = fileCopier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.host.runSourceJob(null, null, null, null, null, null, null, null, null, this);
    }
}
