package unnamed;

/** The task card of the task list; the work is done by TaskUi with the real composer. */
public final class TaskItems {
    private TaskItems() {
    }

    public static void TaskItem(CacheEntry task, boolean canRetry, int count, q65 onClick, boolean isSelected,
            boolean selecting, q65 onCancel, q65 onRetry, q65 onOpen, q65 onDelete, Object modifier,
            UiComposer composer, int changed) {
        TaskUi.taskItem(task, canRetry, count, onClick, isSelected, selecting, onCancel, onRetry, onOpen, onDelete,
                ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0, 0);
    }
}
