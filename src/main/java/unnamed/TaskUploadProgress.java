/*
 * Value for one upload task: a path, a confirmed byte offset and the file size. equals compares
 * all three fields, hashCode folds them with 31, and toString lists them. The constructor accepts
 * any pair of longs, including an offset past fileSize.
 */
package unnamed;

public final class TaskUploadProgress {
    public final String path;
    public final long confirmedOffset;
    public final long fileSize;

    public TaskUploadProgress(String path, long confirmedOffset, long fileSize) {
        this.path = path;
        this.confirmedOffset = confirmedOffset;
        this.fileSize = fileSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskUploadProgress)) {
            return false;
        }
        TaskUploadProgress progress = (TaskUploadProgress) other;
        if (!q26.q(path, progress.path)) {
            return false;
        }
        // Offsets and sizes are primitive longs, so they are compared by value.
        if (confirmedOffset != progress.confirmedOffset) {
            return false;
        }
        return fileSize == progress.fileSize;
    }

    @Override
    public final int hashCode() {
        // A null path makes this throw NullPointerException, though equals still goes through
        // q26.q.
        int result = path.hashCode() * 31;
        int withOffset = (result + Long.hashCode(confirmedOffset)) * 31;
        return Long.hashCode(fileSize) + withOffset;
    }

    @Override
    public final String toString() {
        return "TaskUploadProgress(path=" + path + ", confirmedOffset=" + confirmedOffset + ", fileSize=" + fileSize + ")";
    }
}
