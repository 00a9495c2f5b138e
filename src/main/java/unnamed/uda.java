package unnamed;

/**
 * The app's settings store, opened for the process until the container installs its own, and the
 * agreement state read from it.
 * d is null when the store could not be opened (no keyset), which d() reports.
 */
public final class uda {
    public static EncryptedSettings d;
    public static EncryptedSettings settings;
    // Whether the user has accepted the welcome agreement; the welcome screen sets it on accept
    public static bwa a;

    static {
        install(DeviceNetworkUtils.loadSettings());
    }

    /** The store the container hands out (SettingsRegistry.install), and its agreement state. */
    public static void install(EncryptedSettings store) {
        d = store;
        settings = store;
        boolean accepted = store != null && store.getBoolean("settings.app.welcomeAgreement.accepted", false);
        if (a == null) {
            a = new StateFlowBridge(accepted);
        } else {
            a.setValue(accepted);
        }
    }

    private uda() {
    }

    /** The settings store opened for the process, as a service is initialized with it. */
    public static EncryptedSettings create() {
        return settings;
    }

    public static boolean d() {
        return d != null;
    }
}
