package unnamed;

import java.util.Set;

/**
 * The settings store as its readers and writers see it; EncryptedSettings is the one
 * implementation (the store opened for the process is uda.settings).
 */
public interface SettingsStore {

    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    long getLong(long defaultValue, String key);

    int getInt(int defaultValue, String key);

    String getString(String key);

    String getString(String key, String defaultValue);

    String decryptValue(String key);

    Set keys();

    void putBoolean(String key, boolean value);

    void putLong(long value, String key);

    void putString(String key, String value);

    void put(String key, String value);

    void setFlag(String key);

    void remove(String key);
}
