/*
 * Shows the update-history page. It obtains the navigator and a SyncController, observes the
 * controller's pagesState and configState, and keeps a coroutine scope and a detail state that
 * starts as null. An effect keyed on the current UpdateChannel is launched with a
 * SuspendingTaskContinuation that holds the controller and the detail state. Inside PageScaffold,
 * NavigationLambda(navigator, 2) and a ComposeLambda3 get the scope, the controller, the pages
 * state and the same detail state, so the effect and the content share it.
 */
package com.teldalor.ui.screen.settings;

import unnamed.AppNavigatorUtils;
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
import unnamed.ScreenContentLambda8;
import unnamed.ScreenNavigator;
import unnamed.StateFactory;
import unnamed.SuspendBiFunction;
import unnamed.UpdateChannel;
import unnamed.ComposeLambda3;
import unnamed.SuspendingTaskContinuation;
import unnamed.SyncController;

public final class AppUpdateHistoryScreen implements DisplayNamed {
    @Override
    public void render(final int changed, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-1121905071);
        int restartChanged;
        // Only bit 0 of changed decides whether V lets the page be built.
        if (composerImpl.V(changed & 0x1, (changed & 0x1) != 0x0)) {
            final ScreenNavigator navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            final ContextHolder holder = ScopeProvider.current(composerImpl);
            final boolean nullChanged = composerImpl.g((Object)null);
            final boolean holderChanged = composerImpl.g(holder);
            Object value = composerImpl.Q();
            final Object empty = ComposerEmpty.variant;
            // The controller is fetched again when g reports a change for null or for the holder,
            // or when Q returns the empty marker. The | evaluates both g calls every pass.
            if (nullChanged | holderChanged || value == empty) {
                value = ProviderHelpers.invokeAndStore(SyncController.class, holder, null, null, composerImpl);
            }
            final SyncController syncController = (SyncController)value;
            // The observed pages start from the value pagesState holds when this line runs.
            final MutableScreenState rememberValueState = MiscUtils2.rememberValueState(syncController.pagesState, syncController.pagesState.getValue(), composerImpl, 0, 0);
            final MutableScreenState channelState = MiscUtils2.rememberValueState(syncController.configState, syncController.configState.getValue(), composerImpl, 0, 0);
            value = composerImpl.Q();
            if (value == empty) {
                value = EffectHelpers.createScope(Dispatchers3.emptyContext, composerImpl);
                composerImpl.o0(value);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)value;
            value = composerImpl.Q();
            if (value == empty) {
                // detailState starts null and is the same object given to the effect's
                // continuation and to the content lambda.
                value = StateFactory.mutableState(null);
                composerImpl.o0(value);
            }
            final MutableScreenState detailState = (MutableScreenState)value;
            // The channel read here becomes the key argument of launchedEffect.
            final UpdateChannel config = (UpdateChannel)channelState.getValue();
            // A new SuspendingTaskContinuation is built when i(syncController) is true or Q
            // returns the empty marker, so the effect body refers to the current controller.
            final boolean controllerChanged = composerImpl.i(syncController);
            value = composerImpl.Q();
            if (controllerChanged || value == empty) {
                value = new SuspendingTaskContinuation(syncController, detailState, null, 16);
                composerImpl.o0(value);
            }
            EffectHelpers.launchedEffect(composerImpl, (SuspendBiFunction)value, config);
            PageScaffold.layout(null, ComposableLambdas.rememberLambda(795474172, new NavigationLambda(navigator, 2), composerImpl), null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(1480168681, new ComposeLambda3((Object)coroutineScope, (Object)syncController, (Object)rememberValueState, (Object)detailState, 0), composerImpl), composerImpl, 48, 1021);
            restartChanged = changed;
        }
        else {
            restartChanged = changed;
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            // The tag 13 with the incoming flags goes to the scope from v, when present.
            scope.block = new ScreenContentLambda8(restartChanged, 13, this);
        }
    }

    /** The restart blocks call the screen under this name; it hands on to render. */
    public final void Content(final int changed, final UiComposer composer) {
        // Hands the UiComposer to render, whose ComposerImpl cast must hold for it.
        render(changed, composer);
    }
}
