package unnamed;

/** The snackbar host of a screen (see SnackbarPaneKt). */
public final class SnackbarHosts {
    private SnackbarHosts() {
    }

    public static void SnackbarPaneHost(Notifier state, Object modifier, Object snackbar, Object composer, int changed, int defaults) {
        SnackbarPaneKt.SnackbarPaneHost(state, modifier, snackbar, composer, changed, defaults);
    }
}
