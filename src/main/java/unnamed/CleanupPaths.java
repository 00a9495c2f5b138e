package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.io.FilesKt;

/**
 * Where each cleanup category's data lives. Transfer history entries are names under the files
 * directory; cache entries are names under the cache directory.
 */
public final class CleanupPaths {
   public static final Set categories = Collections.unmodifiableSet(EnumSet.allOf(CleanupCategory.class));
   public static final List transferHistoryFiles = Collections.unmodifiableList(Arrays.asList("share-history", "task-failure-results"));
   public static final List cacheEntries = Collections.unmodifiableList(Arrays.asList("task-runtime", "device_logs", "content-transfers", "image_cache", "pro_http_cache", "editor-content", "file-editor-line-index", "mcp-file-staging"));

   private CleanupPaths() {
   }

   /**
    * Deletes the file, or the directory with everything in it. A missing file counts as deleted.
    */
   public static boolean deleteRecursively(File file) {
      return FilesKt.deleteRecursively(file);
   }
}
