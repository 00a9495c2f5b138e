package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The appearance screen's effect, run when the platform or the dynamic-color value changes:
 * dynamic colors come from the Android system, so elsewhere a stored "on" is switched off.
 */
public final class SettingsChangeLambda extends SuspendLambda implements SuspendBiFunction {
    public final boolean isAndroid;
    public final AppSettings appSettings;
    public final MutableScreenState dynamicColorState;
    public final int kind;

    public SettingsChangeLambda(boolean isAndroid, AppSettings appSettings, MutableScreenState dynamicColorState, ContinuationCallback completion, int kind) {
        super(2, completion);
        this.isAndroid = isAndroid;
        this.appSettings = appSettings;
        this.dynamicColorState = dynamicColorState;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (!this.isAndroid && Boolean.TRUE.equals(this.dynamicColorState.getValue())) {
            HashUtils.setBoolean(this.appSettings.settings, "settings.appearance.dynamicColor", false);
            ProviderHelpers.setState(this.appSettings.dynamicColorState, null, Boolean.FALSE, "settings.appearance.dynamicColor");
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new SettingsChangeLambda(this.isAndroid, this.appSettings, this.dynamicColorState, (ContinuationCallback) completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SettingsChangeLambda step = (SettingsChangeLambda) create((Continuation2) CompletionBridge.of(completion), (CoroutineScope) scope);
        return step.invokeSuspend(UnitValue.INSTANCE);
    }
}
