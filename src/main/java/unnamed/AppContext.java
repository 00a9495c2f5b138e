package unnamed;

import android.content.Context;

/**
 * The application context under the name the pages and stores read it by.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppContextHolder.get();
    }
}
