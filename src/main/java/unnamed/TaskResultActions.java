package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/**
 * The task result screen's bottom bar: the task's title and the action that retries it, in the
 * theme's surface and outline colours.
 */
public final class TaskResultActions implements SuspendBiFunction {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /** The task manager in captured1, the busy state in captured2 and the task in captured3. */
    public TaskResultActions(Object obj, Object obj2, MutableScreenState mutableScreenState) {
        this.captured1 = obj;
        this.captured3 = obj2;
        this.captured2 = mutableScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object empty = ComposerDefaults.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // obj5 is captured1, obj4 is captured2 and obj3 is captured3.
        Object obj4 = this.captured2;
        Object obj3 = this.captured3;
        Object obj5 = this.captured1;
                TaskManager taskManager = (TaskManager) obj5;
                CacheEntry cacheEntry = (CacheEntry) obj3;
                MutableScreenState mutableScreenState6 = (MutableScreenState) obj4;
                Composer composer = (Composer) obj;
                int intValue12 = (Integer) obj2;
                int defaultIndex = TaskResultScreen.DEFAULT_INDEX;
                boolean shouldRender = (intValue12 & 3) != 2;
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                if (composerImpl11.shouldExecute(intValue12 & 1, shouldRender)) {
                    ThemeTokenKey themeTokenKey = ThemeKey.appComponent;
                    // Surface and outline colours come from the current theme snapshot, so a theme
                    // change recomposes with new colours.
                    long j3 = ((ThemeSnapshot) composerImpl11.consume(themeTokenKey)).variant.surfaceColor;
                    long j4 = ((ThemeSnapshot) composerImpl11.consume(themeTokenKey)).variant.outlineColor;
                    ComposeLambda4 titleContent = AppUtils5.create(-2053814029, new TaskResultActionLabel(cacheEntry), composerImpl11);
                    ComposeLambda4 composeLambda46 = TaskResultSlots.resumeIcon;
                    // The dispatch action is rebuilt when the manager or the entry changes. The
                    // screen state is captured but not checked for changes.
                    boolean changedInstance3 = composerImpl11.changedInstance(taskManager) | composerImpl11.changedInstance(cacheEntry);
                    Object rememberedValue6 = composerImpl11.rememberedValue();
                    if (changedInstance3 || rememberedValue6 == empty) {
                        rememberedValue6 = new ResumeTask(taskManager, cacheEntry, mutableScreenState6);
                        composerImpl11.updateRememberedValue(rememberedValue6);
                    }
                    ResultPanel.renderScaffold(titleContent, composeLambda46, (ActionCallback) rememberedValue6, null, false, null, j3, j4, null, composerImpl11, 54, 824);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
    }
}
