package unnamed;

import android.content.Context;

/**
 * The start-up configuration: the application context the process was started with. Making it
 * publishes that context as ContextRegistry.applicationContext for the code that reads it there.
 */
public final class StartupConfig {
   public final int kind;
   public final Context context;

   public StartupConfig(int kind, Context context) {
      this.kind = kind;
      Context applicationContext = context.getApplicationContext();
      this.context = applicationContext != null ? applicationContext : context;
      ContextRegistry.applicationContext = this.context;
   }
}
