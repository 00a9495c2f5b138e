package unnamed;

/** Checks on local files, run as file actions. */
public final class FileChecks {
    private FileChecks() {
    }

    /** The file action's result as a plain value: its value, or the failure it gave. */
    public static Object check(String path, ActionCallback action) {
        return HashUtils.runCatching(path, action);
    }
}
