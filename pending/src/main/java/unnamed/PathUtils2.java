/*
 * Static helpers: wrap a fresh android.graphics.Path in AndroidPath, or throw
 * IllegalStateException with a message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils2 {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void fail(String msg) {
        throw new IllegalStateException(msg);
    }
}
