package unnamed;

/**
 * The app's page scaffold: a material3 {@code Scaffold} with a top bar, bottom bar, snackbar host,
 * floating action button and the page content, which gets the inner padding.
 */
public final class PageScaffold {
    private PageScaffold() {
    }

    /**
     * Bits of {@code defaults}: 0 modifier, 1 top bar, 2 bottom bar, 3 snackbar host, 4 floating
     * action button, 5 its position, 6 container color, 7 content color, 8 content window insets,
     * 9 the slot before the content (no caller gives one).
     */
    public static void layout(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object unused, Object content, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        UiInterop.pageScaffold(
                ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                (defaults & 2) != 0 ? null : topBar,
                (defaults & 4) != 0 ? null : bottomBar,
                (defaults & 8) != 0 ? null : snackbarHost,
                (defaults & 16) != 0 ? null : floatingActionButton,
                floatingActionButtonPosition, (defaults & 32) != 0,
                containerColor, (defaults & 64) != 0,
                contentColor, (defaults & 128) != 0,
                (defaults & 256) != 0 ? null : contentWindowInsets,
                content, real, 0, 0);
    }

    /** The same scaffold without the slot before the content (bits 0 to 8 as above). */
    public static void layout(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int defaults) {
        layout(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, null, content, composer, changed, defaults | 512);
    }
}
