/*
 * Runs the role editor's save button: for caseIndex 8, it builds a save action from the screen,
 * database, two texts and navigator, and passes it to RoleSaveFab. The action is rebuilt only when
 * one of those inputs or the scope changes. Any other caseIndex does nothing and returns unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.EditRoleScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ComposeSlotLambda2 implements SuspendBiFunction {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;

    // caseIndex selects which captured composable body this instance runs.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object emptySlot = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (caseIndex) {
            case 8: {
                CoroutineScope scope = (CoroutineScope) captured1;
                EditRoleScreen screen = (EditRoleScreen) captured3;
                AppDatabase database = (AppDatabase) captured4;
                String text = (String) captured5;
                String secondText = (String) captured6;
                Context3 navigator = (Context3) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Rendering may be skipped only when the low two changed bits equal binary 10.
                boolean shouldRender = (changed & 3) != 2;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // All six captured values are keys, and the non-short-circuit | compares each
                    // one on every pass.
                    boolean invalid = impl.changed(scope) | impl.changed(screen) | impl.changed(database) | impl.changedValue(text) | impl.changedValue(secondText) | impl.changed(navigator);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        ActionTask task = new ActionTask(scope, screen, database, text, secondText, navigator, 8);
                        impl.updateRememberedValue(task);
                        remembered = task;
                    }
                    // The stored action is cast back to ActionCallback for the save button.
                    DeviceRoleUiKt.RoleSaveFab((ActionCallback) remembered, ComposeBridge.composer(impl), 0);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
            }
        }
        // Any caseIndex other than 8 falls through to here without emitting anything.
        return unit;
    }

    /**
     * Parameters 2 to 6 shift one slot up and parameter 6 wraps into captured2. For example,
     * (scope, screen, db, text, text2, nav, 8) puts screen in captured3 and nav in captured2,
     * which matches the casts in case 8.
     */
    public ComposeSlotLambda2(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, int i) {
        this.caseIndex = i;
        this.captured1 = captured1;
        this.captured3 = captured2;
        this.captured4 = captured3;
        this.captured5 = captured4;
        this.captured6 = captured5;
        this.captured2 = captured6;
    }
}
