package unnamed;

/**
 * The screens' top app bar (material3 {@code TopAppBar}) under the name the settings and other
 * pages call; the bits of {@code defaults} are those of {@link ScreenScaffold}'s top bar.
 * TopBarComposables is the same bar under the name the role editor calls.
 */
public class TopBars {
    TopBars() {
    }

    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object scrollBehavior, Object composer, int changed, int defaults) {
        ScreenScaffold.scaffold(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, defaults);
    }
}
