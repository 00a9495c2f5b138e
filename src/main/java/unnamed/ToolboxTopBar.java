package unnamed;

/** The toolbox top bar: its title and the back button. */
public final class ToolboxTopBar implements SuspendBiFunction {
    public final Context3 navigator;

    public ToolboxTopBar(Context3 viewModelC) {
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
        boolean inputsChanged = (intValue & 3) != 2;
        int i2 = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i2, inputsChanged)) {
            // The title, and the back button under its own key.
            SurfaceHelper.surface(ToolboxBarContent.keyTemplateFiveF, null, AppUtils5.rememberCachedIcon(-744158608, new ToolboxBackButton(viewModelC), composerImpl), null, 0.0F, null, null, null, composerImpl, 390, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return g;
    }
}
