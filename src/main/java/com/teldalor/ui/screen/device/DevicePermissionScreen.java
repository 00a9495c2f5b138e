/*
 * Shows the panel that gives a device a role and sets folder access. It is driven by a SyncManager
 * taken from the provided scope and by a coroutine scope created once on the default dispatcher.
 * Five states live in slots: the selected DevicePermission assignment (starting as null), flags
 * for the access editor and the path editor, and two text values, roleName and comment. The role
 * list is a derived state over the api and roleName. Each callback given to PermissionPanel is
 * cached and rebuilt only when something it captures changes. After the panel, the access section
 * renders only while showAccessEditor is true, and the path picker only while editDetails is true.
 */
package com.teldalor.ui.screen.device;

import java.util.List;
import java.util.Map;

import unnamed.ActionHandler;
import unnamed.ShareHelpers;
import unnamed.ComposerDefaults;
import unnamed.Hashing;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MultiTask;
import unnamed.DeviceAccessLambda;
import unnamed.Composer;
import unnamed.SerializerProvider2;
import unnamed.FalseStateInit;
import unnamed.AppContextHolder;
import unnamed.ActionCallback;
import unnamed.DescriptorSupplier;
import unnamed.TextCallbackLambda;
import unnamed.ContextHolder;
import unnamed.DisplayNamed;
import unnamed.ScopeProvider;
import unnamed.Paddings;
import unnamed.FunctionReferenceAdapter;
import unnamed.AppUtil;
import unnamed.ComposerImpl;
import unnamed.AppUtils;
import unnamed.LocalizedStrings;
import unnamed.PermissionCallbackLambda;
import unnamed.PolicyChecker;
import unnamed.MutableScreenState;
import unnamed.Transformer;
import unnamed.StatusCallbackLambda;
import unnamed.SyncManager;
import unnamed.ToggleLambda;
import unnamed.Notifier;
import unnamed.StateFactory;
import unnamed.AppNavigatorUtils;
import unnamed.ErrorMessages;
import unnamed.ProviderHelpers;
import unnamed.DevicePermission;
import unnamed.StringUtils;
import unnamed.RememberHelper;
import unnamed.SuspendBiFunction;
import unnamed.Context3;
import unnamed.ClickLambda;
import unnamed.SwitchLambda;
import unnamed.Dispatchers3;
import unnamed.DerivedStateHelper;
import unnamed.SessionToken;
import unnamed.UpdateScope;
import unnamed.ContentLambda7;
import unnamed.PermissionPanel;

/**
 * Экран назначения роли устройству и настройки доступа к папке.
 */
public final class DevicePermissionScreen implements DisplayNamed {

