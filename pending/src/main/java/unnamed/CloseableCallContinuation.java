/*
 * Resumes a suspended readChunk call: it stores the resumed value and sets the sign bit of state,
 * then re-enters readChunk with this object as its continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Closeable;

public final class CloseableCallContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public String name;
  public Closeable stream;
  public long offset;
  public SuspendBiFunction owner;

  public final StreamReader stream2;

  public CloseableCallContinuation(StreamReader streamReader, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.stream2 = streamReader;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    Object read = stream2.readChunk(0L, this, null, null, null);
    // A suspension marker passes through unchanged, and any other value comes back wrapped in
    // Result.
    return read == CoroutineSingletons.COROUTINE_SUSPENDED ? read : new Result(read);
  }
}
