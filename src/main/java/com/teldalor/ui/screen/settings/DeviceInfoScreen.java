/*
 * Shows a device-information page. It obtains the navigator and AppSettings, reads the device
 * model from DeviceNetworkUtils.getDeviceModel, and observes the settings' deviceIdFlow and
 * platformNameFlow. These three values go to a ComposeContentLambda2 with variant 0 inside
 * PageScaffold, next to NavigationLambda(navigator, 7). A ScreenContentLambda8 tagged 29 is set on
 * the scope from v, and Content forwards to render.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
import unnamed.AppSettings;
import unnamed.ComposableLambdas;
import unnamed.ComposeContentLambda2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContextHolder;
import unnamed.DeviceNetworkUtils;
import unnamed.DisplayNamed;
import unnamed.UiComposer;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.NavigationLambda;
import unnamed.PageScaffold;
import unnamed.ProviderHelpers;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScreenContentLambda8;
import unnamed.ScreenNavigator;

public final class DeviceInfoScreen implements DisplayNamed {
    @Override
    public void render(final int changed, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1429171805);
        int restartChanged;
        // Only bit 0 of changed decides whether V lets the page be built.
        if (composerImpl.V(changed & 0x1, (changed & 0x1) != 0x0)) {
            final ScreenNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            final ContextHolder holder = ScopeProvider.current(composerImpl);
            final boolean nullChanged = composerImpl.g((Object)null);
            final boolean holderChanged = composerImpl.g(holder);
            Object value = composerImpl.Q();
            // AppSettings is fetched again when either g call reports a change or Q returns
            // ComposerEmpty.variant. The | evaluates both g calls.
            if (nullChanged | holderChanged || value == ComposerEmpty.variant) {
                value = ProviderHelpers.invokeAndStore(AppSettings.class, holder, null, null, composerImpl);
            }
            final AppSettings appSettings = (AppSettings)value;
            // Unlike the two flows below, the model is fetched on every pass that reaches this
            // branch, with nothing held between passes.
            final String deviceModel = DeviceNetworkUtils.getDeviceModel();
            final MutableScreenState deviceIdState = MiscUtils2.rememberValue(appSettings.deviceIdFlow, composerImpl);
            final MutableScreenState platformNameState = MiscUtils2.rememberValue(appSettings.platformNameFlow, composerImpl);
            // The model is passed as a plain String, while the id and platform name go in as
            // states.
            PageScaffold.layout(null, ComposableLambdas.rememberLambda(722385288, new NavigationLambda(navigator, 7), composerImpl), null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(1994330357, new ComposeContentLambda2(deviceModel, deviceIdState, platformNameState, 0), composerImpl), composerImpl, 48, 1021);
            restartChanged = changed;
        }
        else {
            restartChanged = changed;
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            // The tag 29 with the incoming flags goes to the scope from v, when present.
            scope.block = new ScreenContentLambda8(restartChanged, 29, this);
        }
    }

    /** The restart blocks call the screen under this name; it hands on to render. */
    public final void Content(final int changed, final UiComposer composer) {
        // The UiComposer passed here must pass render's ComposerImpl cast.
        render(changed, composer);
    }
}