    @Override
    public final void render(int changed, Composer parentComposer) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(-1118933861);
        int forceFlag = changed & 1;
        if (composer.shouldRun(forceFlag, forceFlag != 0)) {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer);
            ContextHolder scopeHolder = ScopeProvider.provideScope(composer);
            boolean scopeChanged = composer.changed(null) | composer.changed(scopeHolder);
            Object cachedApi = composer.nextSlot();
            // Fetched again only when the provided scope changes or the slot is empty. This same
            // api instance is captured by the folder, action and save callbacks below.
            SyncManager api = (SyncManager) (scopeChanged || cachedApi == ComposerDefaults.EMPTY
                    ? ProviderHelpers.invokeAndStore(SyncManager.class, scopeHolder, null, null, composer)
                    : cachedApi);
            // Created only when its slot is empty and never rebuilt, so every callback built later
            // captures the same scope.
            Object cachedScope = composer.nextSlot();
            if (cachedScope == ComposerDefaults.EMPTY) {
                cachedScope = AppContextHolder.createCoroutineScope(Dispatchers3.DEFAULT, composer);
                composer.saveSlot(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedAssignment = composer.nextSlot();
            if (cachedAssignment == ComposerDefaults.EMPTY) {
                // The state is created holding null, so the access section below can receive a
                // null assignment.
                cachedAssignment = StateFactory.createState(null);
                composer.saveSlot(cachedAssignment);
            }
            MutableScreenState assignment = (MutableScreenState) cachedAssignment;
            // These states get an empty key array, unlike the role-id keys in EditRoleScreen. Each
            // init supplier is cached in its own slot, so the same object is passed on every run.
            Object[] showAccessEditorKeys = new Object[0];
            Object showAccessEditorInit = composer.nextSlot();
            if (showAccessEditorInit == ComposerDefaults.EMPTY) {
                showAccessEditorInit = new SerializerProvider2(29);
                composer.saveSlot(showAccessEditorInit);
            }
            MutableScreenState showAccessEditor = (MutableScreenState) RememberHelper.rememberState(showAccessEditorKeys, (ActionCallback) showAccessEditorInit, composer, 48);
            Object[] editDetailsKeys = new Object[0];
            Object editDetailsInit = composer.nextSlot();
            if (editDetailsInit == ComposerDefaults.EMPTY) {
                editDetailsInit = new DescriptorSupplier(2);
                composer.saveSlot(editDetailsInit);
            }
            MutableScreenState editDetails = (MutableScreenState) RememberHelper.rememberState(editDetailsKeys, (ActionCallback) editDetailsInit, composer, 48);
            Object[] roleNameKeys = new Object[0];
            Object roleNameInit = composer.nextSlot();
            if (roleNameInit == ComposerDefaults.EMPTY) {
                roleNameInit = new DescriptorSupplier(0);
                composer.saveSlot(roleNameInit);
            }
            MutableScreenState roleName = (MutableScreenState) RememberHelper.rememberState(roleNameKeys, (ActionCallback) roleNameInit, composer, 48);
            Object[] commentKeys = new Object[0];
            Object commentInit = composer.nextSlot();
            if (commentInit == ComposerDefaults.EMPTY) {
                commentInit = new DescriptorSupplier(1);
                composer.saveSlot(commentInit);
            }
            MutableScreenState comment = (MutableScreenState) RememberHelper.rememberState(commentKeys, (ActionCallback) commentInit, composer, 48);
            Object cachedHost = composer.nextSlot();
            // Hashing.create supplies the host only when the slot is empty; later runs reuse the
            // slot value. The same host goes to the panel and to the action handler.
            Notifier snackbarHostState = (Notifier) (cachedHost == ComposerDefaults.EMPTY ? Hashing.create(composer) : cachedHost);
            Object cachedRoles = composer.nextSlot();
            if (cachedRoles == ComposerDefaults.EMPTY) {
                // Built only when its slot is empty, so the derived state keeps the api and
                // roleName captured on first composition; its value is read again on every run.
                cachedRoles = DerivedStateHelper.derivedState(new MultiTask(13, api, roleName));
                composer.saveSlot(cachedRoles);
            }
            List availableRoles = (List) ((SessionToken) cachedRoles).getValue();
            String hintText;
            // A blank role name picks resolveStateSuffix. Otherwise the hint comes from the
            // strings for the current language code, falling back to defaultQueryHint when that
            // language has no entry or its hint is null.
            if (StringUtils.isBlank((String) roleName.getValue())) {
                hintText = LocalizedStrings.resolveStateSuffix();
            } else {
                ErrorMessages strings = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                if (strings != null) {
                    hintText = strings.queryHint();
                    if (hintText == null) {
                        hintText = ErrorMessages.defaultQueryHint;
                    }
                } else {
                    hintText = ErrorMessages.defaultQueryHint;
                }
            }
            boolean navChanged = composer.changedInstance(nav);
            Object cachedBack = composer.nextSlot();
            if (navChanged || cachedBack == ComposerDefaults.EMPTY) {
                // Wraps nav.pop() as a callback and is rebuilt only when a different navigator
                // instance arrives.
                FunctionReferenceAdapter popReference = new FunctionReferenceAdapter(0, nav, Context3.class, "pop", "pop()Z", 8, 2);
                composer.saveSlot(popReference);
                cachedBack = popReference;
            }
            ActionCallback onBack = (ActionCallback) cachedBack;
            boolean editOpenChanged = composer.changed(comment) | composer.changed(roleName) | composer.changed(editDetails);
            Object cachedEditOpen = composer.nextSlot();
            if (editOpenChanged || cachedEditOpen == ComposerDefaults.EMPTY) {
                // StatusCallbackLambda takes roleName, comment, editDetails here and in the reset
                // callback, with selectors 2 and 4. The confirm callback below passes comment
                // first with selector 3. Keep each order when editing.
                cachedEditOpen = new StatusCallbackLambda(roleName, comment, editDetails, 2);
                composer.saveSlot(cachedEditOpen);
            }
            ActionCallback onOpenPathEditor = (ActionCallback) cachedEditOpen;
            boolean accessEditorChanged = composer.changed(showAccessEditor);
            Object cachedAccessOpen = composer.nextSlot();
            if (accessEditorChanged || cachedAccessOpen == ComposerDefaults.EMPTY) {
                // Captures only showAccessEditor, and its cache check looks at that state alone.
                cachedAccessOpen = new ClickLambda(2, showAccessEditor);
                composer.saveSlot(cachedAccessOpen);
            }
            ActionCallback onOpenAccessEditor = (ActionCallback) cachedAccessOpen;
            boolean folderDepsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(api);
            Object cachedFolder = composer.nextSlot();
            if (folderDepsChanged || cachedFolder == ComposerDefaults.EMPTY) {
                // Captures the coroutine scope and the api, and is rebuilt when either instance
                // changes.
                cachedFolder = new SwitchLambda(28, coroutineScope, api);
                composer.saveSlot(cachedFolder);
            }
            Transformer onFolderResolved = (Transformer) cachedFolder;
            boolean assignmentEditorChanged = composer.changed(showAccessEditor);
            Object cachedSelect = composer.nextSlot();
            if (assignmentEditorChanged || cachedSelect == ComposerDefaults.EMPTY) {
                // Captures assignment and showAccessEditor, but its cache check looks only at
                // showAccessEditor.
                cachedSelect = new PermissionCallbackLambda(assignment, showAccessEditor, 4);
                composer.saveSlot(cachedSelect);
            }
            Transformer onAssignmentSelected = (Transformer) cachedSelect;
            boolean actionDepsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(api);
            Object cachedAction = composer.nextSlot();
            if (actionDepsChanged || cachedAction == ComposerDefaults.EMPTY) {
                // Gets the same snackbar host as the panel, plus the scope and the api, and is
                // rebuilt when the scope or api instance changes.
                cachedAction = new ActionHandler(coroutineScope, snackbarHostState, api, 18);
                composer.saveSlot(cachedAction);
            }
            PermissionPanel.show(availableRoles, hintText, snackbarHostState, onBack, onOpenPathEditor, onOpenAccessEditor, onFolderResolved, onAssignmentSelected, (Transformer) cachedAction, Paddings.DEFAULT, composer, 805306752);
            // The access editor shows only while this flag is true. The else branch still opens
            // and closes a replace group under its own key.
            if ((Boolean) showAccessEditor.getValue()) {
                composer.beginReplace(-914524475);
                // Can be null, because the assignment state starts as null.
                DevicePermission current = (DevicePermission) assignment.getValue();
                boolean dismissChanged = composer.changed(showAccessEditor);
                Object cachedDismiss = composer.nextSlot();
                if (dismissChanged || cachedDismiss == ComposerDefaults.EMPTY) {
                    // The dismiss callback captures both the assignment and the editor flag.
                    cachedDismiss = new ToggleLambda(assignment, showAccessEditor, 1);
                    composer.saveSlot(cachedDismiss);
                }
                ActionCallback onDismissAccess = (ActionCallback) cachedDismiss;
                boolean saveDepsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(api);
                Object cachedSave = composer.nextSlot();
                if (saveDepsChanged || cachedSave == ComposerDefaults.EMPTY) {
                    // The save work is built over the assignment, the coroutine scope and the api,
                    // and is handed to the access section as a suspend function.
                    cachedSave = new DeviceAccessLambda(assignment, coroutineScope, api, 24);
                    composer.saveSlot(cachedSave);
                }
                ShareHelpers.renderAccessSection(current, onDismissAccess, (SuspendBiFunction) cachedSave, composer, 0);
                composer.endReplace(false);
            } else {
                composer.beginReplace(-913723001);
                composer.endReplace(false);
            }
            // The path picker shows only while editDetails is true. As with the access section,
            // the empty branch opens its own replace group.
            if ((Boolean) editDetails.getValue()) {
                composer.beginReplace(-913665248);
                Map stringsByLanguage = LocalizedStrings.entries;
                ErrorMessages titleStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.getLanguageCode());
                String pathEditorTitle;
                if (titleStrings != null) {
                    // Kind 0 picks fallbackTitle and any other kind picks alternateTitle. A null
                    // result, or no strings for the language, also ends at fallbackTitle. For
                    // example, kind 2 with a non-null alternateTitle shows alternateTitle.
                    switch (titleStrings.kind) {
                        case 0:
                            pathEditorTitle = ErrorMessages.fallbackTitle;
                            break;
                        default:
                            pathEditorTitle = ErrorMessages.alternateTitle;
                            break;
                    }
                    if (pathEditorTitle == null) {
                        pathEditorTitle = ErrorMessages.fallbackTitle;
                    }
                } else {
                    pathEditorTitle = ErrorMessages.fallbackTitle;
                }
                // The picker's value is the comment state, and the change callback built next
                // captures only that state.
                String pathValue = (String) comment.getValue();
                boolean pathValueChanged = composer.changed(comment);
                Object cachedPathChange = composer.nextSlot();
                if (pathValueChanged || cachedPathChange == ComposerDefaults.EMPTY) {
                    cachedPathChange = new TextCallbackLambda(0, comment);
                    composer.saveSlot(cachedPathChange);
                }
                Transformer onPathValueChange = (Transformer) cachedPathChange;
                boolean confirmChanged = composer.changed(roleName) | composer.changed(comment) | composer.changed(editDetails);
                Object cachedConfirm = composer.nextSlot();
                if (confirmChanged || cachedConfirm == ComposerDefaults.EMPTY) {
                    cachedConfirm = new StatusCallbackLambda(comment, roleName, editDetails, 3);
                    composer.saveSlot(cachedConfirm);
                }
                ActionCallback onConfirmPath = (ActionCallback) cachedConfirm;
                boolean closeChanged = composer.changed(editDetails);
                Object cachedClose = composer.nextSlot();
                if (closeChanged || cachedClose == ComposerDefaults.EMPTY) {
                    cachedClose = new ClickLambda(3, editDetails);
                    composer.saveSlot(cachedClose);
                }
                ActionCallback onClosePathEditor = (ActionCallback) cachedClose;
                String primaryText = LocalizedStrings.pickerPrimaryText();
                String secondaryText = LocalizedStrings.pickerSecondaryText();
                // The reset callback captures the same three states as the open callback, in the
                // same order, with selector 4.
                boolean resetChanged = composer.changed(roleName) | composer.changed(comment) | composer.changed(editDetails);
                Object cachedReset = composer.nextSlot();
                if (resetChanged || cachedReset == ComposerDefaults.EMPTY) {
                    cachedReset = new StatusCallbackLambda(roleName, comment, editDetails, 4);
                    composer.saveSlot(cachedReset);
                }
                ActionCallback onResetPath = (ActionCallback) cachedReset;
                // Uses the same language lookup as the title. Kind 0, a missing entry or a null
                // value gives fallbackLabel; any other kind gives alternateLabel.
                ErrorMessages labelStrings = (ErrorMessages) stringsByLanguage.get(AppUtil.getLanguageCode());
                String pathPreview;
                if (labelStrings != null) {
                    switch (labelStrings.kind) {
                        case 0:
                            pathPreview = ErrorMessages.fallbackLabel;
                            break;
                        default:
                            pathPreview = ErrorMessages.alternateLabel;
                            break;
                    }
                    if (pathPreview == null) {
                        pathPreview = ErrorMessages.fallbackLabel;
                    }
                } else {
                    pathPreview = ErrorMessages.fallbackLabel;
                }
                boolean clearChanged = composer.changed(comment);
                Object cachedClear = composer.nextSlot();
                if (clearChanged || cachedClear == ComposerDefaults.EMPTY) {
                    // The clear callback captures only the comment state and is rebuilt when that
                    // state changes.
                    cachedClear = new ClickLambda(4, comment);
                    composer.saveSlot(cachedClear);
                }
                AppUtils.showPathPicker(pathEditorTitle, pathValue, onPathValueChange, onConfirmPath, onClosePathEditor, primaryText, secondaryText, onResetPath, pathPreview, null, false, (ActionCallback) cachedClear, PolicyChecker.defaultOptions(), false, null, null, composer, 0, 0, 249344);
                composer.endReplace(false);
            } else {
                composer.beginReplace(-912858969);
                composer.endReplace(false);
            }
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            // Selector 1 ties the restart to this screen. DeviceMessagesScreen uses 0 and
            // DeviceRoleScreen uses 2 for the same pattern.
            endRestartGroup.block = new ContentLambda7(changed, 1, this);
        }
    }

}
