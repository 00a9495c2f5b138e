package unnamed;

import android.content.Context;

/**
 * The application context, published by the Application when it starts.
 */
public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }

    public static Context get() {
        return appContext;
    }
}
