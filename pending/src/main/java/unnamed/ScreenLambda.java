package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

/** Composable body shared by several screens; the variant selects which content is rendered. */
public final class ScreenLambda implements SuspendBiFunction {
    public final int variant;
    public final Notifier scope;

    /**
     * Always sets variant 14, so invoke takes the FileManagerScreen branch.
     */
    public ScreenLambda(Notifier scope, int i) {
        this.variant = 14;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Notifier scope = this.scope;
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each call runs exactly one case. changed starts false and is set only inside that case.
        switch (i) {
            // num carries the changed flags. If its low two bits equal 2, changed stays false; any
            // other value sets it. Example: num 6 gives 6 & 3 = 2, so changed stays false, while
            // num 5 gives 1, so changed is true. forceBit is bit 0, so 5 gives 1 and 6 gives 0.
            case 0: {
                // Unboxing a null num throws NullPointerException here, before anything is
                // rendered.
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When V returns false, this case calls skipToGroupEnd instead of rendering.
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same as case 0, except that SnackbarPaneHost gets 0 instead of 6 as its first int
            // argument. Case 4 does the same.
            case 1: {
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
            // Cases 2, 3 and 5 to 13 repeat case 0 exactly.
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
            // case 5: see RolesSnackbarHostSlot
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
            // kind 7: see SnackbarHostSlot
            // kind 8: see SnackbarHostSlot
            // case 9: see RolesSnackbarHostSlot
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
            // kind 12: see FileSnackbarHostSlot
            // kind 13: see FileSnackbarHostSlot
            // Case 14 has no skip check here and always calls FileManagerScreen. num is only
            // null-checked, never read.
            case 14:
                num.getClass();
                ColorUtils.FileManagerScreen(scope, (ComposerHandle) composer, ComposeRuntimeUtils.toChangedFlags(7));
                break;
            // Cases 15 to 18, 20, 22 to 27 and default render the same as case 0.
            // kind 15: see FileSnackbarHostSlot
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
            // kind 18: see SnackbarHostSlot
            // kind 19: see HomeSelectionBarSlot
            // kind 20: see HomeSnackbarHostSlot
            // Case 21 renders the toolbar, under the same skip rule.
            case 21: {
                num.intValue();
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    SharedHelpers.renderToolbar(scope, null, composerImpl, 6, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // kind 22: see McpSnackbarHostSlot
            // kind 23: see SnackbarHostSlot
            // kind 24: see SnackbarHostSlot
            // kind 25: see SnackbarHostSlot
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
            // kind 27: see SnackbarHostSlot
            // Any variant outside 0 to 27 lands here and behaves like case 0.
            // kind 28: see SnackbarHostSlot
        }
        // Every variant returns UnitValue.INSTANCE; the result carries no data.
        return unit;
    }

    /**
     * Stores i as the variant, which chooses the case that invoke runs.
     */
    public ScreenLambda(Notifier scope, int i, byte b) {
        this.variant = i;
        this.scope = scope;
    }

    /** The message host as the pages hold it; the host is the app's notifier. */
    public ScreenLambda(MessageHostState host, int i, byte b) {
        this((Notifier) host, i, b);
    }
}
