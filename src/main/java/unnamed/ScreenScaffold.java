package unnamed;

/**
 * Screen scaffolds: the app's page scaffold (material3 {@code Scaffold}) and the screens' top app
 * bar (material3 {@code TopAppBar}).
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void show(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object unused, Object content, Object composer, int changed, int defaults) {
        PageScaffold.layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, unused, content, composer, changed, defaults);
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object unused, Object content, Object composer, int changed, int defaults) {
        PageScaffold.layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, unused, content, composer, changed, defaults);
    }

    /** The material3 scaffold itself (bits 0 to 8 of {@code defaults} as in the page scaffold). */
    public static void layout(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int defaults) {
        PageScaffold.layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /**
     * The top app bar. Bits of {@code defaults}: 1 modifier, 2 navigation icon, 3 actions,
     * 4 expanded height, 5 window insets, 6 colors, 7 scroll behavior.
     */
    public static void scaffold(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object scrollBehavior, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        UiInterop.topAppBar(title,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 4) != 0 ? null : navigationIcon,
                (defaults & 8) != 0 ? null : actions,
                (defaults & 16) != 0 ? Float.NaN : expandedHeight,
                (defaults & 32) != 0 ? null : windowInsets,
                (defaults & 64) != 0 ? null : colors,
                (defaults & 128) != 0 ? null : scrollBehavior,
                real, 0);
    }
}
