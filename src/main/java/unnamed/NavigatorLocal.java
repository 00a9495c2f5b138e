package unnamed;

/**
 * The composition key under which the app navigator is provided.
 */
public abstract class NavigatorLocal {
    public static final ThemeTokenKey lazyInstance = AppNavigatorUtils.lazyInstance;

    public static final AppNavigator current(NavigationKey navigationKey, Composer composer) {
        return AppNavigatorUtils.requireAppNavigator(navigationKey, composer);
    }
}
