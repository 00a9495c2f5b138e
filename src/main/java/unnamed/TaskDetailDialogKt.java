package unnamed;

/** The dialog with the details of one task; the work is done by TaskUi with the real composer. */
public final class TaskDetailDialogKt {
    private TaskDetailDialogKt() {
    }

    public static void TaskDetailDialog(CacheEntry task, f65 onDismiss, f65 onOpen, UiComposer composer, int changed) {
        TaskUi.taskDetailDialog(task, onDismiss, onOpen, ComposeBridge.composer(composer), 0);
    }
}
