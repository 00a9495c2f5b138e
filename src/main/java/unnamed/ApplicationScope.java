package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The scope of work that lives as long as the app: a supervisor job, so one failed task does not
 * cancel the others, on the default dispatcher.
 */
public final class ApplicationScope implements CoroutineScope {
   public static final ApplicationScope scope = new ApplicationScope(SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null).plus(Dispatchers.getDefault()));
   public static final ApplicationScope DEFAULT = scope;
   public final CoroutineContext context;

   public ApplicationScope(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }
}
