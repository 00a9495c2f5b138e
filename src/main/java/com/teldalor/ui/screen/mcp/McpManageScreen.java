/*
 * Drives an MCP management screen. render pulls a server connector, a settings store and a
 * connection source from the current scope holder, keeps a coroutine scope, a notifier and a set
 * of MutableScreenState values in the composer, launches a load task, and draws a scaffold plus up
 * to four dialogs chosen by those states. The static helpers handle user changes: they copy
 * McpSettings, save them to the store, publish them through settingsState and then start
 * background work on the given scope, reporting through the notifier. busyState and serverState
 * are shared by the load task, updateEnabled and updateLocalNetwork.
 */
package com.teldalor.ui.screen.mcp;

import kotlinx.coroutines.CoroutineScope;

import java.util.ListIterator;
import java.util.Map;

import unnamed.ColorUtils;
import unnamed.ScreenLambda;
import unnamed.ComposerDefaults;
import unnamed.Hashing;
import unnamed.McpManageComposable;
import unnamed.dg1;
import unnamed.ActionTask;
import unnamed.pm7;
import unnamed.SyncUtilsKt;
import unnamed.EmptyItems;
import unnamed.EffectHelpers;
import unnamed.ActionCallback;
import unnamed.SourceSubmitAction;
import unnamed.ScreenScaffold;
import unnamed.ContextHolder;
import unnamed.McpSettings;
import unnamed.ActionLambda2;
import unnamed.DisplayNamed;
import unnamed.ScopeProvider;
import unnamed.McpSettingsStore;
import unnamed.Lengths;
import unnamed.ScreenActionHandler;
import unnamed.AppUtil;
import unnamed.l95;
import unnamed.McpServerConnector;
import unnamed.McpSuspendTask;
import unnamed.LocalizedStrings;
import unnamed.ConnectionSource;
import unnamed.McpServerSwitch;
import unnamed.ScreenStateActions;
import unnamed.MutableScreenState;
import unnamed.UnitValue;
import unnamed.ContentFunction2;
import unnamed.McpInfo;
import unnamed.SwitchedComposeLambda;
import unnamed.Notifier;
import unnamed.MultiStepCoroutine;
import unnamed.ResultUtils;
import unnamed.AppNavigatorUtils;
import unnamed.ErrorMessages;
import unnamed.ProviderHelpers;
import unnamed.TextCallback;
import unnamed.SuspendBiFunction;
import unnamed.NavigatorContentLambda;
import unnamed.Context3;
import unnamed.DelayedFetch;
import unnamed.IoDispatcher2;
import unnamed.PermissionEntry;
import unnamed.ConfirmSourceAction;
import unnamed.ComposableLambdas;
import unnamed.UpdateScope;
import unnamed.SourceInfo;
import unnamed.PermissionManager;

/**
 * Singleton: the private constructor leaves INSTANCE as the only instance this class creates.
 */
public final class McpManageScreen implements DisplayNamed {
    public static final McpManageScreen INSTANCE = new McpManageScreen();

    private McpManageScreen() {
    }

    /**
     * Saves and publishes the new settings first, then shows the saved message, and restarts work
     * through withLocalNetworkPermission only when the saved settings have enabled set. Example:
     * with the server disabled and localNetwork set to true, the settings are saved and the
     * message is shown, but no permission step or ActionTask is started.
     */
    public static final void updateLocalNetwork(CoroutineScope coroutineScope, McpServerConnector connector, McpSettingsStore store, MutableScreenState settingsState, MutableScreenState busyState, MutableScreenState serverState, Notifier notifier, boolean localNetwork) {
        McpSettings settings = McpSettings.copy((McpSettings) settingsState.getValue(), false, 0, localNetwork, 3);
        store.save(settings);
        settingsState.setValue(settings);
        // A missing language table, or a null message from it, falls back to
        // defaultSettingSavedMessage.
        ErrorMessages strings = LocalizedStrings.entries.get(AppUtil.currentLanguage());
        String message;
        if (strings == null || (message = strings.settingSavedMessage()) == null) {
            message = ErrorMessages.defaultSettingSavedMessage;
        }
        showMessage(coroutineScope, notifier, message);
        if (settings.enabled) {
            withLocalNetworkPermission(coroutineScope, notifier, settings.localNetwork, new ActionTask(connector, settings, coroutineScope, (pm7) busyState, (pm7) serverState, notifier, 13));
        }
    }

