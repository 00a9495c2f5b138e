package unnamed;

/**
 * A whole number kept in the settings under one key, read and written as a property's value;
 * the default stands while nothing is stored.
 */
public final class PersistedIntValue {
    public final SettingsStore settings;
    public final String key;
    public final int defaultValue;

    public PersistedIntValue(SettingsStore settings, String key, int defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getValue() {
        return this.settings.getInt(this.defaultValue, this.key);
    }

    /** Stores value; the owner of the property is not needed. */
    public final void write(Object owner, int value) {
        this.settings.putString(this.key, String.valueOf(value));
    }
}
