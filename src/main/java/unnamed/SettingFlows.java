package unnamed;

/**
 * Settings values as observable states, seeded from the settings store.
 */
public final class SettingFlows {

    private SettingFlows() {
    }

    /**
     * A state holding the stored boolean under key, or defaultValue when none is stored.
     */
    public static ValueState booleanState(EncryptedSettings settings, String key, boolean defaultValue) {
        return ValueStates.create(settings.getBoolean(key, defaultValue));
    }
}
