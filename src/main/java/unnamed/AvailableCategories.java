package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The cleanup categories this platform can clear. Android keeps every kind of data in the app's
 * own directories, so all of them are available.
 */
public final class AvailableCategories {
   public static final Set supported = Collections.unmodifiableSet(EnumSet.allOf(CleanupCategory.class));

   private AvailableCategories() {
   }
}
