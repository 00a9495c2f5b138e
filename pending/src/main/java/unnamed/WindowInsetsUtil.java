/*
 * Wraps a view's root window insets and returns null when the view has none. The wrapper's impl is
 * bound back to the wrapper, then gets the root view attached and applied, and finally
 * finishAttach, in that order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    public static InsetsWrapper getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        InsetsWrapper compat;
        // getRootWindowInsets gives null for a view that is not attached, so callers must handle a
        // null result.
        if (rootWindowInsets == null) {
            compat = null;
        } else {
            compat = InsetsWrapper.wrap(rootWindowInsets, null);
            WindowInsetsImpl impl = compat.impl;
            impl.bindWindowInsets(compat);
            WindowInsetsImpl windowInsetsImpl = impl;
            View rootView = view.getRootView();
            windowInsetsImpl.attachRootView(rootView);
            windowInsetsImpl.applyRootView(rootView);
            windowInsetsImpl.finishAttach();
        }
        return compat;
    }
}
