package unnamed;

import java.util.List;

/**
 * What the easy file share reads from the settings: the store opened for the process and the
 * shared folders, and where it reports a changed setting.
 */
public final class EasyShareSdk {
    public static EncryptedSettings settings = uda.settings;

    private EasyShareSdk() {
    }

    public static List sharedFolders() {
        return ShareSettings.getSharePaths();
    }

    public static void notifyChanged(String key) {
        SettingsEvents.notifyChanged(key);
    }
}
