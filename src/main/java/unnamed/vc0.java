package unnamed;

/**
 * The app navigator under a short name; ScreenNavigator is the one implementation.
 */
public interface vc0 extends Context3 {
}
