package unnamed;

/**
 * The app's settings store, opened once for the process, and the agreement state read from it.
 * d is null when the store could not be opened (no keyset), which d() reports.
 */
public final class uda {
    public static final EncryptedSettings d;
    public static final EncryptedSettings settings;
    // Whether the user has accepted the welcome agreement; the welcome screen sets it on accept
    public static final bwa a;

    static {
        EncryptedSettings store = DeviceNetworkUtils.loadSettings();
        d = store;
        settings = store;
        boolean accepted = store != null && store.getBoolean("settings.app.welcomeAgreement.accepted", false);
        a = new StateFlowBridge(accepted);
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
