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

   private static hw5 devicesIcon;

   /** The devices tool's icon (material Filled.Devices), made on first use. */
   public static hw5 getIcon() {
      hw5 icon = devicesIcon;
      if (icon == null) {
         icon = new hw5(androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE));
         devicesIcon = icon;
      }
      return icon;
   }
}
