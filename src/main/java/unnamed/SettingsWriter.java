package unnamed;

/**
 * Writes a setting to the settings store.
 */
public final class SettingsWriter {

    private SettingsWriter() {
    }

    public static void putBoolean(EncryptedSettings settings, String key, boolean value) {
        settings.putBoolean(key, value);
    }
}
