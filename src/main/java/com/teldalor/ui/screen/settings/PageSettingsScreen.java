/*
 * Renders the drawer page settings by turning five button and item flows from DrawerSettings into
 * screen state. These go to a scaffold whose main content edits them. The settings are taken from
 * the current scope and reused across passes unless the scope changes. The first scaffold slot is
 * built from the navigator alone. A restart block is attached at the end when the composer returns
 * an update scope.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
import unnamed.AppUtils5;
import unnamed.ComposeScreenLambda;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.Context3;
import unnamed.ContextHolder;
import unnamed.DisplayNamed;
import unnamed.DrawerSettings;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.ProviderHelpers;
import unnamed.ScopeProvider;
import unnamed.ScreenActionHandler;
import unnamed.SettingsScaffold;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.TaskResultContentLambda;
import unnamed.UpdateScope;

/**
 * Drawer page settings subscreen.
 */
public final class PageSettingsScreen implements DisplayNamed {

    @Override
    public final void render(int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-49933695);
        if (!$composer2.shouldExecute($changed & 1, ($changed & 1) != 0)) {
            $composer2.skipToGroupEnd();
        } else {
            final Context3 nav = AppNavigatorUtils.requireAppNavigator(
                    AppNavigatorUtils.lazyInstance, $composer2);
            ContextHolder local = ScopeProvider.currentScope($composer2);
            boolean changed = $composer2.changed(null) | $composer2.changed(local);
            Object bean = $composer2.rememberedValue();
            // The settings are resolved again only when the scope changed or no value is
            // remembered. Both the flows and the main content therefore use one instance.
            final DrawerSettings settings = (DrawerSettings) (changed || bean == ComposerDefaults.empty
                    ? ProviderHelpers.resolve(DrawerSettings.class, local, null, null, $composer2) : bean);
            StateFlow sendButtonFlow = settings.sendButtonFlow;
            // Each state is seeded with the flow's current value. The first pass then shows the
            // stored setting at once instead of waiting for an emission.
            MutableScreenState sendButtonState = MiscUtils2.rememberValueState(sendButtonFlow, sendButtonFlow.getValue(), $composer2, 0, 0);
            StateFlow receiveButtonFlow = settings.receiveButtonFlow;
            MutableScreenState receiveButtonState = MiscUtils2.rememberValueState(receiveButtonFlow, receiveButtonFlow.getValue(), $composer2, 0, 0);
            StateFlow receiveButton2Flow = settings.receiveButton2Flow;
            MutableScreenState receiveButton2State = MiscUtils2.rememberValueState(receiveButton2Flow, receiveButton2Flow.getValue(), $composer2, 0, 0);
            StateFlow settingsButtonFlow = settings.settingsButtonFlow;
            MutableScreenState settingsButtonState = MiscUtils2.rememberValueState(settingsButtonFlow, settingsButtonFlow.getValue(), $composer2, 0, 0);
            StateFlow aboutItemFlow = settings.aboutItemFlow;
            MutableScreenState aboutItemState = MiscUtils2.rememberValueState(aboutItemFlow, aboutItemFlow.getValue(), $composer2, 0, 0);

            // The main content gets all five states plus the settings object. The settings are
            // needed alongside the states, since a state alone only reflects the flow.
            SettingsScaffold.compose(null,
                    AppUtils5.rememberCachedIcon(-291123156,
                            new TaskResultContentLambda(nav, 3), $composer2),
                    null, null, null, 0, 0L, 0L, null, null,
                    AppUtils5.rememberCachedIcon(-1569543911,
                            new ComposeScreenLambda(sendButtonState, settings,
                                    receiveButtonState, receiveButton2State,
                                    settingsButtonState, aboutItemState, 3), $composer2),
                    $composer2, 48, 1021);
        }
        UpdateScope $composer3 = $composer2.endRestartGroup();
        if ($composer3 != null) {
            $composer3.updateBlock = new ScreenActionHandler($changed, 23, this);
        }
    }
}
