package unnamed;

import android.content.Context;

/**
 * The application context published when the app starts, for code that runs after that.
 */
public final class ContextHolder2 {

   private ContextHolder2() {
   }

   public static Context requireContext() {
      Context context = AppContextHolder.appContext;
      if (context == null) {
         throw new IllegalStateException("Application context is not available");
      }
      return context;
   }

   public static Context getContext() {
      return requireContext();
   }

   public static Context getAppContext() {
      return requireContext();
   }

   public static Context context() {
      return requireContext();
   }

   public static Context appContext() {
      return requireContext();
   }

   public static Context applicationContext() {
      return requireContext();
   }
}
