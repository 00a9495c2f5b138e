package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.util.ArrayList;

/** States of the composition. */
public final class StateHelpers {
    public static SnapshotValueCell collectAsState(Object flow, UiComposer composer) {
        return MiscUtils2.rememberValue(flow, composer);
    }

    /** A state that always holds the latest value passed here. */
    public static SnapshotValueCell rememberUpdated(Object value, UiComposer composer) {
        return new SnapshotValueCell(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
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
