package unnamed;

/** The app's page scaffold under the name some screens use (see PageScaffold). */
public final class Scaffold {
    private Scaffold() {
    }

    public static void show(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object unused, Object content, Object composer, int changed, int defaults) {
        PageScaffold.layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, unused, content, composer, changed, defaults);
    }
}
