/*
 * Runs one store operation, chosen by mode, whenever size() is called, and returns -1 in every
 * mode instead of a size. Mode 0 writes the start..end range through the store's writer. Mode 1
 * removes the start key from the store's pending collection. Any other mode calls truncate on the
 * writer with start and end. IOExceptions from the write and truncate calls are sent to
 * store.reportError(2, 2, e).
 */
package unnamed;

import java.io.IOException;

public final class DeferredPersistTask extends NamedItem2 {
    public final int mode;
    public final DownloadStore store;
    public final int start;
    public final int end;

    public DeferredPersistTask(String name, DownloadStore store, int start, int end, int mode) {
        super(name, true);
        this.mode = mode;
        this.store = store;
        this.start = start;
        this.end = end;
    }

    @Override
    public final long size() {
        switch (this.mode) {
            case 0: {
                DownloadStore store = this.store;
                int start = this.start;
                int end = this.end;
                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    store.writer.writeRange(start, end, true);
                } catch (IOException e) {
                    // The failure is reported rather than rethrown, so size() still returns -1
                    // after a failed write.
                    store.reportError(2, 2, e);
                }
                return -1;
            }
            case 1: {
                TeldaLorUtils folder = this.store.folder;
                int targetOrIndex = this.end;
                // getClass() throws a NullPointerException here if the store has no folder, before
                // anything is removed.
                folder.getClass();

                if (targetOrIndex == 0) {
                    throw null;
                }

                // Synchronizing on the store makes this removal run one at a time with any other
                // block that locks the same store object.
                synchronized (this.store) {
                    this.store.pending.remove(this.start);
                }
                return -1;
            }
            default: {
                DownloadStore store = this.store;

                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    int index = this.start;
                    int trackLevel = this.end;

                    if (trackLevel == 0) {
                        throw null;
                    }

                    store.writer.truncate(index, trackLevel);
                } catch (IOException e) {
                    // As in mode 0, a failed truncate is reported and the method still returns -1.
                    store.reportError(2, 2, e);
                }

                return -1;
            }
        }
    }
}
