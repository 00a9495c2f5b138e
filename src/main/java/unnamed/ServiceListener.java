package unnamed;

import android.os.Handler;

/**
 * A Shizuku listener as kept in BinderRegistry's lists, with the handler it is called on (null:
 * the main thread).
 */
public final class ServiceListener {
   public final Object listener;
   public final Handler handler;

   public ServiceListener(Object listener) {
      this(listener, null);
   }

   public ServiceListener(Object listener, Handler handler) {
      this.listener = listener;
      this.handler = handler;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ServiceListener && ((ServiceListener) other).listener == this.listener;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.listener);
   }
}
