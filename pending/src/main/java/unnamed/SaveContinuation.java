/*
 * Holds the saved locals of a suspended session.persist call. On resume it records the value in
 * eventObject, sets the sign bit of context and calls persist again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class SaveContinuation extends ContinuationImpl {

    public DownloadState downloadState;
    public Holder resultHolder;
    public Throwable label;
    public Object bytes;
    public Holder type;
    public Object pending;
    public Object displayName;
    public Holder selectedTabIndex;
    public long userId;
    public Object eventObject;
    public int context;
    public List name;
    /**
     * The session whose persist call this object resumes.
     */
    public final AnalysisSession session;

    public SaveContinuation(AnalysisSession session, ContinuationImpl ol) {
        super(ol);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.eventObject = obj;
        this.context |= Integer.MIN_VALUE;
        Object outcome = session.persist(null, null, this);
        // The suspend marker is returned unchanged so that the caller suspends too. A finished
        // value is wrapped in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
