/*
 * Continuation for CrossEndpointCopy.copyTree. On resume it records the resumed value, sets the
 * sign bit of stateFlags, and re-enters copyTree with itself and the coordinator given at
 * construction. Its many public fields are not read here and are left for copyTree, which receives
 * this object.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class FileShareContinuation extends ContinuationImpl {
  public CacheEntry session;
  public Object current;
  public FileSimpleInfo fallback;
  public Iterator iterator;
  public List items;
  public int index;
  public Object item;
  public Object iterationValue;
  public FileSimpleInfo pendingFirst;
  public Holder holder;
  public Object pendingResult;
  public Throwable failure;
  public String savedKey;
  public Object savedValue;
  public Counter accumulator;
  public long startTime;
  public Object snapshot;
  public Serializable savedState;
  public int retryCount;
  public FileSimpleInfo pendingSecond;
  public Iterator nestedIterator;
  public List pendingList;
  public CancellationException cancellation;
  public Serializable savedSerializable;
  public CrossEndpointCopy copier;
  public int stateFlags;
  public Object continuationResult;
  /**
   * Fixed at construction and passed to copyTree on every resume, unlike copier, which is not
   * final.
   */
  public final CrossEndpointCopy coordinator;

  public FileShareContinuation(CrossEndpointCopy coordinator, ContinuationImpl continuation) {
    super(continuation);
    this.coordinator = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.continuationResult = obj;
    this.stateFlags |= Integer.MIN_VALUE;
    Object copyTree = CrossEndpointCopy.copyTree(this, null, null, coordinator, null);
    // A suspension marker is returned as is, and a finished value is wrapped in Result.
    return copyTree == CoroutineSingletons.COROUTINE_SUSPENDED ? copyTree : new Result(copyTree);
  }
}
