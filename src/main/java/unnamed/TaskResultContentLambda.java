/*
 * Composable content lambda keyed by an integer kind, with cases for kinds 2, 3 and 9 to 12; any
 * other kind leaves the switch without touching the composer and returns UnitValue.INSTANCE. The
 * kinds pair up: 3, 9 and 12 each render a surface whose content is another instance of this class
 * with kind 2, 10 or 11, and those inner kinds render a TextButtonRow whose click callback is
 * remembered per navigator.
 */
package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

public final class TaskResultContentLambda implements SuspendBiFunction {
    /**
     * Fixed at construction and read once by invoke to pick the case; nested instances get a new
     * kind but the same navigator.
     */
    public final int index;
    public final Context3 navigator;

    public TaskResultContentLambda(Context3 viewModelC, int i) {
        index = i;
        navigator = viewModelC;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = index;
        // Sentinel from rememberedValue meaning the slot is still empty.
        Object empty = ComposerDefaults.EMPTY;
        UnitValue g = UnitValue.INSTANCE;
        Context3 viewModelC = navigator;
        // (changed & 3) == 2 marks a group whose inputs did not change
        switch (i) {
            // Kind 2 remembers a bound reference to the navigator's pop method and rebuilds it
            // only when the navigator changes or the slot is empty.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    Context3 viewModelC3 = navigator;
                    boolean changed = composerImpl.changed(viewModelC3);
                    Object obj5 = composerImpl.rememberedValue();
                    if (changed || obj5 == empty) {
                        PopFunctionReference popFunctionReference = new PopFunctionReference(0, viewModelC3, Context3.class, "pop", "pop()Z", 8, 13);
                        composerImpl.updateRememberedValue(popFunctionReference);
                        obj5 = popFunctionReference;
                    }
                    // Passes the remembered callback first and a shared label lambda sixth, with
                    // the same two trailing integers as every row in this class.
                    SharedUtils2.TextButtonRow((ActionCallback) obj5, null, false, null, null, NttTablesB.secondaryLabel, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Kind 3 wraps kind 2: the surface content is a new
            // TaskResultContentLambda(viewModelC, 2) passed through rememberCachedIcon with a
            // fixed integer, so the inner row carries the pop callback.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    SurfaceHelper.surface(NttTablesB.primaryLabel, null, ComposableLambdas.rememberCachedIcon(1108842994, new TaskResultContentLambda(viewModelC, 2), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Kind 9 wraps kind 10 the same way, so the inner row carries a ScreenNavigationAction
            // of kind 3.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i11 = TaskResultScreen.DEFAULT_INDEX;
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    SurfaceHelper.surface(ComparisonUtils.leadingIcon, null, ComposableLambdas.rememberCachedIcon(-2107859216, new TaskResultContentLambda(viewModelC, 10), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Kind 10 caches a ScreenNavigationAction of kind 3 keyed on the navigator; while the
            // navigator is unchanged, later recompositions reuse the stored instance.
            case 10: {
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
                        ScreenNavigationAction navigationAction = new ScreenNavigationAction(viewModelC, 3);
                        composerImpl.updateRememberedValue(navigationAction);
                        obj10 = navigationAction;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj10, null, false, null, null, ComparisonUtils.trailingIcon, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Kind 11 matches kind 10 but uses action kind 5 and a different content lambda; kind
            // 12 below wraps it.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    boolean changed = composerImpl.changed(viewModelC);
                    Object obj11 = composerImpl.rememberedValue();
                    if (changed || obj11 == empty) {
                        ScreenNavigationAction callback = new ScreenNavigationAction(viewModelC, 5);
                        composerImpl.updateRememberedValue(callback);
                        obj11 = callback;
                    }
                    SharedUtils2.TextButtonRow((ActionCallback) obj11, null, false, null, null, ComposeUtils.keyTemplateSixF, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // Kind 12 wraps kind 11 in a surface with its own style and cache integer.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean inputsChanged = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, inputsChanged)) {
                    SurfaceHelper.surface(ComposeUtils.keyTemplateFiveF, null, ComposableLambdas.rememberCachedIcon(-744158608, new TaskResultContentLambda(viewModelC, 11), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
            // kind 0: see TaskResultContentLambdaOtherKinds
            // kind 1: see TaskResultContentLambdaOtherKinds
            // kind 4: see TaskResultContentLambdaOtherKinds
            // kind 5: see TaskResultContentLambdaOtherKinds
            // kind 6: see TaskResultContentLambdaOtherKinds
            // kind 7: see TaskResultContentLambdaOtherKinds
            // kind 8: see TaskResultContentLambdaOtherKinds
            // kind 13: see TaskResultContentLambdaOtherKinds
            // kind 14: see TaskResultContentLambdaOtherKinds
            // kind 15: see TaskResultContentLambdaOtherKinds
            // other kinds: see TaskResultContentLambdaOtherKinds
        }
        // Reached only by kinds without a case, because every case returns inside the switch; such
        // a call emits nothing.
        return g;
    }
}
