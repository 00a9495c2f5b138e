package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * The home screen's bottom bar: firstArg is the home view model, secondArg the state of the bar's
 * first button.
 */
public final class HomeBottomBar implements SuspendBiFunction {
    public final Object firstArg;
    public final int changedBits;
    public final Object secondArg;

    public HomeBottomBar(int changedBits, Object firstArg, Object secondArg) {
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        HomeViewModel viewModel = (HomeViewModel) this.firstArg;
        SessionToken sessionToken = (SessionToken) this.secondArg;
        Composer composer9 = (Composer) composerArg;
        int flags3 = ((Integer) changedArg).intValue();
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        ComposerImpl composerImpl3 = (ComposerImpl) composer9;
        if (composerImpl3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
            HomeScreen homeScreen2 = HomeScreen.INSTANCE;
            // The session flag is read on every run, so a new value shows even when the
            // callbacks below are reused.
            boolean visible = ((Boolean) sessionToken.getValue()).booleanValue();
            boolean inputsChanged2 = composerImpl3.changedInstance(viewModel) | composerImpl3.changed(sessionToken);
            Object remembered3 = composerImpl3.rememberedValue();
            if (inputsChanged2 || remembered3 == SessionHelper.empty) {
                remembered3 = new BottomBarToggle(viewModel, sessionToken);
                composerImpl3.updateRememberedValue(remembered3);
            }
            ActionCallback actionCallback3 = (ActionCallback) remembered3;
            // This callback depends only on the view model instance. A new sessionToken
            // replaces the first callback but keeps this one.
            boolean viewModelChanged = composerImpl3.changedInstance(viewModel);
            Object remembered4 = composerImpl3.rememberedValue();
            if (viewModelChanged || remembered4 == SessionHelper.empty) {
                remembered4 = new OpenDestinationPicker(viewModel);
                composerImpl3.updateRememberedValue(remembered4);
            }
            homeScreen2.renderBottomBar(visible, this.changedBits, actionCallback3, (ActionCallback) remembered4, null, composerImpl3, 1597440);
        } else {
            composerImpl3.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
