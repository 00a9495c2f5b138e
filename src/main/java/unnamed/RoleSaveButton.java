package unnamed;

import com.teldalor.ui.screen.device.EditRoleScreen;
import kotlinx.coroutines.CoroutineScope;

/** The role editor's save button. ComposeSlotLambda2 kind 8 before. */
public final class RoleSaveButton implements kotlin.jvm.functions.Function2 {
    public final Object captured1;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured2;

    /** The scope, the editor screen, the database, the name text, the comment text and the navigator. */
    public RoleSaveButton(Object captured1, Object captured3, Object captured4, Object captured5, Object captured6, Object captured2) {
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object captured1 = this.captured1;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured4 = this.captured4;
        Object captured5 = this.captured5;
        Object captured6 = this.captured6;
        Object emptySlot = ComposerDefaults.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                CoroutineScope scope = (CoroutineScope) captured1;
                EditRoleScreen screen = (EditRoleScreen) captured3;
                AppDatabase database = (AppDatabase) captured4;
                String text = (String) captured5;
                String secondText = (String) captured6;
                Context3 navigator = (Context3) captured2;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed & 1, shouldRender)) {
                    // Any change to the scope, screen, database, either text or the navigator
                    // rebuilds the save action, so it uses the current texts.
                    boolean invalid = impl.changed(scope) | impl.changed(screen) | impl.changed(database) | impl.changedValue(text) | impl.changedValue(secondText) | impl.changed(navigator);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        RoleSaveAction task = new RoleSaveAction(scope, screen, database, text, secondText, navigator);
                        impl.updateRememberedValue(task);
                        remembered = task;
                    }
                    DeviceRoleUiKt.RoleSaveFab((ActionCallback) remembered, ComposeBridge.composer(impl), 0);
                } else {
                    impl.skipToGroupEnd();
                    return unit;
                }
                return unit;
    }
}
