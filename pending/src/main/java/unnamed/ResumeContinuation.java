package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation extends ContinuationImpl {

  public final RemoteStorage owner;
  public int label;
  public Object result;

  public ResumeContinuation(RemoteStorage owner, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label tells fetchChunk that this call resumes a suspended run.
    this.label |= Integer.MIN_VALUE;
    Object fetchChunk = RemoteStorage.fetchChunk(this.owner, null, 0L, this);
    // A value that did not suspend is wrapped in Result before it is returned.
    return fetchChunk == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchChunk : new Result(fetchChunk);
  }
}
