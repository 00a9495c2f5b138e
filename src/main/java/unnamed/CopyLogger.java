/*
 * Static error logger posting an error-log notification through SnapshotActions only while paths
 * is set and LoggingConfig.enabled is true; a blank message reuses the previous text.
 */
package unnamed;

public final class CopyLogger {
    public static final CopyLogger INSTANCE = new CopyLogger();
    public static FileSystemPaths paths;
    public static String lastMessage = "";
    public static long lastLoggedAt;

    public static void log(String message) {
        FileSystemPaths fileSystemPaths = paths;
        if (fileSystemPaths != null && LoggingConfig.enabled) {
            long now = Environment2.INSTANCE.getClock().currentTimeMillis();
            String trimmed = StringHelpers.trim(message).toString();
            String text = StringHelpers.isBlank(trimmed) ? lastMessage : trimmed;
            lastMessage = text;
            long last = lastLoggedAt;
            // lastLoggedAt (0 meaning none) moves only after 300000 ms, five minutes: logs at
            // 1,000,000, 1,200,000 and 1,400,000 ms move it at the first and third, yet every call
            // posts.
            if (last != 0L && now - last < 300000L) {
                SnapshotActions snapshotActions = SnapshotActions.INSTANCE;
                SnapshotActions.runSnapshotAction(fileSystemPaths, MiscHelpers2.errorLogNotification(now, text));
                return;
            }
            lastLoggedAt = now;
            SnapshotActions snapshotActions = SnapshotActions.INSTANCE;
            SnapshotActions.runSnapshotAction(fileSystemPaths, MiscHelpers2.errorLogNotification(now, text));
        }
    }
}