    /**
     * The store and settingsState are updated before busyState is checked, so the saved and shown
     * settings change even when no task is launched.
     */
    public static final void updateEnabled(CoroutineScope coroutineScope, McpServerConnector connector, McpSettingsStore store, MutableScreenState settingsState, MutableScreenState busyState, MutableScreenState serverState, Notifier notifier, boolean enabled) {
        McpSettings settings = McpSettings.copy((McpSettings) settingsState.getValue(), enabled, 0, false, 6);
        store.save(settings);
        settingsState.setValue(settings);
        McpServerSwitch task = new McpServerSwitch(enabled, connector, settings, null, 0);
        // Skip launching while a previous run is still busy
        if ((Boolean) busyState.getValue()) {
            return;
        }
        SyncUtilsKt.launch(coroutineScope, null, null, new McpSuspendTask(task, busyState, serverState, coroutineScope, notifier, null), 3);
    }

    /**
     * Each call launches a new McpSuspendTask with the source, scope, notifier and target state,
     * whatever earlier tasks are doing; there is no busyState check here.
     */
    public static final void refreshConnections(CoroutineScope coroutineScope, ConnectionSource connectionSource, Notifier notifier, MutableScreenState state) {
        SyncUtilsKt.launch(coroutineScope, null, null, new McpSuspendTask(connectionSource, coroutineScope, notifier, state, null), 3);
    }

    // Runs the action directly, or first goes through the "local_network" permission when it is required
    public static final void withLocalNetworkPermission(CoroutineScope coroutineScope, Notifier notifier, boolean required, ActionCallback action) {
        // A false flag runs the action at once on the calling thread, and no permission entry is
        // looked up.
        if (!required) {
            action.run();
            return;
        }
        // Linear search over PermissionManager.all(); the first entry whose name matches
        // "local_network" under ColorUtils.areEqual is used, and the rest are not examined.
        ListIterator iterator = PermissionManager.all().listIterator(0);
        PermissionEntry permission = null;
        while (iterator.hasNext()) {
            PermissionEntry candidate = (PermissionEntry) iterator.next();
            if (ColorUtils.areEqual(candidate.name, "local_network")) {
                permission = candidate;
                break;
            }
        }
        // With no matching entry, the action still runs, without any permission step.
        if (permission == null) {
            action.run();
            return;
        }
        // Here the action is not run directly; it is handed, with the permission, to the launched
        // MultiStepCoroutine.
        SyncUtilsKt.launch(coroutineScope, null, null, new MultiStepCoroutine(permission, action, coroutineScope, notifier, null, 12), 3);
    }

    /**
     * Launches a DelayedFetch with the notifier and message, then returns without waiting for it.
     */
    public static final void showMessage(CoroutineScope coroutineScope, Notifier notifier, String message) {
        SyncUtilsKt.launch(coroutineScope, null, null, new DelayedFetch(notifier, message, null, 3), 3);
    }

