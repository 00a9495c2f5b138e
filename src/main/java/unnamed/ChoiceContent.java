package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * An appearance settings row over one setting of AppSettings: kind 1 the theme mode choice
 * (state: the theme mode), kind 0 the custom colour switch (state: whether it is on).
 */
public final class ChoiceContent implements Function3 {
    public final AppSettings settings;
    public final BooleanState state;
    public final int kind;

    public ChoiceContent(AppSettings settings, BooleanState state, int kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposer composer = (UiComposer) rawComposer;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 1) {
                AppearanceUi.themeModeRow("Theme", (AppThemeMode) this.state.getValue(), new ThemeModeSetter(this.settings), ComposeBridge.composer(composer), 0);
            } else {
                SelectCandidateFunction setCustomColorEnabled = new SelectCandidateFunction(1, this.settings, AppSettings.class, "setCustomColorEnabled", "setCustomColorEnabled(Z)V", 0, 10);
                AppearanceUi.switchRow("Custom colour", Boolean.TRUE.equals(this.state.getValue()), true, setCustomColorEnabled, ComposeBridge.composer(composer), 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /** Stores the chosen theme mode and publishes it on the settings' theme mode state. */
    static final class ThemeModeSetter implements Transformer {
        final AppSettings settings;

        ThemeModeSetter(AppSettings settings) {
            this.settings = settings;
        }

        @Override
        public final Object transform(Object value) {
            AppThemeMode mode = (AppThemeMode) value;
            this.settings.settings.put("settings.appearance.themeMode", mode.name());
            ProviderHelpers.setState(this.settings.themeModeState, null, mode, "settings.appearance.themeMode");
            return UnitValue.INSTANCE;
        }
    }
}
