package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The notifier parts installed in this process and the notifier runtime they share. The runtime
 * is built by the first install and reused by the later ones.
 */
public final class ExtensionManager {
   public static final Set installed = Collections.synchronizedSet(new LinkedHashSet());
   public static volatile AppRuntime runtime;

   private ExtensionManager() {
   }

   /**
    * Calling this runs the class initializer first, so installed exists before it is read.
    */
   public static void ensureInitialized() {
      installed.getClass();
   }
}
