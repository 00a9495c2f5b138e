package unnamed;

import kotlin.Pair;
import java.util.LinkedHashMap;

/**
 * Suspend bodies of the content store, by kind (4, the only one built here: the same constructor
 * shape as FtpTaskContinuation's merged bodies). Kind 4 re-records a stage of a task with the file key it has now,
 * when the stage still sits in the task's cache directory and is still owned under the key
 * recorded earlier. Runs on the IO dispatcher; create binds a copy to a completion.
 */
public final class SpoolBlock extends CoroutineLambda implements SuspendBiFunction {
   public Object target;
   public final long longArg;
   public final Object firstArg;
   public final Object secondArg;
   public final int kind;

   public SpoolBlock(Object contentStore, Object stagePath, long longArg, Object stageKey, ContinuationCallback completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = contentStore;
      this.firstArg = stagePath;
      this.longArg = longArg;
      this.secondArg = stageKey;
   }

   @Override
   public final ContinuationCallback create(ContinuationCallback completion, Object value) {
      EncryptedContentStore contentStore = (EncryptedContentStore)this.target;
      String stagePath = (String)this.firstArg;
      String stageKey = (String)this.secondArg;
      return new SpoolBlock(contentStore, stagePath, this.longArg, stageKey, completion, this.kind);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      UnitValue unit = UnitValue.INSTANCE;
      ((SpoolBlock)this.create((ContinuationCallback)CompletionBridge.of(completion), value)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      Object firstArg = this.firstArg;
      long longArg = this.longArg;
      Object secondArg = this.secondArg;
      // kind 4 of FtpTaskContinuation, moved here:
               ResultChecks.throwOnFailure(value);
               EncryptedContentStore contentStore = (EncryptedContentStore)this.target;
               SnapshotLock lock = contentStore.lock;
               // The closed check runs under the lock first, so a closed store fails before any
               // path work.
               lock.lock();

               try {
                  if (contentStore.closed) {
                     throw new IllegalStateException("Content context is closed");
                  }
               } finally {
                  lock.unlock();
               }

               okio.Path stage = AppUtils2.fromPath((String)firstArg);
               // The stage must sit directly in this task's cache directory. Anything else is
               // rejected.
               if (Equality.areEqual(stage.parent(), contentStore.cacheDirFor(longArg))) {
                  String fileKey = (String)secondArg;
                  // The lock was released after the first check, so closed is tested again
                  // together with ownership.
                  lock.lock();

                  try {
                     LinkedHashMap stages = contentStore.stages;
                     // The stage must still map to this task id and the file key recorded earlier.
                     // Any other entry means another writer owns it.
                     if (!contentStore.closed && Equality.areEqual(stages.get(stage), new Pair(new Long(longArg), fileKey))) {
                        String currentKey = AppUtils2.getFileKey(stage);
                        if (currentKey == null) {
                           throw new IllegalStateException("Content stage is no longer a regular private file");
                        }

                        // Re-records the stage with the file's current key, so later ownership
                        // checks compare against it.
                        stages.put(stage, new Pair(new Long(longArg), currentKey));
                     } else {
                        throw new IllegalStateException("Content stage write ownership changed");
                     }
                  } finally {
                     lock.unlock();
                  }

                  return unit;
               } else {
                  Logger4.illegalState("Content stage is outside this task");
                  return null;
               }
   }
}
