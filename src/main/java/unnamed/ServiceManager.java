package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rikka.shizuku.Shizuku;

/**
 * The app's Shizuku state: whether the service is there and the permission granted, and the file
 * service bound through it.
 */
public final class ServiceManager {
   public static final ServiceManager INSTANCE = new ServiceManager();
   public static final ServiceManager a = INSTANCE;
   public static final AtomicBoolean started = new AtomicBoolean(false);
   public static final AtomicReference contextRef = new AtomicReference(null);
   /** Whether Shizuku runs and the app holds its permission. */
   public static final bwa permissionState = new StateFlowBridge(ServiceErrorType.Unsupported);
   public static final bwa d = permissionState;
   public static final StateView serviceState = new StateView(permissionState);
   /** The connection of the file service: connected, disconnected or failed; null before any. */
   public static final StateFlowImpl state = StateCells.create(null);
   public static final BinderListener binderListener = new BinderListener();
   public static final ServiceChangeListener serviceListener = new ServiceChangeListener();
   public static final ShizukuServiceConnection connection = new ShizukuServiceConnection();
   public static volatile ShizukuFileServiceProxy currentService;

   private ServiceManager() {
   }

   /** Reads the Shizuku state again: service missing, permission granted or denied. */
   public static void refreshState() {
      if (!Shizuku.pingBinder()) {
         permissionState.o(null, ServiceErrorType.ServiceMissing);
         currentService = null;
      } else if (Shizuku.isPreV11()) {
         permissionState.o(null, ServiceErrorType.Unsupported);
      } else if (Shizuku.checkSelfPermission() == 0) {
         permissionState.o(null, ServiceErrorType.Granted);
      } else {
         permissionState.o(null, ServiceErrorType.Denied);
      }
   }

   /** Whether Shizuku runs and the app holds its permission, so the file service can be bound. */
   public static boolean isConnected() {
      return permissionState.getValue() == ServiceErrorType.Granted;
   }

   /** Whether Shizuku can be used here at all. */
   public static boolean c() {
      return Shizuku.pingBinder() && !Shizuku.isPreV11();
   }

   /**
    * Binds the file service in the Shizuku process. The connection publishes the service once it
    * is there; a failed bind is logged.
    */
   public static void connect() {
      if (currentService != null) {
         return;
      }
      Context context = (Context) contextRef.get();
      if (context == null) {
         return;
      }
      try {
         Shizuku.UserServiceArgs args = new Shizuku.UserServiceArgs(new ComponentName(context.getPackageName(), FileServiceBinder.class.getName()))
                 .daemon(false)
                 .processNameSuffix("file_service")
                 .debuggable(false)
                 .version(1);
         Shizuku.bindUserService(args, connection);
      } catch (Throwable e) {
         String line = CursorValues.join("[", LogClock.timestamp(), "] [ERROR] [", ComposeRuntimeUtils.currentThreadName(), "] ");
         ProviderHelpers.write(line, "Shizuku service bind failed: " + e.getMessage(), LogLevel.ERROR, e);
      }
   }

   public static void b() {
      connect();
   }

   /** The permission state as a flow to read. */
   public static final class StateView {
      public final bwa stateFlow;

      StateView(bwa stateFlow) {
         this.stateFlow = stateFlow;
      }
   }
}
