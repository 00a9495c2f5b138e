/*
 * Renders appearance settings. It reads AppSettings and observes five of its flows: theme mode,
 * dynamic color, custom color enabled, custom color seed and runtime cache. It works out once
 * whether the platform is Android and runs an effect keyed on that flag and the current
 * dynamic-color value. The content lambda gets all those states plus a dialog flag. When the flag
 * is true, inputDialog is shown with the current seed, a ClickHandler and a SettingsSaveCallback,
 * and both callbacks hold the same dialog state.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
import unnamed.AppSettings;
import unnamed.ClickHandler;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContextHolder;
import unnamed.DeviceNetworkUtils;
import unnamed.DisplayNamed;
import unnamed.UiComposer;
import unnamed.EffectHelpers;
import unnamed.IntrinsicsHelper;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.NavigationLambda;
import unnamed.PageScaffold;
import unnamed.Platform;
import unnamed.ProcessInfo;
import unnamed.ProviderHelpers;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScreenContentLambda7;
import unnamed.ScreenContentLambda8;
import unnamed.ScreenNavigator;
import unnamed.SettingsChangeLambda;
import unnamed.SettingsSaveCallback;
import unnamed.StateFactory;
import unnamed.SuspendBiFunction;
import unnamed.Transformer;

public final class AppearanceSettingsScreen implements DisplayNamed {
    @Override
    public void render(final int changed, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1281465239);
        int restartChanged;
        if (composerImpl.V(changed & 0x1, (changed & 0x1) != 0x0)) {
            final ScreenNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            final ContextHolder holder = ScopeProvider.current(composerImpl);
            final boolean nullChanged = composerImpl.g((Object)null);
            final boolean holderChanged = composerImpl.g(holder);
            Object value = composerImpl.Q();
            final Object empty = ComposerEmpty.variant;
            // The same holder test as the other settings screens applies: the | runs both g calls,
            // and AppSettings is fetched again when either reports a change or Q returns the empty
            // marker.
            if (nullChanged | holderChanged || value == empty) {
                value = ProviderHelpers.invokeAndStore(AppSettings.class, holder, null, null, composerImpl);
            }
            final AppSettings appSettings = (AppSettings)value;
            final MutableScreenState themeModeState = MiscUtils2.rememberValue(appSettings.themeModeFlow, composerImpl);
            final MutableScreenState dynamicColorState = MiscUtils2.rememberValue(appSettings.dynamicColorFlow, composerImpl);
            final MutableScreenState customColorEnabledState = MiscUtils2.rememberValue(appSettings.customColorEnabledFlow, composerImpl);
            final MutableScreenState customColorSeedState = MiscUtils2.rememberValue(appSettings.customColorSeedFlow, composerImpl);
            final MutableScreenState runtimeCacheState = MiscUtils2.rememberValue(appSettings.runtimeCacheFlow, composerImpl);
            value = composerImpl.Q();
            if (value == empty) {
                // The platform comparison runs only when Q returns the empty marker. Other passes
                // unbox whatever Q returns as a boolean.
                value = DeviceNetworkUtils.platform == Platform.Android;
                composerImpl.o0(value);
            }
            final boolean isAndroid = (boolean)value;
            final Boolean dynamicColor = (Boolean)dynamicColorState.getValue();
            // The | evaluates both checks, so SettingsChangeLambda is rebuilt when the
            // dynamic-color state or the settings object changes, as well as on the empty marker.
            final boolean settingsChanged = composerImpl.g(dynamicColorState) | composerImpl.i(appSettings);
            value = composerImpl.Q();
            if (settingsChanged || value == empty) {
                value = new SettingsChangeLambda(isAndroid, appSettings, dynamicColorState, null, 0);
                composerImpl.o0(value);
            }
            // The effect's two keys are the Android flag and the current dynamic-color value.
            // SettingsChangeLambda receives the flag, the settings and the state.
            EffectHelpers.launchedEffectTwoKeys(isAndroid, dynamicColor, (SuspendBiFunction)value, composerImpl);
            value = composerImpl.Q();
            if (value == empty) {
                // The dialog flag starts false, so no dialog appears on the first pass.
                value = StateFactory.mutableState(false);
                composerImpl.o0(value);
            }
            final MutableScreenState dialogState = (MutableScreenState)value;
            PageScaffold.layout(null, ComposableLambdas.rememberLambda(-724356926, new NavigationLambda(navigator, 5), composerImpl), null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(-1821831633, new ScreenContentLambda7(themeModeState, appSettings, dynamicColorState, customColorEnabledState, customColorSeedState, runtimeCacheState, isAndroid, dialogState), composerImpl), composerImpl, 48, 1021);
            // Each branch calls e0 with its own key and ends with r(false), so both paths leave
            // the same calls behind.
            if (((Boolean)dialogState.getValue()).booleanValue()) {
                composerImpl.e0(-1825692917);
                final String colorValue = (String)customColorSeedState.getValue();
                value = composerImpl.Q();
                if (value == empty) {
                    // ClickHandler(3, dialogState) is built only once, on the empty marker.
                    // SettingsSaveCallback is rebuilt whenever i(appSettings) is true, so it
                    // always holds the current settings.
                    value = new ClickHandler(3, dialogState);
                    composerImpl.o0(value);
                }
                final boolean appSettingsChanged = composerImpl.i(appSettings);
                Object instance = composerImpl.Q();
                if (appSettingsChanged || instance == empty) {
                    instance = new SettingsSaveCallback(appSettings, dialogState, 0);
                    composerImpl.o0(instance);
                }
                IntrinsicsHelper.inputDialog(48, composerImpl, (ComposableFunction)value, (Transformer)instance, colorValue);
                composerImpl.r(false);
            }
            else {
                composerImpl.e0(-1825385397);
                composerImpl.r(false);
            }
            restartChanged = changed;
        }
        else {
            restartChanged = changed;
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            // The tag 15 with the incoming flags goes to the scope from v, when present.
            scope.block = new ScreenContentLambda8(restartChanged, 15, this);
        }
    }

    /** The restart blocks call the screen under this name; it hands on to render. */
    public final void Content(final int changed, final UiComposer composer) {
        // render casts the UiComposer to ComposerImpl, and that cast must hold for it.
        render(changed, composer);
    }
}
