package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The registered start-up configuration, and the application context it published.
 */
public final class ContextRegistry {
   public static volatile Context applicationContext;
   public static final AtomicReference current = new AtomicReference();

   private ContextRegistry() {
   }
}
