/*
 * Implements a two-argument composable callback: invoke receives a Composer and an Integer of
 * change flags, picks a branch by variant and either renders content for scope or skips the group.
 * Every branch repeats the same gate, deriving changed from the low two flag bits and forceBit
 * from bit 0, then calling the composer's V to choose between rendering and skipToGroupEnd.
 * Variant 19 renders HomeScreen's body and variant 21 a toolbar from SharedHelpers; every other
 * branch hosts the snackbar pane for scope, and variants 1 and 4 pass different trailing
 * arguments. Nothing is kept between calls, and invoke always returns UnitValue.INSTANCE.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

/** Composable body shared by several screens; the variant selects which content is rendered. */
public final class ScreenLambda implements SuspendBiFunction {
    /**
     * Chooses the branch in invoke: 0 to 13 and 15 to 27 have their own case, and any other value,
     * 14 included, goes to default.
     */
    public final int variant;
    /**
     * Passed as the first argument to whichever renderer the chosen branch calls.
     */
    public final Notifier scope;

    public ScreenLambda(Notifier scope, int i) {
        this.variant = 14;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are read into locals once, before the switch, and every branch uses the
        // local scope.
        int i = this.variant;
        Notifier scope = this.scope;
        // Declared once outside the switch; since exactly one branch runs per call, it starts
        // false for each evaluation and only that branch may set it.
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        // A non-Composer argument fails at this cast with ClassCastException.
        Composer composer = (Composer) obj;
        // obj2 carries the change flags; a non-Integer fails at this cast, and a null makes the
        // first intValue call in the branch throw NullPointerException.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                // This bare intValue call discards its result but still unboxes num, so a null
                // flag value fails here before any composer work.
                num.intValue();
                // changed stays false only when the low two bits are exactly 2: flags 2 or 6 leave
                // it false, while 0, 1 or 3 set it.
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                // Bit 0 goes separately to V as forceBit: flags 3 give forceBit 1 and changed
                // true, flags 2 give forceBit 0 and changed false.
                int forceBit = num.intValue() & 1;
                // The cast to ComposerImpl inside each branch requires that concrete class; any
                // other Composer throws ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A true result from V renders the content; a false one calls skipToGroupEnd
                // instead.
                if (composerImpl.V(forceBit, changed)) {
                    // Variant 0 hosts the snackbar pane for scope with 6 as the first trailing int
                    // and 6 as the second.
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 1 differs from variant 0 only in its first trailing int: it passes 0 rather
            // than 6 to SnackbarPaneHost.
            case 1: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    // The 0 here is the only argument change in this branch; the flag handling is
                    // identical to case 0.
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variants 2 and 3 repeat variant 0 exactly, including the 6, 6 arguments.
            case 2: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 4 matches variant 1: SnackbarPaneHost receives 0 and 6 as its trailing ints.
            case 4: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variants 5 through 13 each repeat the variant 0 body, with the same flag gate and
            // the 6, 6 arguments.
            case 5: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Each branch reads the flags itself, so a change to the gate has to be made in every
            // case separately.
            case 10: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 13 is the last of the consecutive cases; the switch has no case 14, so that
            // value continues to default.
            case 13: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // kind 14: see ScreenLambdaOtherKinds
            // Cases 15 to 18, 20, 22 to 27 and default render the same as case 0.
            case 15: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                // forceBit comes from bit 0 here exactly as in case 0, so flags 1 give forceBit 1
                // with changed true.
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                num.intValue();
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 19 is the first branch that does not host the snackbar pane: it renders
            // HomeScreen's body for scope.
            case 19: {
                num.intValue();
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    // renderBody receives scope, null, the composer, 390 and 2, unlike the 6, 6
                    // pair used by the snackbar branches.
                    HomeScreen.INSTANCE.renderBody(scope, null, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                num.intValue();
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 21 is the other exception, rendering the toolbar from SharedHelpers for
            // scope.
            case 21: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    // renderToolbar gets scope, null, the composer, 6 and 2.
                    SharedHelpers.renderToolbar(scope, null, composerImpl, 6, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                num.intValue();
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Variant 27 is the highest explicit case; 28 and above, negative values and 14 all go
            // to default.
            case 27: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Reached for 14, for negative variants and for any value above 27.
            default: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                // Even in default, forceBit and changed come from the same bit tests, so an
                // unknown variant still takes the skip path when V returns false.
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Every path returns UnitValue.INSTANCE, whether content was rendered or skipped.
        return unit;
    }

    /**
     * Stores the given variant as is; values outside 0 to 27, or 14, route to default in invoke.
     */
    public ScreenLambda(Notifier scope, int i, byte b) {
        this.variant = i;
        this.scope = scope;
    }
}
