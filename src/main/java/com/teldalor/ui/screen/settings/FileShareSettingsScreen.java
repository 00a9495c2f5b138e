/*
 * Renders the file-sharing settings page and up to four dialogs drawn over it. It takes an
 * AppSettings and a ListHolder from the current scope and turns the settings flows into screen
 * state. It also remembers a notifier, a coroutine scope and five boolean flags across passes. The
 * main content of the scaffold receives all of these. After the scaffold, four of the flags are
 * checked in a fixed order: the port input dialog, the role selection dialog, the access key
 * dialog and the folder picker. Each flag that is set composes its dialog, wired with callbacks
 * that hold the same flags and settings.
 */
package com.teldalor.ui.screen.settings;

import java.util.ListIterator;
import java.util.Map;

import unnamed.ScreenLambda;
import unnamed.ActionCallback;
import unnamed.ActionLambda2;
import unnamed.AppContextHolder;
import unnamed.AppNavigatorUtils;
import unnamed.AppSettings;
import unnamed.AppUtil;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.CacheList;
import unnamed.ComposableActionContent;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ContentLambda7;
import unnamed.Context3;
import unnamed.ContextHolder;
import unnamed.ContextHolder2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultAction;
import unnamed.DeviceRoleWithCount;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.ErrorMessages;
import unnamed.FileShareAccessKeyConfig;
import unnamed.Hashing;
import unnamed.HeaderUtil;
import unnamed.ItemList;
import unnamed.KeyDialogDismissAction;
import unnamed.ListHolder;
import unnamed.ListIteratorImpl;
import unnamed.LocalPathRoot;
import unnamed.LocalizedStrings;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.NavigatorContent;
import unnamed.NodeUtils;
import unnamed.Notifier;
import unnamed.ProviderHelpers;
import unnamed.ResultKt;
import unnamed.RetryHelper;
import unnamed.SavePortAction;
import unnamed.ScopeProvider;
import unnamed.ScreenStateActions;
import unnamed.SessionToken;
import unnamed.SettingsSaveCallback;
import unnamed.SettingsScaffold;
import unnamed.StateSetter2;
import unnamed.StringChecks;
import unnamed.StyleFactoryAlt;
import unnamed.SuspendAction;
import unnamed.SwitchDispatcher;
import unnamed.Transformer;
import unnamed.UpdateScope;

/**
 * Settings subscreen for file sharing configuration.
 */
public final class FileShareSettingsScreen implements DisplayNamed {

