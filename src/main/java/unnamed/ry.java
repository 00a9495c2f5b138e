package unnamed;

/**
 * The composition key of the app navigator and its lookup, under short names.
 */
public abstract class ry {
    public static final ThemeTokenKey a = AppNavigatorUtils.lazyInstance;

    public static final ScreenNavigator a(NavigationKey navigationKey, Composer composer) {
        return AppNavigatorUtils.requireAppNavigator(navigationKey, composer);
    }
}
