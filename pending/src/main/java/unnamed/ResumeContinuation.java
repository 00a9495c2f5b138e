package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation extends ContinuationImpl {

  public final RemoteStorage owner;
  public int label;
  public Object result;
  public long savedLong;
  public boolean savedFlag;
  public ResumePoint savedPoint;
  /** The task whose resume this frame re-enters; null for a fetchChunk frame. */
  public final ResumableTask task;

  public ResumeContinuation(RemoteStorage owner, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = owner;
    this.task = null;
  }

  public ResumeContinuation(ResumableTask owner, ContinuationImpl completion) {
    super(completion);
    this.task = owner;
    this.owner = null;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label tells fetchChunk that this call resumes a suspended run.
    this.label |= Integer.MIN_VALUE;
    // A resume frame continues from its saved state instead of starting over.
    if (this.task != null) {
      return this.task.resume(null, 0L, this);
    }
    Object fetchChunk = RemoteStorage.fetchChunk(this.owner, null, 0L, this);
    // A value that did not suspend is wrapped in Result before it is returned.
    return fetchChunk == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchChunk : new Result(fetchChunk);
  }
}
