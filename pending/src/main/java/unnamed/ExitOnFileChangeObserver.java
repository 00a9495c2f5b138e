package unnamed;

import android.os.FileObserver;

import java.io.File;

/**
 * Ends the process when the watched file in its parent directory changes, or the directory is
 * deleted.
 */
public final class ExitOnFileChangeObserver extends FileObserver {
    public final String fileName;

    public ExitOnFileChangeObserver(FileObserverOwner owner, File config) {
        // 1984 = MOVED_FROM | MOVED_TO | CREATE | DELETE | DELETE_SELF on the parent directory
        super(config.getParent(), 1984);
        config.getParent();
        this.fileName = config.getName();
    }

    @Override
    public final void onEvent(int event, String path) {
        // 1024 = DELETE_SELF: the watched directory itself is gone
        if (event == 1024 || this.fileName.equals(path)) {
            // Exit status 0, with no cleanup beyond what System.exit runs.
            System.exit(0);
        }
    }
}
