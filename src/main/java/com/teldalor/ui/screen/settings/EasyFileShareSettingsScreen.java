/*
 * Renders the Easy File Share settings screen and its two optional dialogs. render resolves
 * AppSettings and EasyShareHost from the current ModelOwner and takes a ShareServer from the host.
 * It collects fifteen settings flows as states, which feed EasyFileShareContent inside a scaffold
 * together with the model, scope, host and two local flags. A launched effect is keyed on whether
 * either auto-start setting is on. While that holds and the folder-picker flag is set, a folder
 * picker rooted at shared storage appears; while the port flag is set, a port input dialog
 * appears. showMessage and launchTask post a message to a message host through a task on a
 * coroutine scope.
 */
package com.teldalor.ui.screen.settings;

import kotlinx.coroutines.CoroutineScope;

import android.os.Environment;

import java.util.List;
import java.util.Map;

import unnamed.AppNavigator;
import unnamed.AppScreen;
import unnamed.ComposableLambdas;
import unnamed.ActionCallback;
import unnamed.Transformer;
import unnamed.Callback2;
import unnamed.ComposeLambda4;
import unnamed.DismissHandler;
import unnamed.EasyFileShareContent;
import unnamed.AppSettings;
import unnamed.Effects;
import unnamed.EmptyContextHolder;
import unnamed.FlagEffectLambda;
import unnamed.FolderPicker;
import unnamed.AppUtils3;
import unnamed.InputFilter;
import unnamed.Locales;
import unnamed.MessageHostLambda;
import unnamed.MessageHost;
import unnamed.MessageHostState;
import unnamed.MessageHosts;
import unnamed.ModelOwner;
import unnamed.ProviderHelpers;
import unnamed.MutableStates;
import unnamed.MutableValue;
import unnamed.NavigatorLambda;
import unnamed.NavigatorLocal;
import unnamed.OwnerLocal;
import unnamed.PathPickedHandler;
import unnamed.PathSelection;
import unnamed.SyncStateMachine;
import unnamed.MutableStateHolder;
import unnamed.PortConfirmHandler;
import unnamed.ProducedStates;
import unnamed.ContentLambda7;
import unnamed.RestartScope;
import unnamed.ScaffoldLayout;
import unnamed.ShareServer;
import unnamed.EasyShareHost;
import unnamed.ShowMessageTask;
import unnamed.SlotMarkers;
import unnamed.StateHelpers;
import unnamed.StateProducer;
import unnamed.StringTable;
import unnamed.TaskLauncher;
import unnamed.Translations;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

public final class EasyFileShareSettingsScreen implements AppScreen {

    public static final void setFlag(MutableValue flagState, boolean toggle) {
        flagState.setValue(toggle);
    }

