package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** The back button of the task result screen's top bar. */
public final class TaskResultBackButton implements SuspendBiFunction {
    /**
     * The only captured input, and the key the body checks before reusing a remembered callback.
     */
    public final Context3 navigator;

    public TaskResultBackButton(Context3 viewModelC) {
        navigator = viewModelC;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        // The sentinel rememberedValue hands back while a slot has never been filled.
        Object empty = ComposerDefaults.EMPTY;
        UnitValue g = UnitValue.INSTANCE;
        Context3 viewModelC = navigator;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i13 = TaskResultScreen.DEFAULT_INDEX;
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj10 = composerImpl.rememberedValue();
                    if (changed || obj10 == empty) {
                        TaskResultBack navigationAction = new TaskResultBack(viewModelC);
                        composerImpl.updateRememberedValue(navigationAction);
                        obj10 = navigationAction;
                    }
                    IconButtons.iconButton((ActionCallback) obj10, null, false, null, null, TaskResultSlots.backIcon, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
    }
}
