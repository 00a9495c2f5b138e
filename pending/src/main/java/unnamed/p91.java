package unnamed;

public final class p91 {

    /**
     * Whether the app has been granted root: true while a root main shell runs, otherwise the
     * outcome of the last su attempt, and null when su was never tried.
     */
    public static Boolean L() {
        Shell shell = AboutScreenUtils.getCachedShell();
        if (shell != null && shell.status >= Shell.ROOT_SHELL) {
            return Boolean.TRUE;
        }
        return ShellFactory.rootGranted;
    }

    /**
     * The library's nullable wrapper for a serializer.
     */
    public static SerialBuiltinAdapter K(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }
}
