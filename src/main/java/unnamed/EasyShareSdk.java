package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the easy file share reads from the settings: the store opened for the process and the
 * shared folders, and where it reports a changed setting.
 */
public final class EasyShareSdk {
    public static EncryptedSettings settings = uda.settings;

    private EasyShareSdk() {
    }

    /** The shared folders and files of the settings, as local entries. */
    public static List<FileSimpleInfo> sharedFolders() {
        List paths = ShareSettings.getSharePaths();
        ArrayList<FileSimpleInfo> folders = new ArrayList<>(paths.size());
        for (Object path : paths) {
            String value = (String) path;
            folders.add(LocalStorageKt.fileInfoFromPath(value, SourceType.Local, "", new File(value).isDirectory()));
        }
        return folders;
    }

    /** The first option a share starts with: the easy file share's hide-file setting. */
    public static boolean isDownloadAllowed() {
        return ShareSettings.isHideFile();
    }

    /** Opens the easy file share on the given settings store. */
    public static void initialize(EncryptedSettings store) {
        settings = store;
    }

    /** The port the easy file share listens on, as its settings hold it. */
    public static int sharingPort() {
        return ShareSettings.getPort();
    }

    public static void notifyChanged(String key) {
        SettingsEvents.notifyChanged(key);
    }
}
