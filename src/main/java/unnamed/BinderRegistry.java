package unnamed;

import android.os.IBinder;

import java.util.ArrayList;

import rikka.shizuku.Shizuku;

/**
 * Shizuku's binder and listener registry. The listener lists hand each added listener on to
 * Shizuku, which calls it when the binder arrives or dies; binder follows the binder Shizuku
 * currently holds.
 */
public class BinderRegistry extends Shizuku {
   public static volatile IBinder binder;
   public static final ArrayList binderReceivedListeners = new ListenerList(true);
   public static final ArrayList binderDeadListeners = new ListenerList(false);

   static {
      Shizuku.addBinderReceivedListenerSticky(() -> binder = Shizuku.getBinder());
      Shizuku.addBinderDeadListener(() -> binder = null);
   }

   /** Whether the Shizuku binder is there and alive. */
   public static boolean f() {
      return Shizuku.pingBinder();
   }

   /** The app's Shizuku permission: 0 when granted. */
   public static int d() {
      return Shizuku.checkSelfPermission();
   }

   static final class ListenerList extends ArrayList {
      final boolean received;

      ListenerList(boolean received) {
         this.received = received;
      }

      @Override
      public final boolean add(Object element) {
         ServiceListener holder = (ServiceListener) element;
         if (this.received) {
            Shizuku.addBinderReceivedListener((Shizuku.OnBinderReceivedListener) holder.listener, holder.handler);
         } else {
            Shizuku.addBinderDeadListener((Shizuku.OnBinderDeadListener) holder.listener, holder.handler);
         }
         return super.add(holder);
      }
   }
}
