package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * One named preferences file, opened once for the process: instance stays null until the first
 * open, which happens under lock.
 */
public final class DataStoreDelegate {
   public final String name;
   public final Transformer migrations;
   public final CoroutineScope scope;
   public final Object lock;
   public volatile StoreInstance instance;

   public DataStoreDelegate(String name, Transformer migrations, CoroutineScope scope) {
      this.name = name;
      this.migrations = migrations;
      this.scope = scope;
      this.lock = new Object();
   }
}
