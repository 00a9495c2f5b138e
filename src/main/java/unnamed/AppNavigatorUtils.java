/*
 * Exposes the app navigator through composition locals. All five ThemeTokenKey fields point to one
 * key created with LocalDefaultFactory(26). rememberAppNavigator and current both forward to
 * requireAppNavigator, which reads the navigator for a given key from the composer. keepOnlyRoot
 * trims a navigator's back stack to its root entry.
 */
package unnamed;

import java.util.List;

public abstract class AppNavigatorUtils {
    public static final ThemeTokenKey lazyInstance = new ThemeTokenKey(new LocalDefaultFactory(26), 1);
    public static final ThemeTokenKey localAppNavigator = lazyInstance;
    public static final ThemeTokenKey LOCAL_NAVIGATOR = lazyInstance;
    public static final ThemeTokenKey navigatorLocal = lazyInstance;
    public static final ThemeTokenKey INSTANCE = lazyInstance;

    public static final ScreenNavigator rememberAppNavigator(NavigationKey navigationKey, Composer composer) {
        return requireAppNavigator(navigationKey, composer);
    }

    public static final ScreenNavigator current(NavigationKey navigationKey, Composer composer) {
        return requireAppNavigator(navigationKey, composer);
    }

    public static final ScreenNavigator requireAppNavigator(NavigationKey navigationKey, Composer composer) {
        navigationKey.getClass();
        // The composer must be a Composer2, because the key is read through its consume method.
        ScreenNavigator screenNavigator = (ScreenNavigator) ((Composer2) composer).consume(navigationKey);
        if (screenNavigator != null) {
            return screenNavigator;
        }
        // A null navigator means no value was provided for this key in the current composition.
        Preconditions.fail("AppNavigator is not available in the current composition");
        return null;
    }

    public static final void keepOnlyRoot(ScreenNavigator screenNavigator) {
        screenNavigator.getClass();
        // With zero or one entry nothing changes. With [A, B, C], the stack becomes [A] and B and
        // C are passed to closeAll.
        if (screenNavigator.backStack.size() > 1) {
            Object navigationEntry = CollectionUtils.first(screenNavigator.backStack);
            List rest = CollectionUtils.drop(screenNavigator.backStack, 1);
            screenNavigator.backStack.clear();
            screenNavigator.backStack.add(navigationEntry);
            // The removed entries are closed only after the stack has been reset to its root.
            ClosableRegistry.closeAll(rest);
        }
    }
}
