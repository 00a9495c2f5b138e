package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** Retries the task shown on the task result screen: marks the screen busy, then resumes the task. */
public final class ResumeTask implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public ResumeTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                TaskManager resumingManager = (TaskManager) first;
                CacheEntry resumedEntry = (CacheEntry) second;
                pm7 shownState = (pm7) third;
                int index = TaskResultScreen.DEFAULT_INDEX;
                // The shown flag is set before resuming, so it is already true when resumeAll
                // runs.
                shownState.setValue(Boolean.TRUE);
                resumingManager.resumeAll(CollectionsKt2.listOf(resumedEntry.key));
                return unitValue;
    }
}
