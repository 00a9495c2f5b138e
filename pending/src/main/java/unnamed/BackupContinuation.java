/*
 * Resumes a suspended backup call. The resumed value is stored, the sign bit of label is set, and
 * the manager's backupFile is re-entered with this continuation. A completed outcome is wrapped in
 * a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackupContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final BackupManager manager;


   public BackupContinuation(BackupManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit before re-entry is the Kotlin convention that lets a suspend function
      // recognise its own resumed continuation.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.manager.backupFile(null, null, 0L, null, this);
      // A suspension marker is passed up unchanged so the caller suspends too; only a finished
      // outcome gets boxed.
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
