package unnamed;

/**
 * The settings store opened for the process, for code that reads it without the container.
 */
public final class SettingsHolder {
    public static EncryptedSettings settings = uda.settings;

    private SettingsHolder() {
    }
}
