/*
 * Adapts a two-argument callback to one of several screen render calls, and the id fixed at
 * construction chooses the screen. Each handled id casts target to its screen type. It then calls
 * render with ComposeRuntimeUtils.updateFlags(1) and the composer passed as the first argument.
 * Every path returns UnitValue.INSTANCE, so callers get no result beyond the side effect of
 * rendering.
 */
package unnamed;

import kotlin.Pair;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.device.DeviceMessagesScreen;
import com.teldalor.ui.screen.device.DeviceScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.device.DevicePermissionScreen;
import com.teldalor.ui.screen.device.DeviceRoleScreen;
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;
import com.teldalor.ui.screen.file.share.FileShareHistoryScreen;
import com.teldalor.ui.screen.settings.DirectoriesSettingsScreen;
import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;
import com.teldalor.ui.screen.settings.FileShareSettingsScreen;

public final class ContentLambda7 implements TwoArgFunction {
    // Selects which body invoke runs.
    public final int id;
    /**
     * The screen to render. Its runtime type has to match the id, since each case casts it and a
     * mismatched pair fails with a ClassCastException.
     */
    public final Object target;

    /**
     * The arity argument is accepted but not stored, so this behaves like the two-argument
     * constructor.
     */
    public ContentLambda7(int arity, int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        LawValue nodeFactory = Node2.FACTORY;
        DialogDefaults variant = DialogDefaults.variant;
        UnitValue noResult = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (id) {
            case 0: {
                DeviceMessagesScreen deviceMessagesScreen = (DeviceMessagesScreen) target;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // first must be a UiComposer for this case and every other one, or the cast
                // throws.
                deviceMessagesScreen.render(ComposeRuntimeUtils.updateFlags(1), composer);
                return unit;
            }
            case 1: {
                ((DevicePermissionScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            case 2: {
                ((DeviceRoleScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            case 3:
                ((DeviceScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            // kinds 4 to 7: see ContentLambda7OtherKinds
            case 8: {
                ((DirectoriesSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            case 9: {
                ((EasyFileShareSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            case 10:
                ((FavoriteScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            // kinds 11 to 19: see ContentLambda7OtherKinds
            case 20: {
                ((FileFilterManagerScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            // kind 21: see ContentLambda7OtherKinds
            case 22: {
                ((FileShareHistoryScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            // kinds 23 and 24: see ContentLambda7OtherKinds
            case 25:
                ((FileShareScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            case 26: {
                ((FileShareSettingsScreen) target).render(ComposeRuntimeUtils.updateFlags(1), (UiComposer) first);
                return unit;
            }
            // kinds 27 and 28 and the default: see ContentLambda7OtherKinds
        }
        // An id with no case in this switch renders nothing and still returns the unit value.
        return unit;
    }

    /**
     * Builds the same state as the three-argument constructor. id picks the switch branch in
     * invoke, and target is the screen that branch casts.
     */
    public ContentLambda7(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
