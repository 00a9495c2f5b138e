/*
 * Resume state for owner.runSuspend, with fields for the entries, devices, counters, holders,
 * lock, iterator and cache entry that runSuspend keeps across suspensions. Each resume saves the
 * result, sets label's top bit while keeping its low bits, and calls runSuspend again with this
 * continuation and nulls for its other arguments.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

public final class SuspendingContinuation15 extends ContinuationImpl {

   public FileSimpleInfo firstEntry;
   public FileSimpleInfo secondEntry;
   public DeviceInfo firstDevice;
   public DeviceInfo secondDevice;
   public Counter firstCounter;
   public Counter secondCounter;
   public Counter thirdCounter;
   public Holder firstHolder;
   public Holder secondHolder;
   public LockHandle lockHandle;
   public Object element;
   public Iterator iterator;
   public int index;
   public Object result;
   public int label;
   public CacheEntry cacheEntry;
   public final ContinuationOwner owner;

   public SuspendingContinuation15(ContinuationOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      result = this.owner.runSuspend(null, null, null, null, null, this);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The suspended marker is returned unwrapped so the caller stays suspended; anything else
      // becomes a Result.
      if(result == suspended) {
         return result;
      } else {
         return new Result(result);
      }
   }
}
