package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;

// Cases of SwitchContinuation for kinds that nothing in the tree constructs; kept out of the build.
public final class SwitchContinuationOtherKinds {
   static Object invoke(Object arg) {
      switch (this.variant) {
      case 15: {
         ArrayList tasks = (ArrayList) this.first;
         CoroutineScope scope = (CoroutineScope) this.second;
         FetcherSource source = (FetcherSource) this.third;
         Notifier notifier = (Notifier) this.fourth;
         State state = (State) this.fifth;
         boolean enabled = (Boolean) arg;
         SyncManageScreen screen = SyncManageScreen.INSTANCE;
         int changed;
         if (tasks.isEmpty()) {
            changed = 0;
         } else {
            int size = tasks.size();
            changed = 0;
            int index = 0;
            while (index < size) {
               Object item = tasks.get(index);
               index++;
               SyncTask task = (SyncTask) item;
               long id = task.id;
               // Counts only the non-null results of setEnabled. A task is enabled only when
               // enabled is true and it matches its stored entry.
               if (source.setEnabled(id, enabled && CollectionChecks.matches(task, source.find(id))) != null && ++changed < 0) {
                  // Reached only if changed wraps past Integer.MAX_VALUE.
                  CollectionChecks.throwCountOverflow();
                  throw null;
               }
            }
         }

         CoroutineLauncher.launch(scope, null, null, new SyncRunCoroutine(notifier, changed, tasks, state, (Continuation) null, 4), 3);
         return unit;
      }
      }
   }
}
