package unnamed;

/** Text forms of transfer figures. */
public final class TransferFigures {
    /** A size in bytes as text, for example "3 MB". */
    public static String formatSize(long bytes) {
        return SharedHelpers.INSTANCE.formatBytes(bytes);
    }

    /** A rate in bytes per second as text, for example "2 MB/s". */
    public static String formatRate(double bytesPerSecond) {
        return SharedHelpers.INSTANCE.formatBytes((long) bytesPerSecond) + "/s";
    }
}
