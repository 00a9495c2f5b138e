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

/**
 * Settings screen for easy file share. It collects each model flow as state and renders the
 * options in a scaffold. A folder picker or a port input dialog is drawn on top while its flag is
 * set.
 */
public final class EasyFileShareSettingsScreen implements AppScreen {

    /**
     * Writes the boolean into the given state; recompositions that read it see the new value.
     */
    public static final void setFlag(MutableValue flagState, boolean toggle) {
        flagState.setValue(toggle);
    }

    @Override
    public final void render(int changed, UiComposer composableDepend) {
        UiComposerImpl lde = (UiComposerImpl) composableDepend;
        lde.beginRestartGroup(-359195511);
        // Set before the run check. Only the run branch reads it, and there it becomes false when
        // both auto-start options are off.
        boolean autoStartEnabled = true;
        if (lde.shouldRun(changed & 1, (changed & 1) != 0)) {
            AppNavigator navigator = NavigatorLocal.current(NavigatorLocal.lazyInstance, lde);
            ModelOwner ownerScope = OwnerLocal.current(lde);
            boolean b = lde.hasChanged(null) | lde.hasChanged(ownerScope);
            Object t = lde.nextSlot();
            Object empty = SlotMarkers.EMPTY;
            if (b || t == empty) {
                t = ProviderHelpers.resolve(AppSettings.class, ownerScope, null, null, lde);
            }
            AppSettings model = (AppSettings) t;

            ModelOwner ownerScope1 = OwnerLocal.current(lde);
            boolean c = lde.hasChanged(null) | lde.hasChanged(ownerScope1);
            Object t0 = lde.nextSlot();
            if (c || t0 == empty) {
                t0 = ProviderHelpers.resolve(EasyShareHost.class, ownerScope1, null, null, lde);
            }
            EasyShareHost serverModel = (EasyShareHost) t0;

            // The server is read from serverModel only on first run or when serverModel changes,
            // and reused otherwise.
            boolean d = lde.hasChanged(serverModel);
            Object t1 = lde.nextSlot();
            if (d || t1 == empty) {
                t1 = serverModel.server();
                lde.updateSlot(t1);
            }
            ShareServer server = (ShareServer) t1;

            Object to = lde.nextSlot();
            if (to == empty) {
                to = MessageHosts.obtain(lde);
            }
            MessageHostState messageHost = (MessageHostState) to;

            Object scopeSlot = lde.nextSlot();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(EmptyContextHolder.INSTANCE, lde);
                lde.updateSlot(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;

            MutableValue portState = StateHelpers.collectAsState(model.easyFilePortFlow, lde);
            MutableValue autoStartState = StateHelpers.collectAsState(model.autoStartFlow, lde);
            MutableValue autoStartOnOpenState = StateHelpers.collectAsState(model.autoStartOnOpenFlow, lde);
            MutableValue sharePathsState = StateHelpers.collectAsState(model.sharePathsFlow, lde);
            MutableValue autoApproveState = StateHelpers.collectAsState(model.autoApproveFlow, lde);
            MutableValue passwordAccessState = StateHelpers.collectAsState(model.passwordAccessFlow, lde);
            MutableValue encryptionState = StateHelpers.collectAsState(model.encryptionFlow, lde);
            MutableValue advancedOptionState = StateHelpers.collectAsState(model.hideFileFlow, lde);
            MutableValue autoStopOnExitState = StateHelpers.collectAsState(model.autoStopOnExitFlow, lde);
            MutableValue tapToSendState = StateHelpers.collectAsState(model.tapToSendFlow, lde);
            MutableValue deviceHideFileState = StateHelpers.collectAsState(model.deviceHideFileFlow, lde);
            MutableValue allowDeviceShareState = StateHelpers.collectAsState(model.allowDeviceShareFlow, lde);
            MutableValue allowUploadState = StateHelpers.collectAsState(model.allowUploadFlow, lde);
            MutableValue autoUpdateLinkState = StateHelpers.collectAsState(model.autoUpdateLinkFlow, lde);
            MutableValue autoUpdateDeviceState = StateHelpers.collectAsState(model.autoUpdateDeviceFlow, lde);

            Object to0 = lde.nextSlot();
            if (to0 == empty) {
                to0 = MutableStates.mutableOf(Boolean.FALSE);
                lde.updateSlot(to0);
            }
            MutableValue showPortDialog = (MutableValue) to0;


            Object to1 = lde.nextSlot();
            if (to1 == empty) {
                to1 = MutableStates.mutableOf(Boolean.FALSE);
                lde.updateSlot(to1);
            }
            MutableValue showFolderPicker = (MutableValue) to1;

            // Either auto-start option keeps autoStartEnabled true. For example, autoStart false
            // with autoStartOnOpen true still gives true.
            if (!(Boolean) autoStartState.getValue() && !(Boolean) autoStartOnOpenState.getValue()) {
                autoStartEnabled = false;
            }

            // The effect is keyed on autoStartEnabled. Flipping it stores a new lambda with the
            // current value and restarts the effect.
            Boolean autoStartKey = autoStartEnabled;
            boolean autoStartChanged = lde.hasChangedBool(autoStartEnabled);
            Object gg = lde.nextSlot();
            if (autoStartChanged || gg == empty) {
                gg = new FlagEffectLambda(autoStartEnabled, showFolderPicker, null, 2);
                lde.updateSlot(gg);
            }

            Effects.launchEffect(lde, (Callback2) gg, autoStartKey);
            ComposeLambda4 topBarBlock = ComposableLambdas.rememberCachedIcon(2104550772, new NavigatorLambda(navigator, 15), lde);
            ComposeLambda4 messageBlock = ComposableLambdas.rememberCachedIcon(-1852128974, new MessageHostLambda(messageHost, 8, (byte) 0), lde);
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
            ), lde);

            ScaffoldLayout.layout(null, topBarBlock, null, messageBlock, null, 0, 0L, 0L, null, null, contentBlock, lde, 3120, 1013);

            // The picker needs both the auto-start condition and the showFolderPicker flag. Each
            // branch opens a replace group with its own key, so switching branches replaces slots
            // instead of reading another branch's slots.
            if (autoStartEnabled && (Boolean) showFolderPicker.getValue()) {
                lde.beginReplaceGroup(-2008472346);
                List sharePaths = (List) sharePathsState.getValue();
                boolean pathsChanged = lde.hasChanged(sharePathsState);
                Object derive = lde.nextSlot();
                if (pathsChanged || derive == empty) {
                    derive = new StateProducer(sharePathsState, null, 19);
                    lde.updateSlot(derive);
                }

                List result = (List) ProducedStates.produce(null, sharePaths, (Callback2) derive, lde, 6).getValue();
                // While the produced list is still null, nothing is drawn; the empty group keeps
                // the group structure balanced.
                if (result == null) {
                    lde.beginReplaceGroup(-2008195889);
                    lde.endGroup(false);
                } else {
                    lde.beginReplaceGroup(-2008195888);
                    // The shared storage root is the root passed to the picker.
                    String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

                    PathSelection selection = new PathSelection(result);

                    // Both picker handlers capture model and scope, so they are rebuilt when
                    // either instance changes. The dismiss handler captures only the flag and is
                    // made once.
                    boolean b1 = lde.hasChangedInstance(model) | lde.hasChangedInstance(scope);

                    Object pickedHandler = lde.nextSlot();

                    if (b1 || pickedHandler == empty) {
                        pickedHandler = new PathPickedHandler(model, showFolderPicker, scope, messageHost);
                        lde.updateSlot(pickedHandler);
                    }

                    boolean b2 = lde.hasChangedInstance(model) | lde.hasChangedInstance(scope);
                    Object confirmHandler = lde.nextSlot();
                    if (b2 || confirmHandler == empty) {
                        confirmHandler = new SyncStateMachine(model, (MutableStateHolder) showFolderPicker, scope, messageHost, 11);
                        lde.updateSlot(confirmHandler);
                    }

                    Object dismissHandler = lde.nextSlot();

                    if (dismissHandler == empty) {
                        dismissHandler = new DismissHandler(6, showFolderPicker);
                        lde.updateSlot(dismissHandler);
                    }


                    FolderPicker.show(storageRoot, selection, (Transformer) pickedHandler,
                            (ActionCallback) confirmHandler, (ActionCallback) dismissHandler, lde, 24576);

                    lde.endGroup(false);
                }

                lde.endGroup(false);
            } else {
                lde.beginReplaceGroup(-2007347015);
                lde.endGroup(false);
            }

            // The port dialog is drawn only while showPortDialog is true, using the same
            // replace-group pattern as the picker.
            if ((Boolean) showPortDialog.getValue()) {
                lde.beginReplaceGroup(-2007253581);
                Map tables = Translations.entries;

                StringTable table = (StringTable) tables.get(Locales.currentTag());
                String title;
                // A missing table or a null string from the table falls back to the default text.
                if (table == null || (title = table.portDialogTitle()) == null) {
                    title = StringTable.portDialogTitleDefault;
                }

                table = (StringTable) tables.get(Locales.currentTag());
                String label;
                if (table == null || (label = table.portDialogLabel()) == null) {
                    label = StringTable.portDialogLabelDefault;
                }

                // The current port is shown as decimal text; for example, 8080 becomes "8080". Any
                // Number is first converted with intValue.
                String portText = String.valueOf(((Number) portState.getValue()).intValue());

                Object portbtn = lde.nextSlot();
                if (portbtn == empty) {
                    portbtn = new InputFilter(26);
                    lde.updateSlot(portbtn);
                }

                // The confirm handler captures port state, model, server and scope. A change in
                // any of them rebuilds it so it never holds an older instance.
                boolean portKeysChanged = lde.hasChanged(portState);
                portKeysChanged |= lde.hasChangedInstance(model) | lde.hasChangedInstance(server);
                portKeysChanged |= lde.hasChangedInstance(scope);

                Object portstm = lde.nextSlot();

                if (portKeysChanged || portstm == empty) {
                    portstm = new PortConfirmHandler(showPortDialog, model, portState, server, scope, messageHost, 5);
                    lde.updateSlot(portstm);
                }

                AppUtils3.showInputDialog(title, label, portText, null, (Transformer) portbtn, (Transformer) portstm, lde, 196608, 24);

                lde.endGroup(false);
            } else {
                lde.beginReplaceGroup(-2006171495);
                lde.endGroup(false);
            }
        } else {
            lde.skipGroup();
        }

        RestartScope restartScope = lde.finishRestartGroup();

        if (restartScope == null) {
            return;
        }

        restartScope.block = new ContentLambda7(changed, 9, this);

    }




    /** Shows message on the message host, in scope. */
    public static void showMessage(CoroutineScope scope, MessageHost host, String message) {
        launchTask(scope, (MessageHostState) host, message);
    }

    /**
     * Launches a ShowMessageTask in scope that shows value on the message host.
     */
    public static void launchTask(CoroutineScope scope, MessageHostState ref, String value) {
        TaskLauncher.createStateFlowDefaults(scope, null, null, new ShowMessageTask(ref, value, null, 1), 3);
    }
}
