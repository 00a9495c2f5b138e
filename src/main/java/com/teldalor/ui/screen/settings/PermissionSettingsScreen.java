/*
 * Renders the permission settings page. It builds the permission list and a status resolver once,
 * and starts a status refresh as an effect keyed on that list. A notifier, a coroutine scope and a
 * nullable selected-permission state are remembered across passes, and AppSettings is taken from
 * the current scope. The scaffold content receives the permissions, resolver, scope, settings and
 * selection state. When the selection holds an entry, a permission dialog is shown over the page,
 * with a dismiss action bound to the same selection state.
 */
package com.teldalor.ui.screen.settings;

import java.util.List;

import unnamed.ScreenLambda;
import unnamed.ActionCallback;
import unnamed.AppContextHolder;
import unnamed.AppNavigatorUtils;
import unnamed.AppSettings;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.Context3;
import unnamed.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DialogUpdate;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.EndpointSuspendLambda;
import unnamed.FileOpsUtils;
import unnamed.Hashing;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.Notifier;
import unnamed.PermissionEntry;
import unnamed.PermissionManager;
import unnamed.ProviderHelpers;
import unnamed.ResolveBatch;
import unnamed.ResultKt;
import unnamed.ScopeProvider;
import unnamed.ScreenActionHandler;
import unnamed.SettingsScaffold;
import unnamed.ShareContentLambda;
import unnamed.StateSetterAction;
import unnamed.StatusRefreshAction;
import unnamed.StatusRefreshTask;
import unnamed.SuspendBlock;
import unnamed.UpdateScope;

/**
 * Settings subscreen listing platform permissions with their current status.
 * A selected permission is shown in a dialog.
 */
public final class PermissionSettingsScreen implements DisplayNamed {

    @Override
    public final void render(int $changed, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-227498751);
        if (!$composer2.shouldExecute($changed & 1, ($changed & 1) != 0)) {
            $composer2.skipToGroupEnd();
        } else {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(
                    AppNavigatorUtils.lazyInstance, $composer2);

            // The permission list is built once per slot and then reused. The effect and actions
            // keyed on it are therefore not rebuilt on every pass.
            Object remembered = $composer2.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = PermissionManager.buildPermissionList();
                $composer2.updateRememberedValue(remembered);
            }
            List permissions = (List) remembered;

            remembered = $composer2.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                // The resolver wraps a reference to PermissionManager.status, which takes one
                // platform permission and suspends. It is created once and shared by the initial
                // refresh, the manual refresh and the content.
                remembered = new ResolveBatch(
                        new EndpointSuspendLambda(2, PermissionManager.INSTANCE, PermissionManager.class,
                                "status", "status(Lcom/teldalor/permission/PlatformPermission;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
                );
                $composer2.updateRememberedValue(remembered);
            }
            ResolveBatch statusProvider = (ResolveBatch) remembered;

            remembered = $composer2.rememberedValue();
            Notifier notifier = (Notifier) (remembered == ComposerDefaults.empty ? Hashing.rememberNotifier($composer2) : remembered);
            remembered = $composer2.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                // The coroutine scope on the default context is created once. The manual refresh
                // and the top-bar slot launch their work in it.
                remembered = AppContextHolder.createScope(Dispatchers3.defaultContext, $composer2);
                $composer2.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;

            remembered = $composer2.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                // A null selection means no dialog is shown, so the page starts with the dialog
                // closed.
                remembered = ResultKt.stateOf(null);
                $composer2.updateRememberedValue(remembered);
            }
            MutableScreenState selectedPermission = (MutableScreenState) remembered;

            ContextHolder local = ScopeProvider.currentScope($composer2);
            boolean changed = $composer2.changed(null) | $composer2.changed(local);
            Object bean = $composer2.rememberedValue();
            // The settings are resolved again only when the scope changed or no value is
            // remembered.
            AppSettings settings = (AppSettings) (changed || bean == ComposerDefaults.empty
                    ? ProviderHelpers.resolve(AppSettings.class, local, null, null, $composer2) : bean);

            MutableScreenState requestOnStartupState = MiscUtils2.rememberValue(settings.rootRequestOnStartupFlow, $composer2);

            changed = $composer2.changedInstance(statusProvider) | $composer2.changedInstance(permissions);
            Object refreshLambda = $composer2.rememberedValue();
            // The refresh task is rebuilt only when the resolver or list instance changes, which
            // does not happen after the first pass since both are remembered.
            if (changed || refreshLambda == ComposerDefaults.empty) {
                refreshLambda = new StatusRefreshTask(statusProvider, permissions, null, 0);
                $composer2.updateRememberedValue(refreshLambda);
            }
            // The effect is keyed on the permission list, so the refresh task is launched against
            // that list instead of on every pass.
            AppContextHolder.launchEffect($composer2, (SuspendBlock) refreshLambda, permissions);

            changed = $composer2.changedInstance(scope) | $composer2.changedInstance(statusProvider) | $composer2.changedInstance(permissions);
            Object refreshAction = $composer2.rememberedValue();
            // This action runs the same kind of refresh through the remembered scope. It is
            // rebuilt when the scope, resolver or list changes.
            if (changed || refreshAction == ComposerDefaults.empty) {
                refreshAction = new StatusRefreshAction(scope, statusProvider, permissions, 1);
                $composer2.updateRememberedValue(refreshAction);
            }

            // The section header is composed before the scaffold and is given the manual refresh
            // action.
            FileOpsUtils.renderSectionHeader((ActionCallback) refreshAction, $composer2, 0);
            // The first slot is built from the navigator, scope, resolver and permissions. The
            // second is built from the notifier. The main content also gets the selection state,
            // which it is handed so it can fill in a selected entry.
            SettingsScaffold.compose(null,
                    AppUtils5.rememberCachedIcon(2061646380,
                            new DialogUpdate(nav, scope, statusProvider, permissions, 15),
                            $composer2),
                    null,
                    AppUtils5.rememberCachedIcon(-74236822,
                            new ScreenLambda(notifier, 28, (byte) 0),
                            $composer2),
                    null, 0, 0L, 0L, null, null,
                    AppUtils5.rememberCachedIcon(964171673,
                            new ShareContentLambda(
                                    permissions,
                                    statusProvider,
                                    scope,
                                    requestOnStartupState,
                                    settings,
                                    notifier,
                                    selectedPermission,
                                    2),
                            $composer2),
                    $composer2,
                    3120, 1013);
            PermissionEntry selected = (PermissionEntry) selectedPermission.getValue();
            // Each branch opens a replace group with its own key, keeping the dialog's remembered
            // slots apart from the empty branch.
            if (selected == null) {
                $composer2.startReplaceGroup(46436160);
                $composer2.endReplaceGroup(false);
            } else {
                $composer2.startReplaceGroup(46436161);
                Object dismissAction = $composer2.rememberedValue();
                if (dismissAction == ComposerDefaults.empty) {
                    // The dismiss action is bound to the selection state, which never changes
                    // identity, so it is created once.
                    dismissAction = new StateSetterAction(17, selectedPermission);
                    $composer2.updateRememberedValue(dismissAction);
                }
                AppUtils3.showPermissionDialog(selected, (ActionCallback) dismissAction, null, $composer2, 48);
                $composer2.endReplaceGroup(false);
            }
        }
        UpdateScope $composer3 = $composer2.endRestartGroup();
        if ($composer3 != null) {
            $composer3.updateBlock = new ScreenActionHandler($changed, 24, this);
        }
    }
}