    @Override
    public final void render(int changed, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginRestartGroup(-359195511);
        // Starts true and is cleared only when both auto-start settings are off. On the skip path
        // it keeps its initial value but is never read.
        boolean autoStartEnabled = true;
        if (composerImpl.shouldRun(changed & 1, (changed & 1) != 0)) {
            AppNavigator navigator = NavigatorLocal.current(NavigatorLocal.lazyInstance, composerImpl);
            ModelOwner ownerScope = OwnerLocal.current(composerImpl);
            // Both hasChanged calls always run because | does not short-circuit; the settings
            // model is resolved again when the owner changes.
            boolean settingsChanged = composerImpl.hasChanged(null) | composerImpl.hasChanged(ownerScope);
            Object rememberedSettings = composerImpl.nextSlot();
            Object empty = SlotMarkers.EMPTY;
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = ProviderHelpers.resolve(AppSettings.class, ownerScope, null, null, composerImpl);
            }
            AppSettings model = (AppSettings) rememberedSettings;

            ModelOwner ownerScope1 = OwnerLocal.current(composerImpl);
            boolean hostChanged = composerImpl.hasChanged(null) | composerImpl.hasChanged(ownerScope1);
            Object rememberedHost = composerImpl.nextSlot();
            if (hostChanged || rememberedHost == empty) {
                rememberedHost = ProviderHelpers.resolve(EasyShareHost.class, ownerScope1, null, null, composerImpl);
            }
            EasyShareHost serverModel = (EasyShareHost) rememberedHost;

            boolean serverModelChanged = composerImpl.hasChanged(serverModel);
            Object rememberedServer = composerImpl.nextSlot();
            // The server is read from the host once per host instance and stored, so later
            // compositions reuse it until serverModel changes.
            if (serverModelChanged || rememberedServer == empty) {
                rememberedServer = serverModel.server();
                composerImpl.updateSlot(rememberedServer);
            }
            ShareServer server = (ShareServer) rememberedServer;

            Object messageHostSlot = composerImpl.nextSlot();
            if (messageHostSlot == empty) {
                messageHostSlot = MessageHosts.obtain(composerImpl);
            }
            MessageHostState messageHost = (MessageHostState) messageHostSlot;

            Object scopeSlot = composerImpl.nextSlot();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(EmptyContextHolder.INSTANCE, composerImpl);
                composerImpl.updateSlot(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;

            // Each setting is read through its collected state, so a new value from the flow
            // reaches EasyFileShareContent and the dialogs below.
            MutableValue portState = StateHelpers.collectAsState(model.easyFilePortFlow, composerImpl);
            MutableValue autoStartState = StateHelpers.collectAsState(model.autoStartFlow, composerImpl);
            MutableValue autoStartOnOpenState = StateHelpers.collectAsState(model.autoStartOnOpenFlow, composerImpl);
            MutableValue sharePathsState = StateHelpers.collectAsState(model.sharePathsFlow, composerImpl);
            MutableValue autoApproveState = StateHelpers.collectAsState(model.autoApproveFlow, composerImpl);
            MutableValue passwordAccessState = StateHelpers.collectAsState(model.passwordAccessFlow, composerImpl);
            MutableValue encryptionState = StateHelpers.collectAsState(model.encryptionFlow, composerImpl);
            MutableValue advancedOptionState = StateHelpers.collectAsState(model.hideFileFlow, composerImpl);
            MutableValue autoStopOnExitState = StateHelpers.collectAsState(model.autoStopOnExitFlow, composerImpl);
            MutableValue tapToSendState = StateHelpers.collectAsState(model.tapToSendFlow, composerImpl);
            MutableValue deviceHideFileState = StateHelpers.collectAsState(model.deviceHideFileFlow, composerImpl);
            MutableValue allowDeviceShareState = StateHelpers.collectAsState(model.allowDeviceShareFlow, composerImpl);
            MutableValue allowUploadState = StateHelpers.collectAsState(model.allowUploadFlow, composerImpl);
            MutableValue autoUpdateLinkState = StateHelpers.collectAsState(model.autoUpdateLinkFlow, composerImpl);
            MutableValue autoUpdateDeviceState = StateHelpers.collectAsState(model.autoUpdateDeviceFlow, composerImpl);

            // Local flag for the port dialog. It starts false and is read at the port dialog
            // branch below.
            Object portDialogSlot = composerImpl.nextSlot();
            if (portDialogSlot == empty) {
                portDialogSlot = MutableStates.mutableOf(Boolean.FALSE);
                composerImpl.updateSlot(portDialogSlot);
            }
            MutableValue showPortDialog = (MutableValue) portDialogSlot;


            // Local flag for the folder picker, also false at first. It is shared with the effect,
            // the content and every picker handler.
            Object folderPickerSlot = composerImpl.nextSlot();
            if (folderPickerSlot == empty) {
                folderPickerSlot = MutableStates.mutableOf(Boolean.FALSE);
                composerImpl.updateSlot(folderPickerSlot);
            }
            MutableValue showFolderPicker = (MutableValue) folderPickerSlot;

            // Example: autoStart false and autoStartOnOpen true leave autoStartEnabled true; only
            // false and false make it false.
            if (!(Boolean) autoStartState.getValue() && !(Boolean) autoStartOnOpenState.getValue()) {
                autoStartEnabled = false;
            }

            Boolean autoStartKey = autoStartEnabled;
            // The effect object is rebuilt when the flag flips. launchEffect is keyed by the same
            // value, so it then runs the new one with showFolderPicker.
            boolean autoStartChanged = composerImpl.hasChangedBool(autoStartEnabled);
            Object autoStartEffect = composerImpl.nextSlot();
            if (autoStartChanged || autoStartEffect == empty) {
                autoStartEffect = new FlagEffectLambda(autoStartEnabled, showFolderPicker, null, 2);
                composerImpl.updateSlot(autoStartEffect);
            }

            Effects.launchEffect(composerImpl, (Callback2) autoStartEffect, autoStartKey);
            ComposeLambda4 topBarBlock = ComposableLambdas.rememberCachedIcon(2104550772, new NavigatorLambda(navigator, 15), composerImpl);
            ComposeLambda4 messageBlock = ComposableLambdas.rememberCachedIcon(-1852128974, new MessageHostLambda(messageHost, 8, (byte) 0), composerImpl);
            ComposeLambda4 contentBlock = ComposableLambdas.rememberCachedIcon(2138324257, new EasyFileShareContent(
                    portState,
                    autoStartState,
                    model,
                    scope,
                    autoStartEnabled,
                    sharePathsState,
                    autoStartOnOpenState,
                    autoStopOnExitState,
                    autoApproveState,
                    passwordAccessState,
                    encryptionState,
                    advancedOptionState,
                    allowUploadState,
                    serverModel,
                    autoUpdateLinkState,
                    allowDeviceShareState,
                    tapToSendState,
                    autoUpdateDeviceState,
                    deviceHideFileState,
                    showPortDialog,
                    messageHost,
                    showFolderPicker
            ), composerImpl);

            ScaffoldLayout.layout(null, topBarBlock, null, messageBlock, null, 0, 0L, 0L, null, null, contentBlock, composerImpl, 3120, 1013);

            // Each branch opens a replace group with its own key and closes it, keeping the group
            // structure after this block aligned whichever branch runs.
            if (autoStartEnabled && (Boolean) showFolderPicker.getValue()) {
                composerImpl.beginReplaceGroup(-2008472346);
                List sharePaths = (List) sharePathsState.getValue();
                boolean pathsChanged = composerImpl.hasChanged(sharePathsState);
                Object derive = composerImpl.nextSlot();
                if (pathsChanged || derive == empty) {
                    // The producer is rebuilt only when the sharePathsState object itself changes,
                    // not when the list it holds changes.
                    derive = new StateProducer(sharePathsState, null, 19);
                    composerImpl.updateSlot(derive);
                }

                // The produced state starts at null. Until the producer yields a list, this branch
                // renders an empty group and no picker.
                List result = (List) ProducedStates.produce(null, sharePaths, (Callback2) derive, composerImpl, 6).getValue();
                if (result == null) {
                    composerImpl.beginReplaceGroup(-2008195889);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.beginReplaceGroup(-2008195888);
                    // The picker is rooted at the shared storage root and is given the produced
                    // paths as its selection.
                    String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

                    PathSelection selection = new PathSelection(result);

                    // Both handlers are rebuilt when the model or scope instance changes; each
                    // also holds the picker flag and the message host.
                    boolean pickedHandlerChanged = composerImpl.hasChangedInstance(model) | composerImpl.hasChangedInstance(scope);

                    Object pickedHandler = composerImpl.nextSlot();

                    if (pickedHandlerChanged || pickedHandler == empty) {
                        pickedHandler = new PathPickedHandler(model, showFolderPicker, scope, messageHost);
                        composerImpl.updateSlot(pickedHandler);
                    }

                    boolean confirmHandlerChanged = composerImpl.hasChangedInstance(model) | composerImpl.hasChangedInstance(scope);
                    Object confirmHandler = composerImpl.nextSlot();
                    if (confirmHandlerChanged || confirmHandler == empty) {
                        confirmHandler = new SyncStateMachine(model, (MutableStateHolder) showFolderPicker, scope, messageHost, 11);
                        composerImpl.updateSlot(confirmHandler);
                    }

                    Object dismissHandler = composerImpl.nextSlot();

                    // The dismiss handler captures only the picker flag, so it is created once and
                    // never rebuilt.
                    if (dismissHandler == empty) {
                        dismissHandler = new DismissHandler(6, showFolderPicker);
                        composerImpl.updateSlot(dismissHandler);
                    }


                    FolderPicker.show(storageRoot, selection, (Transformer) pickedHandler,
                            (ActionCallback) confirmHandler, (ActionCallback) dismissHandler, composerImpl, 24576);

                    composerImpl.endGroup(false);
                }

                // Closes the group opened before the producer, after the inner null-result or
                // picker group.
                composerImpl.endGroup(false);
            } else {
                composerImpl.beginReplaceGroup(-2007347015);
                composerImpl.endGroup(false);
            }

            if ((Boolean) showPortDialog.getValue()) {
                composerImpl.beginReplaceGroup(-2007253581);
                Map tables = Translations.entries;

                StringTable table = (StringTable) tables.get(Locales.currentTag());
                String title;
                if (table == null || (title = table.portDialogTitle()) == null) {
                    title = StringTable.portDialogTitleDefault;
                }

                table = (StringTable) tables.get(Locales.currentTag());
                String label;
                if (table == null || (label = table.portDialogLabel()) == null) {
                    label = StringTable.portDialogLabelDefault;
                }

                // The current port as decimal text for the input field; for example, 8080 gives
                // "8080".
                String portText = String.valueOf(((Number) portState.getValue()).intValue());

                Object portbtn = composerImpl.nextSlot();
                if (portbtn == empty) {
                    // Created once and reused as the dialog's input filter.
                    portbtn = new InputFilter(26);
                    composerImpl.updateSlot(portbtn);
                }

                // The confirm handler is rebuilt when the port state, model, server or scope
                // changes; |= keeps every check running.
                boolean portKeysChanged = composerImpl.hasChanged(portState);
                portKeysChanged |= composerImpl.hasChangedInstance(model) | composerImpl.hasChangedInstance(server);
                portKeysChanged |= composerImpl.hasChangedInstance(scope);

                Object portstm = composerImpl.nextSlot();

                if (portKeysChanged || portstm == empty) {
                    portstm = new PortConfirmHandler(showPortDialog, model, portState, server, scope, messageHost, 5);
                    composerImpl.updateSlot(portstm);
                }

                // Shows the title and label with the field prefilled with portText, using the
                // filter and the confirm handler.
                AppUtils3.showInputDialog(title, label, portText, null, (Transformer) portbtn, (Transformer) portstm, composerImpl, 196608, 24);

                composerImpl.endGroup(false);
            } else {
                composerImpl.beginReplaceGroup(-2006171495);
                composerImpl.endGroup(false);
            }
        } else {
            // Skipping leaves the scaffold and both dialogs as they were.
            composerImpl.skipGroup();
        }

        RestartScope restartScope = composerImpl.finishRestartGroup();

        if (restartScope == null) {
            return;
        }

        restartScope.block = new ContentLambda7(changed, 9, this);

    }




    /** Shows message on the message host, in scope. */
    public static void showMessage(CoroutineScope scope, MessageHost host, String message) {
        // The host must be a MessageHostState; any other MessageHost makes this cast throw
        // ClassCastException.
        launchTask(scope, (MessageHostState) host, message);
    }

    public static void launchTask(CoroutineScope scope, MessageHostState ref, String value) {
        // Wraps the host and the text in a ShowMessageTask and hands it to TaskLauncher with the
        // given scope.
        TaskLauncher.createStateFlowDefaults(scope, null, null, new ShowMessageTask(ref, value, null, 1), 3);
    }
}
