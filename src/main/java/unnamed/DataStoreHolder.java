package unnamed;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The settings file, datastore/settings.preferences_pb in the app's files directory. It has no
 * migrations, and its writes run on the io dispatcher.
 */
public final class DataStoreHolder {
   public static final DataStoreDelegate delegate = new DataStoreDelegate(
      "settings", context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))
   );

   private DataStoreHolder() {
   }
}
