package unnamed;

/**
 * The settings pages' scaffold: the app's page scaffold (material3 {@code Scaffold}).
 */
public final class SettingsScaffold {
    private SettingsScaffold() {
    }

    public static void compose(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object unused, Object content, Object composer, int changed, int defaults) {
        PageScaffold.layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, unused, content, composer, changed, defaults);
    }
}
