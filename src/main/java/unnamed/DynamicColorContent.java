package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The appearance settings' dynamic colour switch (the wallpaper's colours). It can be switched
 * only where the platform offers dynamic colour and while the custom colour is off, since the two
 * exclude each other.
 */
public final class DynamicColorContent implements Function3 {
    public final boolean supported;
    public final AppSettings settings;
    public final MutableScreenState dynamicColorState;
    public final BooleanState customColorState;
    public final int kind;

    public DynamicColorContent(boolean supported, AppSettings settings, MutableScreenState dynamicColorState, BooleanState customColorState, int kind) {
        this.supported = supported;
        this.settings = settings;
        this.dynamicColorState = dynamicColorState;
        this.customColorState = customColorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean enabled = this.supported && !Boolean.TRUE.equals(this.customColorState.getValue());
            AppearanceUi.switchRow("Dynamic colour", Boolean.TRUE.equals(this.dynamicColorState.getValue()), enabled, new DynamicColorSetter(this.settings), ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** Stores the dynamic colour flag and publishes it on the settings' state. */
    static final class DynamicColorSetter implements Transformer {
        final AppSettings settings;

        DynamicColorSetter(AppSettings settings) {
            this.settings = settings;
        }

        @Override
        public final Object transform(Object value) {
            Boolean enabled = (Boolean) value;
            HashUtils.setBoolean(this.settings.settings, "settings.appearance.dynamicColor", enabled.booleanValue());
            ProviderHelpers.setState(this.settings.dynamicColorState, null, enabled, "settings.appearance.dynamicColor");
            return UnitValue.INSTANCE;
        }
    }
}
