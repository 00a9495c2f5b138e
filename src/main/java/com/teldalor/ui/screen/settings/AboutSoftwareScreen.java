/*
 * Builds the about-software page. It obtains the navigator, a SyncController and AppSettings
 * through ProviderHelpers, and turns the controller's stateOfState and configState and the
 * settings' autoCaptureLogsFlow into screen states. A coroutine scope and a Boolean flag state are
 * kept alongside them, and all of these go to ScreenContentBlock inside PageScaffold. The flag
 * decides which snapshot the content receives. Content is the entry the restart blocks use, and a
 * ScreenContentLambda8 tagged 3 is set on the scope from v.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
import unnamed.AppSettings;
import unnamed.AppUpdateSnapshot;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.UiComposer;
import unnamed.EffectHelpers;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.NavigationLambda;
import unnamed.PageScaffold;
import unnamed.ProcessInfo;
import unnamed.ProviderHelpers;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScreenContentBlock;
import unnamed.ScreenContentLambda8;
import unnamed.ScreenNavigator;
import unnamed.StateFactory;
import unnamed.SyncController;

public final class AboutSoftwareScreen implements DisplayNamed {
    @Override
    public void render(final int changed, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-1048366967);
        int restartChanged;
        // There is no g(this) term here. Bit 0 of changed is passed as V's first argument and,
        // tested against zero, as its second.
        if (composerImpl.V(changed & 0x1, (changed & 0x1) != 0x0)) {
            final ScreenNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            final ContextHolder holder = ScopeProvider.current(composerImpl);
            final boolean nullChanged = composerImpl.g((Object)null);
            final boolean holderChanged = composerImpl.g(holder);
            Object value = composerImpl.Q();
            final Object empty = ComposerEmpty.variant;
            // The controller is fetched again through invokeAndStore when g reports a change for
            // null or for the holder, or when Q returns the empty marker; otherwise Q's value is
            // reused. The non-short-circuit | makes both g calls run on every pass.
            if (nullChanged | holderChanged || value == empty) {
                value = ProviderHelpers.invokeAndStore(SyncController.class, holder, null, null, composerImpl);
            }
            final SyncController syncController = (SyncController)value;
            // The AppSettings lookup repeats the same holder test independently, with its own
            // current holder and g calls.
            final ContextHolder holder2 = ScopeProvider.current(composerImpl);
            final boolean nullChanged2 = composerImpl.g((Object)null);
            final boolean holderChanged2 = composerImpl.g(holder2);
            value = composerImpl.Q();
            if (nullChanged2 | holderChanged2 || value == empty) {
                value = ProviderHelpers.invokeAndStore(AppSettings.class, holder2, null, null, composerImpl);
            }
            final AppSettings appSettings = (AppSettings)value;
            // Each rememberValueState call receives a flow together with that flow's current
            // value, read at this moment.
            final MutableScreenState rememberValueState = MiscUtils2.rememberValueState(syncController.stateOfState, syncController.stateOfState.getValue(), composerImpl, 0, 0);
            final MutableScreenState channelState = MiscUtils2.rememberValueState(syncController.configState, syncController.configState.getValue(), composerImpl, 0, 0);
            final MutableScreenState autoCaptureLogsState = MiscUtils2.rememberValue(appSettings.autoCaptureLogsFlow, composerImpl);
            value = composerImpl.Q();
            if (value == empty) {
                // The coroutine scope is created from Dispatchers3.emptyContext only when Q
                // returns the empty marker.
                value = EffectHelpers.createScope(Dispatchers3.emptyContext, composerImpl);
                composerImpl.o0(value);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)value;
            value = composerImpl.Q();
            if (value == empty) {
                // The flag starts false, so the first pass builds the empty AppUpdateSnapshot.
                // ScreenContentBlock receives the flag state itself, not just its value.
                value = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.o0(value);
            }
            final MutableScreenState expandedState = (MutableScreenState)value;
            // Until the flag is set, an empty snapshot is shown instead of the collected one
            final AppUpdateSnapshot snapshot = ((Boolean)expandedState.getValue()).booleanValue() ? (AppUpdateSnapshot)rememberValueState.getValue() : new AppUpdateSnapshot(null, null, null, 7);
            // ScreenContentBlock gets both the chosen snapshot and the raw channel and log-capture
            // states, plus the scope and controller for any work it starts.
            PageScaffold.layout(null, ComposableLambdas.rememberLambda(-903205004, new NavigationLambda(navigator, 1), composerImpl), null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(-1104903903, new ScreenContentBlock(appSettings, snapshot, coroutineScope, syncController, navigator, channelState, autoCaptureLogsState, expandedState, 0), composerImpl), composerImpl, 48, 1021);
            restartChanged = changed;
        }
        else {
            restartChanged = changed;
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ScreenContentLambda8(restartChanged, 3, this);
        }
    }

    /** The restart blocks call the screen under this name; it hands on to render. */
    public final void Content(final int changed, final UiComposer composer) {
        // The UiComposer is passed on to render, which casts it to ComposerImpl. Any other
        // implementation fails there with ClassCastException.
        render(changed, composer);
    }
}
