package unnamed;

/** Runs a file step as runCatching does; a failure is handed to onFailure and returned as the failed result. */
public final class FileTasks {
    private FileTasks() {
    }

    public static Object createDirectory(ActionCallback action, kotlin.jvm.functions.Function1 onFailure) {
        return ComposeRuntimeUtils.runChecked(action, onFailure);
    }
}
