package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** The label of the task result screen's bottom action: the running text while the task runs or waits, else the finished text. */
public final class TaskResultActionLabel implements SuspendBiFunction {
    public final CacheEntry state;

    public TaskResultActionLabel(CacheEntry state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CacheEntry state = this.state;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int screenIndex = TaskResultScreen.DEFAULT_INDEX;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    EntryStatus status = state.status;
                    String text;
                    // LOADING and PAUSE show the running text. Every other status shows the
                    // finished text.
                    if (status != EntryStatus.LOADING && status != EntryStatus.PAUSE) {
                        text = ErrorMessages.finishedText();
                    } else {
                        text = ErrorMessages.runningText();
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
    }
}
