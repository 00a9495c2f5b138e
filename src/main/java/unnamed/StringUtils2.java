package unnamed;

/** Helpers of several callers; the transfer figures (formatSize, formatRate) are in TransferFigures. */
public final class StringUtils2 {
    /** The task's definition as its system runs carry it: the task's stored form. */
    public static String normalizePath(SyncTask task) {
        return TaskCodec.encode(task);
    }
}
