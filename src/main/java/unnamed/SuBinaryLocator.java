package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where an su binary is looked for: the usual install locations, then the directories of PATH.
 */
public final class SuBinaryLocator {
   public static final List<String> suPaths = Collections.unmodifiableList(Arrays.asList(
           "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
           "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/debug_ramdisk/su"));

   private SuBinaryLocator() {
   }

   /** The path of the first su found on PATH, or null. */
   public static String lookupSuOnPath() {
      String path = System.getenv("PATH");
      if (path == null) {
         return null;
      }
      for (String dir : path.split(File.pathSeparator)) {
         if (dir.isEmpty()) {
            continue;
         }
         File candidate = new File(dir, "su");
         if (candidate.isFile()) {
            return candidate.getAbsolutePath();
         }
      }
      return null;
   }
}
