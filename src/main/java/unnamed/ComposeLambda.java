/*
 * A composable callback that holds two arguments, an int and a selector, and on invoke dispatches
 * on the selector to draw one part of the UI. Selectors 2 and 10 forward to a ComposeLambda4
 * content slot, 8 draws the home screen's bottom bar with remembered callbacks, and 20 draws a
 * toolbar; any other selector returns UnitValue.INSTANCE without drawing. The selector is final,
 * so an object always takes the same branch.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambda implements SuspendBiFunction {
    public final int selector;
    public final Object firstArg;
    public final int changedBits;
    public final Object secondArg;

    /**
     * Always sets selector 10, so secondArg goes unchanged to the content slot's render.
     */
    public ComposeLambda(int changedBits, ComposeLambda4 contentSlot, Object secondArg) {
        this.selector = 10;
        this.firstArg = contentSlot;
        this.changedBits = changedBits;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ListState listState;
        switch (this.selector) {
            // kind 0: see ComposeLambdaOtherKinds
            // kind 1: see ComposeLambdaOtherKinds
            case 2:
                ComposeLambda4 composeLambda4 = (ComposeLambda4) this.firstArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here | 1 is applied to the result of updateChangedFlags rather than inside it.
                composeLambda4.renderContent(this.secondArg, composer3, ComposeRuntimeUtils.updateChangedFlags(this.changedBits) | 1);
                return UnitValue.INSTANCE;
            // kind 3: see ComposeLambdaOtherKinds
            // kind 4: see ComposeLambdaOtherKinds
            // kind 5: see ComposeLambdaOtherKinds
            // kind 6: see ComposeLambdaOtherKinds
            // kind 7: see ComposeLambdaOtherKinds
            case 8:
                HomeViewModel viewModel = (HomeViewModel) this.firstArg;
                SessionToken sessionToken = (SessionToken) this.secondArg;
                Composer composer9 = (Composer) composerArg;
                // The low two bits decide drawing: bit 0 goes to shouldExecute, and the second
                // argument is false only when those bits equal 2.
                int flags3 = ((Integer) changedArg).intValue();
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                ComposerImpl composerImpl3 = (ComposerImpl) composer9;
                if (composerImpl3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    HomeScreen homeScreen2 = HomeScreen.INSTANCE;
                    // The bar's visibility is the token's current value, which must be a Boolean.
                    boolean visible = ((Boolean) sessionToken.getValue()).booleanValue();
                    // The view model, compared by identity, and the token both key this callback;
                    // | keeps both changed calls running on every pass.
                    boolean inputsChanged2 = composerImpl3.changedInstance(viewModel) | composerImpl3.changed(sessionToken);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (inputsChanged2 || remembered3 == SessionHelper.empty) {
                        remembered3 = new TaskContinuation(25, viewModel, sessionToken);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    ActionCallback actionCallback3 = (ActionCallback) remembered3;
                    boolean viewModelChanged = composerImpl3.changedInstance(viewModel);
                    // This second rememberedValue reads the next slot, so the two remember blocks
                    // must stay in this order. The navigation callback depends only on the view
                    // model.
                    Object remembered4 = composerImpl3.rememberedValue();
                    if (viewModelChanged || remembered4 == SessionHelper.empty) {
                        remembered4 = new NavigationAction(viewModel, 18);
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    // changedBits is passed as the bar's second value; the trailing int is the
                    // call's flags.
                    homeScreen2.renderBottomBar(visible, this.changedBits, actionCallback3, (ActionCallback) remembered4, null, composerImpl3, 1597440);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // kind 9: see ComposeLambdaOtherKinds
            case 10:
                ComposeLambda4 contentSlot = (ComposeLambda4) this.firstArg;
                Composer composer11 = (Composer) composerArg;
                int flags4 = ((Integer) changedArg).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer11;
                if (composerImpl4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    // Flags passed on are 0 here, and changedBits goes to render as a value.
                    contentSlot.render(this.changedBits, this.secondArg, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // kind 11: see ComposeLambdaOtherKinds
            // kind 12: see ComposeLambdaOtherKinds
            // kind 13: see ComposeLambdaOtherKinds
            // kind 14: see ComposeLambdaOtherKinds
            // kind 15: see ComposeLambdaOtherKinds
            // kind 16: see ComposeLambdaOtherKinds
            // kind 17: see ComposeLambdaOtherKinds
            // kind 18: see ComposeLambdaOtherKinds
            // kind 19: see ComposeLambdaOtherKinds
            case 20:
                Notifier notifier = (Notifier) this.firstArg;
                Modifier2 modifier25 = (Modifier2) this.secondArg;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags are the constant 7 run through updateChangedFlags, and changedBits travels
                // last as a value.
                SharedHelpers.renderToolbar(notifier, modifier25, composer21, ComposeRuntimeUtils.updateChangedFlags(7), this.changedBits);
                return UnitValue.INSTANCE;
            // kind 21: see ComposeLambdaOtherKinds
            // kind 22: see ComposeLambdaOtherKinds
            // kind 23: see ComposeLambdaOtherKinds
            // default: see ComposeLambdaOtherKinds
        }
        return UnitValue.INSTANCE;
    }

    public ComposeLambda(int changedBits, int extraFlags, int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.changedBits = changedBits;
        this.secondArg = secondArg;
    }

    /**
     * In this order the int after extraFlags is changedBits, the Modifier2 becomes secondArg and
     * the last Object becomes firstArg.
     */
    public ComposeLambda(int extraFlags, int changedBits, int selector, Modifier2 modifier, Object firstArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Same fields with changedBits first and selector last, while the overload below takes the two
     * Objects first. Swapping the ints at a call site picks a different branch.
     */
    public ComposeLambda(int changedBits, Object firstArg, Object secondArg, int selector) {
        this.selector = selector;
        this.changedBits = changedBits;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public ComposeLambda(Object firstArg, Object secondArg, int changedBits, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }
}
