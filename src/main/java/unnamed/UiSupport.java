package unnamed;

/** Compose helpers of the compiled screens. */
public final class UiSupport {
    private UiSupport() {
    }

    /** The screen's snackbar host (see SnackbarPaneKt). */
    public static void SnackbarPaneHost(Notifier state, Object modifier, Object snackbar, Object composer, int changed, int defaults) {
        SnackbarPaneKt.SnackbarPaneHost(state, modifier, snackbar, composer, changed, defaults);
    }
}
