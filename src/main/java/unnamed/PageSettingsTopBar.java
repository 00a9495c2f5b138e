package unnamed;

/** The page settings screen's top bar: a surface holding the back button. */
public final class PageSettingsTopBar implements SuspendBiFunction {
    /**
     * The only captured input, and the key every body checks before reusing a remembered callback.
     */
    public final Context3 navigator;

    public PageSettingsTopBar(Context3 viewModelC) {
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
                    // Case 3 wraps case 2 as the surface's content. Each nesting site passes its
                    // own int key to rememberCachedIcon.
                    SurfaceHelper.surface(NttTablesB.primaryLabel, null, AppUtils5.rememberCachedIcon(1108842994, new PageSettingsBackButton(viewModelC), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return g;
            }
        }
    }
}
