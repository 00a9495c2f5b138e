package unnamed;

/** The back button in the page settings screen's top bar: goes back one page. */
public final class PageSettingsBackButton implements SuspendBiFunction {
    /**
     * The only captured input, and the key every body checks before reusing a remembered callback.
     */
    public final Context3 navigator;

    public PageSettingsBackButton(Context3 viewModelC) {
        navigator = viewModelC;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        // The sentinel rememberedValue hands back while a slot has never been filled.
        Object empty = ComposerDefaults.EMPTY;
        UnitValue g = UnitValue.INSTANCE;
        Context3 viewModelC = navigator;
        switch (0) {
            default: {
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
                        FunctionReferenceAdapter popFunctionReference = new FunctionReferenceAdapter(0, viewModelC3, Context3.class, "pop", "pop()Z", 8, 13);
                        composerImpl.updateRememberedValue(popFunctionReference);
                        obj5 = popFunctionReference;
                    }
                    IconButtons.iconButton((ActionCallback) obj5, null, false, null, null, NttTablesB.secondaryLabel, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
        }
    }
}
