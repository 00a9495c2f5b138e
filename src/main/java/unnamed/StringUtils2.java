package unnamed;

/** Helpers of several callers, among them the text forms of transfer figures. */
public final class StringUtils2 {
    /** The task's definition as its system runs carry it: the task's stored form. */
    public static String normalizePath(SyncTask task) {
        return TaskCodec.encode(task);
    }

    /** A size in bytes as text, for example "3 MB". */
    public static String formatSize(long bytes) {
        return SharedHelpers.INSTANCE.formatBytes(bytes);
    }

    /** A rate in bytes per second as text, for example "2 MB/s". */
    public static String formatRate(double bytesPerSecond) {
        return SharedHelpers.INSTANCE.formatBytes((long) bytesPerSecond) + "/s";
    }
}
