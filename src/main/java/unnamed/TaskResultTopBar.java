package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** The task result screen's top bar: a surface holding the back button. */
public final class TaskResultTopBar implements SuspendBiFunction {
    /**
     * The only captured input, and the key the body checks before reusing a remembered callback.
     */
    public final Context3 navigator;

    public TaskResultTopBar(Context3 viewModelC) {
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
                int i11 = TaskResultScreen.DEFAULT_INDEX;
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    // Case 9 wraps case 10, so the pairs are 3 to 2, 6 to 5, 9 to 10, 12 to 11 and
                    // 13 to 14.
                    SurfaceHelper.surface(TaskResultSlots.title, null, AppUtils5.rememberCachedIcon(-2107859216, new TaskResultBackButton(viewModelC), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
    }
}
