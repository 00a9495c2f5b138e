/*
 * Runs one of two coroutine lookups over a sync task, chosen by variant. Variant 0 collects the
 * distinct run ids stored for the task, and variant 1 finds the stored task with the same id.
 * invoke builds a fresh instance with the same variant, bound to the given completion, and returns
 * whatever its body returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class RecordLoader2 extends heb implements SuspendFunction2 {
   public final int variant;
   public final SyncSettingsRepository repository;
   public final SyncTask task;

   public RecordLoader2(SyncSettingsRepository repository, SyncTask task, Continuation2 continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.repository = repository;
      this.task = task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int variant = this.variant;
      pnc unit = pnc.a;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation2 completion = (Continuation2)CompletionBridge.of(continuation);
      switch (variant) {
         case 0:
            return ((RecordLoader2)this.create(completion, coroutineScope)).invokeSuspend(unit);
         default:
            return ((RecordLoader2)this.create(completion, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation2 create(Continuation2 continuation, Object value) {
      int variant = this.variant;
      SyncTask task = this.task;
      SyncSettingsRepository repository = this.repository;
      switch (variant) {
         case 0:
            return new RecordLoader2(repository, task, continuation, 0);
         default:
            return new RecordLoader2(repository, task, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      SyncTask task = this.task;
      SyncSettingsRepository repository = this.repository;
      switch (variant) {
         case 0: {
            ResultUtils.checkResult(result);
            // Records are read in chunks of 30 and every runId goes into a LinkedHashSet, so
            // first-appearance order is kept and repeats collapse: run ids 5, 7, 5 yield [5, 7].
            Iterable records = CollectionUtils.chunked(repository.taskStore.getRunIds(task.id), 30);
            Collection runIds = new LinkedHashSet<>();
            for (Object chunk : records) {
               for (SyncRunRecord record : (Iterable<SyncRunRecord>)chunk) {
                  long runId = record.runId;
                  runIds.add(new Long(runId));
               }
            }
            return runIds;
         }
         default: {
            ResultUtils.checkResult(result);
            StoreLock lock = StoreLocks.lock;
            // The task list is scanned while the shared store lock is held. The lock is released
            // in finally, so an exception from getTasks or from iteration does not leave it held.
            lock.acquire();
            try {
               Iterator iterator = repository.taskStore.getTasks().iterator();
               while (true) {
                  Object candidate;
                  if (iterator.hasNext()) {
                     candidate = iterator.next();
                     // The first task whose id matches ends the loop; with no match the iterator
                     // runs out and null is returned.
                     if (((SyncTask)candidate).id != task.id) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }
                  return (SyncTask)candidate;
               }
            } finally {
               lock.release();
            }
         }
      }
   }
}
