package unnamed;

/** Tells the listeners of setting changes (SettingsEvents) that a setting's key was written. */
public final class SettingsNotifier {
    private SettingsNotifier() {
    }

    public static void notifyChanged(String key) {
        SettingsEvents.notifyChanged(key);
    }

    public static void notifySettingChanged(String key) {
        SettingsEvents.notifyChanged(key);
    }
}
