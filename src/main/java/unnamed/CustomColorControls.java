package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The appearance settings' custom colour controls: while the custom colour is on, the stored seed
 * colour; a tap opens the colour dialog (dialogState true).
 */
public final class CustomColorControls implements Function3 {
    public final BooleanState enabledState;
    public final AppSettings settings;
    public final BooleanState seedState;
    public final MutableScreenState dialogState;

    public CustomColorControls(BooleanState enabledState, AppSettings settings, BooleanState seedState, MutableScreenState dialogState) {
        this.enabledState = enabledState;
        this.settings = settings;
        this.seedState = seedState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (Boolean.TRUE.equals(this.enabledState.getValue())) {
                AppearanceUi.colorRow("Seed colour", (String) this.seedState.getValue(), new ClickHandler(16, this.dialogState), ComposeBridge.composer(composer), 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
