package unnamed;

import java.io.File;

/** Checks on local files. */
public final class FilterUtils {
    private FilterUtils() {
    }

    /** Whether a file or directory exists at path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