    /**
     * The three view models are fetched again only when their holder check is true or Q() gave the
     * empty marker. The scope and most states are created once and then reused, while portText is
     * rebuilt whenever the saved port changes.
     */
    @Override
    public final void render(int changed, dg1 composer) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(1598431728);
        int skipFlag = changed & 1;
        if (composerImpl.V(skipFlag, skipFlag != 0)) {
            Context3 navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            ContextHolder holder = ScopeProvider.current(composerImpl);
            // Both operands use | rather than ||, so both g calls are made on every pass, whatever
            // the first one returns.
            boolean holderChanged = composerImpl.g(null) | composerImpl.g(holder);
            Object cachedConnector = composerImpl.Q();
            Object emptyMarker = ComposerDefaults.empty;
            McpServerConnector mcpServerConnector = (McpServerConnector) (holderChanged || cachedConnector == emptyMarker ? ProviderHelpers.viewModel(McpServerConnector.class, holder, null, null, composerImpl) : cachedConnector);
            ContextHolder holder2 = ScopeProvider.current(composerImpl);
            boolean holder2Changed = composerImpl.g(null) | composerImpl.g(holder2);
            Object cachedStore = composerImpl.Q();
            McpSettingsStore mcpSettingsStore = (McpSettingsStore) (holder2Changed || cachedStore == emptyMarker ? ProviderHelpers.viewModel(McpSettingsStore.class, holder2, null, null, composerImpl) : cachedStore);
            ContextHolder holder3 = ScopeProvider.current(composerImpl);
            boolean holder3Changed = composerImpl.g(null) | composerImpl.g(holder3);
            Object cachedSource = composerImpl.Q();
            ConnectionSource connectionSource = (ConnectionSource) (holder3Changed || cachedSource == emptyMarker ? ProviderHelpers.viewModel(ConnectionSource.class, holder3, null, null, composerImpl) : cachedSource);
            Object cachedScope = composerImpl.Q();
            if (cachedScope == emptyMarker) {
                cachedScope = EffectHelpers.createScope(IoDispatcher2.instance, composerImpl);
                composerImpl.o0(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedNotifier = composerImpl.Q();
            // Hashing.newNotifier is called when Q() gives the empty marker; otherwise the value
            // from Q() is used.
            Notifier notifier = (Notifier) (cachedNotifier == emptyMarker ? Hashing.newNotifier(composerImpl) : cachedNotifier);
            Object cachedSettings = composerImpl.Q();
            if (cachedSettings == emptyMarker) {
                // The settings state is seeded from store.load() only once; after that, the static
                // helpers change it through setValue.
                cachedSettings = ResultUtils.mutableStateOf(mcpSettingsStore.load());
                composerImpl.o0(cachedSettings);
            }
            MutableScreenState settingsState = (MutableScreenState) cachedSettings;
            // Rebuilt when e(port) is true or nothing is stored yet; the new state holds the port
            // as text. Example: if the saved port goes from 8080 to 9090, portText starts again at
            // "9090", and any text typed into the old state is left behind.
            boolean portChanged = composerImpl.e(((McpSettings) settingsState.getValue()).port);
            Object cachedPortText = composerImpl.Q();
            if (portChanged || cachedPortText == emptyMarker) {
                cachedPortText = ResultUtils.mutableStateOf(String.valueOf(((McpSettings) settingsState.getValue()).port));
                composerImpl.o0(cachedPortText);
            }
            MutableScreenState portText = (MutableScreenState) cachedPortText;
            Object cachedServerState = composerImpl.Q();
            if (cachedServerState == emptyMarker) {
                cachedServerState = ResultUtils.mutableStateOf(mcpServerConnector.state);
                composerImpl.o0(cachedServerState);
            }
            MutableScreenState serverState = (MutableScreenState) cachedServerState;
            Object cachedConnections = composerImpl.Q();
            if (cachedConnections == emptyMarker) {
                cachedConnections = ResultUtils.mutableStateOf(EmptyItems.c);
                composerImpl.o0(cachedConnections);
            }
            MutableScreenState connectionsState = (MutableScreenState) cachedConnections;
            Object cachedBusy = composerImpl.Q();
            if (cachedBusy == emptyMarker) {
                // busyState starts false; updateEnabled refuses to launch while it is true.
                cachedBusy = ResultUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.o0(cachedBusy);
            }
            MutableScreenState busyState = (MutableScreenState) cachedBusy;
            Object cachedDialogVisible = composerImpl.Q();
            if (cachedDialogVisible == emptyMarker) {
                cachedDialogVisible = ResultUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.o0(cachedDialogVisible);
            }
            // These five states each control one dialog below: false or null means that dialog is
            // not drawn.
            MutableScreenState sourceDialogVisible = (MutableScreenState) cachedDialogVisible;
            Object cachedEditingSource = composerImpl.Q();
            if (cachedEditingSource == emptyMarker) {
                cachedEditingSource = ResultUtils.mutableStateOf(null);
                composerImpl.o0(cachedEditingSource);
            }
            MutableScreenState editingSource = (MutableScreenState) cachedEditingSource;
            Object cachedPendingSource = composerImpl.Q();
            if (cachedPendingSource == emptyMarker) {
                cachedPendingSource = ResultUtils.mutableStateOf(null);
                composerImpl.o0(cachedPendingSource);
            }
            MutableScreenState pendingSource = (MutableScreenState) cachedPendingSource;
            Object cachedInfo = composerImpl.Q();
            if (cachedInfo == emptyMarker) {
                cachedInfo = ResultUtils.mutableStateOf(null);
                composerImpl.o0(cachedInfo);
            }
            MutableScreenState infoState = (MutableScreenState) cachedInfo;
            Object cachedMessage = composerImpl.Q();
            if (cachedMessage == emptyMarker) {
                cachedMessage = ResultUtils.mutableStateOf(null);
                composerImpl.o0(cachedMessage);
            }
            MutableScreenState messageState = (MutableScreenState) cachedMessage;
            // The load task captures the connector, the connection source and the states it fills,
            // so it is rebuilt when either source instance changes; launchEffect receives it with
            // UnitValue.instance.
            boolean sourcesChanged = composerImpl.i(mcpServerConnector) | composerImpl.i(connectionSource);
            Object loadTask = composerImpl.Q();
            if (sourcesChanged || loadTask == emptyMarker) {
                loadTask = new McpSuspendTask(mcpServerConnector, serverState, connectionSource, connectionsState, null);
                composerImpl.o0(loadTask);
            }
            EffectHelpers.launchEffect(composerImpl, (SuspendBiFunction) loadTask, UnitValue.instance);
            // McpManageComposable receives every state and helper so the body can read and change
            // them, and the dialogs below read those same states after the scaffold call.
            ScreenScaffold.scaffold(null, ComposableLambdas.rememberCachedIcon(-1749794523, new NavigatorContentLambda(navigator, 23), composerImpl), null,
                    ComposableLambdas.rememberCachedIcon(179137703, new ScreenLambda(notifier, 22, (byte) 0), composerImpl),
                    null, 0, 0L, 0L, null, null,
                    ComposableLambdas.rememberCachedIcon(-1797932456,
                            new McpManageComposable(portText, mcpSettingsStore, coroutineScope, mcpServerConnector, settingsState, serverState, busyState, notifier, messageState, connectionSource, connectionsState, editingSource,
                                    sourceDialogVisible, pendingSource), composerImpl), composerImpl, 3120, 1013);
            // Every optional dialog branch calls e0 with its own constant and then r(false), so
            // the shown and hidden branches make matching calls.
            if ((Boolean) sourceDialogVisible.getValue()) {
                composerImpl.e0(586489511);
                SourceInfo sourceValue = (SourceInfo) editingSource.getValue();
                Object dismissAction = composerImpl.Q();
                if (dismissAction == emptyMarker) {
                    dismissAction = new SwitchedComposeLambda(sourceDialogVisible, editingSource, 14);
                    composerImpl.o0(dismissAction);
                }
                ActionCallback dismissCallback = (ActionCallback) dismissAction;
                // The submit action captures the scope and connection source, so it is rebuilt
                // when either changes, and it also receives infoState and connectionsState so that
                // it can update them.
                boolean submitChanged = composerImpl.i(coroutineScope) | composerImpl.i(connectionSource);
                Object submitAction = composerImpl.Q();
                if (submitChanged || submitAction == emptyMarker) {
                    submitAction = new SourceSubmitAction(coroutineScope, editingSource, connectionSource, infoState, sourceDialogVisible, notifier, connectionsState);
                    composerImpl.o0(submitAction);
                }
                Lengths.showSourceDialog(sourceValue, dismissCallback, (SuspendBiFunction) submitAction, composerImpl, 56);
                composerImpl.r(false);
            } else {
                composerImpl.e0(587607154);
                composerImpl.r(false);
            }
            // The confirm action captures pendingValue itself, so it is rebuilt when the pending
            // source changes, as well as when the scope or connection source changes.
            SourceInfo pendingValue = (SourceInfo) pendingSource.getValue();
            if (pendingValue == null) {
                composerImpl.e0(587656722);
                composerImpl.r(false);
            } else {
                composerImpl.e0(587656723);
                Map entries = LocalizedStrings.entries;
                ErrorMessages titleStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
                String title;
                if (titleStrings == null || (title = titleStrings.confirmDialogTitle()) == null) {
                    title = ErrorMessages.defaultConfirmDialogTitle;
                }
                ErrorMessages messageStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
                String text;
                // Same choice as the seventh toolbox title: no table or variant 0 gives the
                // default text, and any other variant gives the alternate, with a null alternate
                // falling back to the default.
                if (messageStrings != null) {
                    switch (messageStrings.variant) {
                        case 0:
                            text = ErrorMessages.defaultConfirmDialogMessage;
                            break;
                        default:
                            text = ErrorMessages.alternateConfirmDialogMessage;
                            break;
                    }
                    if (text == null) {
                        text = ErrorMessages.defaultConfirmDialogMessage;
                    }
                } else {
                    text = ErrorMessages.defaultConfirmDialogMessage;
                }
                ErrorMessages buttonStrings = (ErrorMessages) entries.get(AppUtil.currentLanguage());
                String confirmLabel;
                if (buttonStrings == null || (confirmLabel = buttonStrings.confirmDialogButton()) == null) {
                    confirmLabel = ErrorMessages.defaultConfirmDialogButton;
                }
                Object dismissAction = composerImpl.Q();
                if (dismissAction == emptyMarker) {
                    dismissAction = new ScreenStateActions(20, pendingSource);
                    composerImpl.o0(dismissAction);
                }
                ActionCallback dismissCallback = (ActionCallback) dismissAction;
                boolean confirmChanged = composerImpl.i(coroutineScope) | composerImpl.i(connectionSource) | composerImpl.i(pendingValue);
                Object confirmAction = composerImpl.Q();
                if (confirmChanged || confirmAction == emptyMarker) {
                    confirmAction = new ConfirmSourceAction(coroutineScope, pendingSource, connectionSource, pendingValue, infoState, notifier, connectionsState);
                    composerImpl.o0(confirmAction);
                }
                Lengths.showConfirmDialog(title, text, confirmLabel, dismissCallback, (ActionCallback) confirmAction, composerImpl, 3072);
                composerImpl.r(false);
            }
            // A non-null infoState shows its message; the dismiss action is built once over
            // infoState, while TextCallback is rebuilt when the scope changes.
            McpInfo mcpInfo = (McpInfo) infoState.getValue();
            if (mcpInfo == null) {
                composerImpl.e0(588463497);
                composerImpl.r(false);
            } else {
                composerImpl.e0(588463498);
                String infoMessage = mcpInfo.message;
                boolean scopeChanged = composerImpl.i(coroutineScope);
                Object textAction = composerImpl.Q();
                if (scopeChanged || textAction == emptyMarker) {
                    textAction = new TextCallback(coroutineScope, notifier, 3);
                    composerImpl.o0(textAction);
                }
                ContentFunction2 textCallback = (ContentFunction2) textAction;
                Object dismissAction = composerImpl.Q();
                if (dismissAction == emptyMarker) {
                    dismissAction = new ScreenStateActions(18, infoState);
                    composerImpl.o0(dismissAction);
                }
                Lengths.showInfoDialog(384, composerImpl, (ActionCallback) dismissAction, textCallback, infoMessage);
                composerImpl.r(false);
            }
            String message = (String) messageState.getValue();
            if (message == null) {
                composerImpl.e0(588933798);
                composerImpl.r(false);
            } else {
                composerImpl.e0(588933799);
                // message is also passed to g here, and the ActionLambda2 built below captures the
                // message together with the scope and the notifier.
                boolean messageChanged = composerImpl.i(coroutineScope) | composerImpl.g(message);
                Object messageAction = composerImpl.Q();
                if (messageChanged || messageAction == emptyMarker) {
                    messageAction = new ActionLambda2(coroutineScope, message, notifier, 11);
                    composerImpl.o0(messageAction);
                }
                ActionCallback actionCallback = (ActionCallback) messageAction;
                Object dismissAction = composerImpl.Q();
                if (dismissAction == emptyMarker) {
                    dismissAction = new ScreenStateActions(19, messageState);
                    composerImpl.o0(dismissAction);
                }
                Lengths.showTextDialog(message, actionCallback, (ActionCallback) dismissAction, composerImpl, 384);
                composerImpl.r(false);
            }
        } else {
            // On a skipped pass, no view model, state or dialog is touched.
            composerImpl.Y();
        }
        // Runs on both branches; when v returns a scope, its block becomes a ScreenActionHandler
        // holding changed and this screen.
        UpdateScope updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.block = new ScreenActionHandler(changed, 5, this);
        }
    }
}
