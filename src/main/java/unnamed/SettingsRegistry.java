package unnamed;

/**
 * Where the app's settings store is kept for code that reads it without the container: the
 * container installs the store it hands out; before that it is the store opened for the process.
 */
public final class SettingsRegistry {
    public static volatile EncryptedSettings settings = uda.settings;

    public static void install(EncryptedSettings store) {
        settings = store;
        uda.install(store);
        SettingsCrypto.Companion.setSettings(store);
        ShareSettings.settings = store;
        EasyShareSdk.initialize(store);
        SettingsHolder.settings = store;
        MiscHelpers2.settings = store;
    }
}
