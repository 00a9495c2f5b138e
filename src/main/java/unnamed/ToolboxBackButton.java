package unnamed;

/** The back button of the toolbox top bar: goes back one screen. */
public final class ToolboxBackButton implements SuspendBiFunction {
    public final Context3 navigator;

    public ToolboxBackButton(Context3 viewModelC) {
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
            boolean changed = composerImpl.changed(viewModelC);
            Object obj11 = composerImpl.rememberedValue();
            if (changed || obj11 == empty) {
                NavigateBack callback = new NavigateBack(viewModelC);
                composerImpl.updateRememberedValue(callback);
                obj11 = callback;
            }
            IconButtons.iconButton((ActionCallback) obj11, null, false, null, null, ToolboxBarContent.keyTemplateSixF, composerImpl, 1572864, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return g;
    }
}