    /**
     * Composes the screen only when the composer says this pass must run, and otherwise skips to
     * the group end. Either path reaches endRestartGroup, so the restart group opened first is
     * always closed.
     */
    @Override
    public final void render(int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(242065097);
        if (!$composer2.shouldExecute($changed & 1, ($changed & 1) != 0)) {
            $composer2.skipToGroupEnd();
        } else {
            // The navigator is only handed to the first scaffold slot, so this screen never
            // navigates by itself.
            Context3 nav = AppNavigatorUtils.requireAppNavigator(
                    AppNavigatorUtils.lazyInstance, $composer2);
            ContextHolder local = ScopeProvider.currentScope($composer2);
            // The settings are resolved from the scope only when the scope changed or the slot is
            // still empty; otherwise the remembered instance is reused, so every callback below
            // sees the same object across passes.
            boolean changed = $composer2.changed(null) | $composer2.changed(local);
            Object bean = $composer2.rememberedValue();
            AppSettings settings = (AppSettings) (changed || bean == ComposerDefaults.empty
                    ? ProviderHelpers.resolve(AppSettings.class, local, null, null, $composer2) : bean);
            ContextHolder local2 = ScopeProvider.currentScope($composer2);
            changed = $composer2.changed(null) | $composer2.changed(local2);
            bean = $composer2.rememberedValue();
            // The role list comes from this holder. Its items drive both the displayed role name
            // and the role selection dialog.
            ListHolder listHolder = (ListHolder) (changed || bean == ComposerDefaults.empty
                    ? ProviderHelpers.resolve(ListHolder.class, local2, null, null, $composer2) : bean);
            bean = $composer2.rememberedValue();
            Notifier notifier = (Notifier) (bean == ComposerDefaults.empty ? Hashing.rememberNotifier($composer2) : bean);
            bean = $composer2.rememberedValue();
            // The coroutine scope on the default context is created once for this slot and then
            // reused. Actions that save settings are built with it, so their work is tied to this
            // composition and not to one pass.
            if (bean == ComposerDefaults.empty) {
                bean = AppContextHolder.createScope(Dispatchers3.defaultContext, $composer2);
                $composer2.updateRememberedValue(bean);
            }
            CoroutineScope scope = (CoroutineScope) bean;
            // Each of these states follows one settings flow. Reading them here and in the dialogs
            // means a change in settings shows up on the next pass without extra wiring.
            MutableScreenState enabledState = MiscUtils2.rememberValue(settings.fileShareEnabledFlow, $composer2);
            MutableScreenState portState = MiscUtils2.rememberValue(settings.fileSharePortFlow, $composer2);
            MutableScreenState accessKeyCfgState = MiscUtils2.rememberValue(settings.accessKeyFlow, $composer2);
            MutableScreenState autoAuthState = MiscUtils2.rememberValue(settings.autoAuthorizeFlow, $composer2);
            SessionToken roleIdState = MiscUtils2.rememberValue(settings.autoAuthorizeRoleIdFlow, $composer2);
            MutableScreenState autoconnectState = MiscUtils2.rememberValue(settings.accountAutoConnectFlow, $composer2);
            MutableScreenState folderConfirmState = MiscUtils2.rememberValue(settings.remoteOpenConfirmFlow, $composer2);
            // The folder dialog opens at this path. It is read once per pass from the stored
            // remote-open directory.
            String initialPath = (String) MiscUtils2.rememberValue(settings.remoteOpenDirFlow, $composer2).getValue();
            // A blank stored path falls back to the absolute path of the app cache directory. An
            // empty or all-space value therefore never reaches the content or the folder picker.
            if (StringChecks.isBlank(initialPath)) {
                initialPath = ContextHolder2.appContext().getCacheDir().getAbsolutePath();
            }
            CacheList roles = listHolder.items;
            // Find the role whose id matches the stored auto-authorize role id
            ListIterator iterator = roles.listIterator();
            Object found;
            // This is a linear scan that stops at the first role whose id equals the stored id,
            // which is read again on each step. For ids 3, 7, 9 and a stored id of 7 it ends on
            // the second role. On an empty list or with no match, found becomes null.
            do {
                ListIteratorImpl rolesIterator = (ListIteratorImpl) iterator;
                if (!rolesIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = rolesIterator.next();
            } while (((DeviceRoleWithCount) found).id != ((Number) roleIdState.getValue()).longValue());
            DeviceRoleWithCount selectedRole = (DeviceRoleWithCount) found;
            String autoAuthorizeRoleName;
            // The label falls back to a localized default when no role matched or the matched role
            // has no display name.
            if (selectedRole == null || (autoAuthorizeRoleName = StyleFactoryAlt.displayName(selectedRole)) == null) {
                ErrorMessages strings = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.currentLanguage());
                if (strings != null) {
                    // Variant 0 of the current language picks the default role name, and any other
                    // variant picks the alternative. A null alternative, or a language with no
                    // strings entry, also ends at the default.
                    switch (strings.variant) {
                        case 0:
                            autoAuthorizeRoleName = ErrorMessages.defaultRoleName;
                            break;
                        default:
                            autoAuthorizeRoleName = ErrorMessages.defaultRoleNameAlt;
                            break;
                    }
                    if (autoAuthorizeRoleName == null) {
                        autoAuthorizeRoleName = ErrorMessages.defaultRoleName;
                    }
                } else {
                    autoAuthorizeRoleName = ErrorMessages.defaultRoleName;
                }
            }
            // The five flags below are each created once as false and then kept. Only their values
            // change, so the content and the dialog callbacks keep working on the same state
            // objects.
            bean = $composer2.rememberedValue();
            if (bean == ComposerDefaults.empty) {
                bean = ResultKt.stateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(bean);
            }
            MutableScreenState infoDialogState = (MutableScreenState) bean;
            bean = $composer2.rememberedValue();
            if (bean == ComposerDefaults.empty) {
                bean = ResultKt.stateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(bean);
            }
            MutableScreenState deviceDialogState = (MutableScreenState) bean;
            bean = $composer2.rememberedValue();
            if (bean == ComposerDefaults.empty) {
                bean = ResultKt.stateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(bean);
            }
            MutableScreenState folderDialogState = (MutableScreenState) bean;
            bean = $composer2.rememberedValue();
            if (bean == ComposerDefaults.empty) {
                bean = ResultKt.stateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(bean);
            }
            MutableScreenState autoAuthToggleState = (MutableScreenState) bean;
            bean = $composer2.rememberedValue();
            if (bean == ComposerDefaults.empty) {
                bean = ResultKt.stateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(bean);
            }
            MutableScreenState accessKeyNoticeState = (MutableScreenState) bean;

            // The scaffold gets three content lambdas, each cached under its own key: one for the
            // navigator, one for the notifier, and the main content. The main content gets the
            // settings, scope, notifier, every setting state, the resolved role name, the start
            // folder and all five flags.
            SettingsScaffold.compose(null,
                    AppUtils5.rememberCachedIcon(302547636,
                            new NavigatorContent(nav, 20),
                            $composer2),
                    null,
                    AppUtils5.rememberCachedIcon(720436338,
                            new ScreenLambda(notifier, 18, (byte) 0),
                            $composer2),
                    null, 0, 0L, 0L, null, null,
                    AppUtils5.rememberCachedIcon(1163974497,
                            new ComposableActionContent(
                                    enabledState, scope,
                                    settings, portState,
                                    accessKeyCfgState,
                                    autoAuthState,
                                    autoconnectState,
                                    listHolder,
                                    autoAuthorizeRoleName,
                                    folderConfirmState,
                                    initialPath,
                                    notifier,
                                    infoDialogState,
                                    accessKeyNoticeState,
                                    autoAuthToggleState,
                                    deviceDialogState,
                                    folderDialogState),
                            $composer2),
                    $composer2,
                    3120, 1013);
            // Each dialog check opens a replace group with a different key in each branch. This
            // keeps the slots remembered inside an open dialog apart from the empty branch.
            if ((Boolean) infoDialogState.getValue()) {
                $composer2.startReplaceGroup(124728544);
                Map stringsByLanguage = LocalizedStrings.byLanguage;
                ErrorMessages titleStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.currentLanguage());
                String wifiDirectInfoTitle;
                // The title and message each fall back to their defaults when the current language
                // has no strings entry or the lookup returns null.
                if (titleStrings == null || (wifiDirectInfoTitle = titleStrings.portDialogTitle()) == null) {
                    wifiDirectInfoTitle = ErrorMessages.defaultPortDialogTitle;
                }
                ErrorMessages messageStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.currentLanguage());
                String wifiDirectInfoMessage;
                if (messageStrings == null || (wifiDirectInfoMessage = messageStrings.portDialogMessage()) == null) {
                    wifiDirectInfoMessage = ErrorMessages.defaultPortDialogMessage;
                }
                // The current port is shown as plain decimal text, so a stored 8080 becomes
                // "8080".
                String portLabel = String.valueOf(((Number) portState.getValue()).intValue());
                Object v = $composer2.rememberedValue();
                if (v == ComposerDefaults.empty) {
                    // This transformer has no inputs, so it is built once and reused while the
                    // dialog stays open.
                    v = new SwitchDispatcher((byte) 0, 1);
                    $composer2.updateRememberedValue(v);
                }
                Transformer setPort = (Transformer) v;
                boolean changed2 = $composer2.changedInstance(scope) | $composer2.changedInstance(settings);
                v = $composer2.rememberedValue();
                // The save action is rebuilt when the scope or settings instance changes. This way
                // it always captures the live pair, together with the info flag and the notifier.
                if (changed2 || v == ComposerDefaults.empty) {
                    v = new SavePortAction(infoDialogState, scope, settings, notifier);
                    $composer2.updateRememberedValue(v);
                }
                Transformer updateInProgress = (Transformer) v;
                AppUtils3.showInputDialog(wifiDirectInfoTitle, wifiDirectInfoMessage, portLabel, null, setPort, updateInProgress, $composer2, 196608, 24);
                $composer2.endReplaceGroup(false);
            } else {
                $composer2.startReplaceGroup(126197913);
                $composer2.endReplaceGroup(false);
            }
            if ((Boolean) deviceDialogState.getValue()) {
                $composer2.startReplaceGroup(126276374);
                // The same search runs again, so the dialog starts from the role that matches the
                // stored id right now. With no match, the preselected id is null.
                ListIterator iterator1 = roles.listIterator();
                Object found1;
                do {
                    ListIteratorImpl rolesIterator = (ListIteratorImpl) iterator1;
                    if (!rolesIterator.hasNext()) {
                        found1 = null;
                        break;
                    }
                    found1 = rolesIterator.next();
                } while (((DeviceRoleWithCount) found1).id != ((Number) roleIdState.getValue()).longValue());
                DeviceRoleWithCount selectedAutoAuthorize = (DeviceRoleWithCount) found1;
                Long selectedAutoAuthDeviceId = selectedAutoAuthorize != null ? Long.valueOf(selectedAutoAuthorize.id) : null;
                ItemList deviceItems = ItemList.toItemList(roles);
                long roleId = ((Number) roleIdState.getValue()).longValue();
                int roleCount = roles.size();
                // The selection state is rebuilt from the matched id whenever the stored role id
                // or the number of roles changes. Picks made inside the dialog last until then.
                // For example, adding a fourth role resets the pick to the stored role's id.
                boolean changed3 = $composer2.changedLong(roleId) | $composer2.changedInt(roleCount);
                Object selectionSlot = $composer2.rememberedValue();
                if (changed3 || selectionSlot == ComposerDefaults.empty) {
                    selectionSlot = ResultKt.stateOf(selectedAutoAuthDeviceId);
                    $composer2.updateRememberedValue(selectionSlot);
                }
                MutableScreenState deviceSelectionState2 = (MutableScreenState) selectionSlot;
                Map stringsByLanguage = LocalizedStrings.byLanguage;
                ErrorMessages titleStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.currentLanguage());
                String selectDeviceForAutoAuthTitle;
                if (titleStrings != null) {
                    // The title uses the same variant rule as the role label: variant 0 takes the
                    // plain title, and any other variant takes the alternative, with the plain
                    // title as the fallback.
                    switch (titleStrings.variant) {
                        case 0:
                            selectDeviceForAutoAuthTitle = ErrorMessages.roleDialogTitle;
                            break;
                        default:
                            selectDeviceForAutoAuthTitle = ErrorMessages.roleDialogTitleAlt;
                            break;
                    }
                    if (selectDeviceForAutoAuthTitle == null) {
                        selectDeviceForAutoAuthTitle = ErrorMessages.roleDialogTitle;
                    }
                } else {
                    selectDeviceForAutoAuthTitle = ErrorMessages.roleDialogTitle;
                }
                Long selectedDeviceValue = (Long) deviceSelectionState2.getValue();
                boolean selectionInvalid2 = $composer2.changed(deviceSelectionState2);
                Object setSelectionSlot = $composer2.rememberedValue();
                // The setter is bound to one selection state object, so it is rebuilt whenever
                // that state is replaced by the reset above.
                if (selectionInvalid2 || setSelectionSlot == ComposerDefaults.empty) {
                    setSelectionSlot = new StateSetter2(29, deviceSelectionState2);
                    $composer2.updateRememberedValue(setSelectionSlot);
                }
                Transformer setSelectedDeviceId = (Transformer) setSelectionSlot;
                boolean selectionInvalid3 = $composer2.changed(deviceSelectionState2) | $composer2.changedInstance(settings);
                Object saveSelectionSlot = $composer2.rememberedValue();
                // The save callback holds the settings, the current selection state and the device
                // flag. It is rebuilt when either of its first two inputs changes, so it never
                // saves from a stale selection.
                if (selectionInvalid3 || saveSelectionSlot == ComposerDefaults.empty) {
                    saveSelectionSlot = new ActionLambda2(settings, deviceSelectionState2, (Object) deviceDialogState, 1);
                    $composer2.updateRememberedValue(saveSelectionSlot);
                }
                ActionCallback onSaveDeviceSelection = (ActionCallback) saveSelectionSlot;
                Object dismissDialogSlot = $composer2.rememberedValue();
                // Dismissal needs only the device flag, which never changes identity, so this
                // callback is created once.
                if (dismissDialogSlot == ComposerDefaults.empty) {
                    dismissDialogSlot = new ScreenStateActions(10, deviceDialogState);
                    $composer2.updateRememberedValue(dismissDialogSlot);
                }
                ActionCallback onDismissDeviceDialog = (ActionCallback) dismissDialogSlot;
                Object defaultActionSlot = $composer2.rememberedValue();
                if (defaultActionSlot == ComposerDefaults.empty) {
                    defaultActionSlot = new DefaultAction(8);
                    $composer2.updateRememberedValue(defaultActionSlot);
                }
                ActionCallback defaultDeviceAction = (ActionCallback) defaultActionSlot;
                ErrorMessages labelStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.currentLanguage());
                String deviceDialogHint;
                if (labelStrings != null) {
                    // The hint follows the same variant-and-fallback rule as the dialog title.
                    switch (labelStrings.variant) {
                        case 0:
                            deviceDialogHint = ErrorMessages.roleDialogHint;
                            break;
                        default:
                            deviceDialogHint = ErrorMessages.roleDialogHintAlt;
                            break;
                    }
                    if (deviceDialogHint == null) {
                        deviceDialogHint = ErrorMessages.roleDialogHint;
                    }
                } else {
                    deviceDialogHint = ErrorMessages.roleDialogHint;
                }
                RetryHelper.showSelectionDialog(null, selectDeviceForAutoAuthTitle, deviceItems, selectedDeviceValue, setSelectedDeviceId, onSaveDeviceSelection, onDismissDeviceDialog,
                        defaultDeviceAction, deviceDialogHint, null, null, $composer2, 14155776, 1537);
                $composer2.endReplaceGroup(false);
            } else {
                $composer2.startReplaceGroup(127386329);
                $composer2.endReplaceGroup(false);
            }
            // The key dialog is seeded with the current access key value from its settings state.
            if ((Boolean) autoAuthToggleState.getValue()) {
                $composer2.startReplaceGroup(127443927);
                String initialKey = ((FileShareAccessKeyConfig) accessKeyCfgState.getValue()).value;
                Object keyDialogValue = $composer2.rememberedValue();
                if (keyDialogValue == ComposerDefaults.empty) {
                    // The dismiss callback holds the toggle flag and the notice flag. Both are
                    // stable, so it is created once.
                    keyDialogValue = new KeyDialogDismissAction(autoAuthToggleState, accessKeyNoticeState, 12);
                    $composer2.updateRememberedValue(keyDialogValue);
                }
                ActionCallback onDismiss = (ActionCallback) keyDialogValue;
                boolean changed4 = $composer2.changedInstance(settings) | $composer2.changed(accessKeyCfgState);
                keyDialogValue = $composer2.rememberedValue();
                // The confirm action is rebuilt when the settings or the access-key state changes.
                // It also holds both flags.
                if (changed4 || keyDialogValue == ComposerDefaults.empty) {
                    keyDialogValue = new SuspendAction(settings, accessKeyCfgState, accessKeyNoticeState, autoAuthToggleState, 14);
                    $composer2.updateRememberedValue(keyDialogValue);
                }
                HeaderUtil.showKeyDialog(initialKey, onDismiss, (Transformer) keyDialogValue, null,
                        $composer2, 48);
                $composer2.endReplaceGroup(false);
            } else {
                $composer2.startReplaceGroup(128153145);
                $composer2.endReplaceGroup(false);
            }
            if ((Boolean) folderDialogState.getValue()) {
                $composer2.startReplaceGroup(128214928);
                // A new path root is made on every pass while the picker is open. It is not
                // remembered.
                LocalPathRoot pathRoot = new LocalPathRoot();
                Object folderDialogValue = $composer2.rememberedValue();
                if (folderDialogValue == ComposerDefaults.empty) {
                    folderDialogValue = new ScreenStateActions(9, folderDialogState);
                    $composer2.updateRememberedValue(folderDialogValue);
                }
                ActionCallback onDismiss = (ActionCallback) folderDialogValue;
                boolean changed5 = $composer2.changedInstance(settings);
                folderDialogValue = $composer2.rememberedValue();
                if (changed5 || folderDialogValue == ComposerDefaults.empty) {
                    // The folder save callback holds the settings and the folder flag, and it is
                    // rebuilt only when the settings instance changes.
                    folderDialogValue = new SettingsSaveCallback(settings, folderDialogState, 1);
                    $composer2.updateRememberedValue(folderDialogValue);
                }
                // The picker starts at the same path the content received, including the
                // cache-directory fallback.
                MiscUtils.showFolderPicker(pathRoot, initialPath, onDismiss, null, null, null, (Transformer) folderDialogValue, $composer2, 384, 56);
                $composer2.endReplaceGroup(false);
            } else {
                $composer2.startReplaceGroup(128684857);
                $composer2.endReplaceGroup(false);
            }
        }
        // The update scope is only present when the composer returns one. It then gets a block
        // built from $changed and this screen, so this group can be restarted on its own.
        UpdateScope $composer3 = $composer2.endRestartGroup();
        if ($composer3 != null) {
            $composer3.updateBlock = new ContentLambda7($changed, 26, this);
        }
    }
}
