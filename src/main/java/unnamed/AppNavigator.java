package unnamed;

/**
 * The app's navigator as provided to the composition; ScreenNavigator is the one implementation.
 */
public interface AppNavigator extends Context3 {
}
