package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;

/**
 * One storage volume of the device, by the absolute path of its root folder.
 */
public final class StorageVolumeInfo {
    public final String path;

    public StorageVolumeInfo(String path) {
        this.path = path;
    }

    /**
     * The mounted storage volumes as a list of StorageVolumeInfo, or a ResultFailure when the
     * system cannot be asked.
     */
    public static Object listStorageVolumes() {
        try {
            ArrayList volumes = new ArrayList();
            Context context = AppContextHolder.get();
            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                StorageManager storage = context.getSystemService(StorageManager.class);
                if (storage != null) {
                    for (StorageVolume volume : storage.getStorageVolumes()) {
                        File directory = volume.getDirectory();
                        if (directory != null) {
                            volumes.add(new StorageVolumeInfo(directory.getAbsolutePath()));
                        }
                    }
                }
            }
            return volumes;
        } catch (Exception e) {
            return new ResultFailure(e);
        }
    }
}
