/*
 * Edits an existing device role, or creates one when no DeviceRoleWithCount is passed in. render
 * fetches an AppDatabase and a SyncManager from separately provided scopes, and creates a
 * coroutine scope and snackbar host once. It keeps name and comment states keyed by the role id,
 * which is -1 for a new role. An effect keyed by the same id runs over the database. The
 * Scaffold's lambdas get the current name and comment, and the content lambda also gets their
 * setters. EditContent builds an app bar for one DevicePermission, with a trailing slot only when
 * shared is true.
 */
package com.teldalor.ui.screen.device;

import unnamed.ComposerDefaults;
import unnamed.Hashing;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CacheList;
import unnamed.AppBarHost;
import unnamed.Composer;
import unnamed.AppContextHolder;
import unnamed.ActionCallback;
import unnamed.Scaffold;
import unnamed.ContextHolder;
import unnamed.DisplayNamed;
import unnamed.ScopeProvider;
import unnamed.ComposeUiUtils;
import unnamed.DialogDefaults;
import unnamed.ComposerImpl;
import unnamed.ScreenLambda;
import unnamed.RoleStateInit;
import unnamed.EditRoleBody;
import unnamed.Modifier2;
import unnamed.MutableScreenState;
import unnamed.CoroutineSwitchContinuation;
import unnamed.Transformer;
import unnamed.EditRoleContent;
import unnamed.SyncManager;
import unnamed.Notifier;
import unnamed.ComposeLambda4;
import unnamed.EditScreenUpdate;
import unnamed.AppNavigatorUtils;
import unnamed.ProviderHelpers;
import unnamed.DevicePermission;
import unnamed.DeviceRoleWithCount;
import unnamed.ComposeLambda5;
import unnamed.RememberHelper;
import unnamed.SuspendBiFunction;
import unnamed.EditContentRecompose;
import unnamed.ComposeSlotLambda2;
import unnamed.Context3;
import unnamed.AppDatabase;
import unnamed.ArrayHash;
import unnamed.PermissionTitleLambda;
import unnamed.Dispatchers3;
import unnamed.ComposableLambdas;
import unnamed.UpdateScope;

/**
 * Редактирование или создание роли устройства.
 */
public final class EditRoleScreen implements DisplayNamed {
    /**
     * True exactly when the constructor received a role, and false for the create case.
     */
    public final boolean hasRole;
    /**
     * The constructor makes a new CacheList here and another for roleState on each screen
     * instance.
     */
    public final CacheList nameState;
    public final DeviceRoleWithCount role;
    public final Transformer onResult;
    public final CacheList roleState;

    public EditRoleScreen(DeviceRoleWithCount role, Transformer onResult) {
        this.role = role;
        this.onResult = onResult;
        this.hasRole = role != null;
        this.nameState = new CacheList();
        this.roleState = new CacheList();
    }

    public final void EditContent(boolean shared, DevicePermission user, Transformer onNameChange, ActionCallback onBack, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(476517257);
        // Each argument adds one bit: shared gives 4 if changed or 2 if not, user 32 or 16,
        // onNameChange 256 or 128, onBack 2048 or 1024.
        int flags = changed | (composer.changedFlag(shared) ? 4 : 2) | (composer.changed(user) ? 32 : 16) | (composer.changedInstance(onNameChange) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the unchanged bits of all four arguments. With changed 0 and
        // nothing changed, the masked value is 1170 and the body is skipped. Any changed argument
        // clears its unchanged bit, so the body runs.
        if (composer.shouldRun(flags & 1, (flags & 1171) != 1170)) {
            // The trailing slot gets sliderLambda only for a shared permission; otherwise it is
            // null.
            ComposeLambda4 trailing = shared ? ComposeUiUtils.sliderLambda : null;
            Modifier2 modifier = ArrayHash.createModifier(DialogDefaults.DEFAULT, false, null, null, onBack, 15);
            AppBarHost.show(ComposableLambdas.rememberCachedIcon(1776799083, new PermissionTitleLambda(user, 3), composer), modifier, null, ComposableLambdas.rememberCachedIcon(-1754999992, new ComposeLambda5(29, user, onNameChange), composer), trailing, null, null, composer, 3078, 484);
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's four arguments and the original changed value.
            endRestartGroup.block = new EditContentRecompose(this, shared, user, onNameChange, onBack, changed);
        }
    }

    @Override
    public final void render(int changed, Composer parentComposer) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(2000407430);
        int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer);
            ContextHolder databaseScope = ScopeProvider.provideScope(composer);
            boolean databaseScopeChanged = composer.changed(null) | composer.changed(databaseScope);
            Object cachedDatabase = composer.nextSlot();
            // The database and the api each come from their own provideScope call, and each is
            // fetched again only when its scope changes or its slot is empty.
            AppDatabase database = (AppDatabase) (databaseScopeChanged || cachedDatabase == ComposerDefaults.EMPTY
                    ? ProviderHelpers.invokeAndStore(AppDatabase.class, databaseScope, null, null, composer)
                    : cachedDatabase);
            ContextHolder apiScope = ScopeProvider.provideScope(composer);
            boolean apiScopeChanged = composer.changed(null) | composer.changed(apiScope);
            Object cachedApi = composer.nextSlot();
            SyncManager api = (SyncManager) (apiScopeChanged || cachedApi == ComposerDefaults.EMPTY
                    ? ProviderHelpers.invokeAndStore(SyncManager.class, apiScope, null, null, composer)
                    : cachedApi);
            Object cachedScope = composer.nextSlot();
            if (cachedScope == ComposerDefaults.EMPTY) {
                cachedScope = AppContextHolder.createCoroutineScope(Dispatchers3.DEFAULT, composer);
                composer.saveSlot(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            Object cachedHost = composer.nextSlot();
            Notifier snackbarHostState = (Notifier) (cachedHost == ComposerDefaults.EMPTY ? Hashing.create(composer) : cachedHost);
            DeviceRoleWithCount role = this.role;
            // With no role the id is -1, so the name and comment states are keyed by {-1} for a
            // new role and, for example, {5} for role id 5.
            long roleId = role != null ? role.id : -1L;
            Object[] nameKeys = {Long.valueOf(roleId)};
            // flags & 14 keeps the values 2, 4 and 8. With changed 0, a changed screen gives 4 and
            // the init suppliers are rebuilt; an unchanged screen gives 2 and they are reused.
            int selfChangedBits = flags & 14;
            boolean nameInitChanged = selfChangedBits == 4;
            Object nameInit = composer.nextSlot();
            if (nameInitChanged || nameInit == ComposerDefaults.EMPTY) {
                nameInit = new RoleStateInit(this, 0);
                composer.saveSlot(nameInit);
            }
            MutableScreenState mutStateName = (MutableScreenState) RememberHelper.rememberState(nameKeys, (ActionCallback) nameInit, composer, 0);
            // component1 is the current text and component2 its setter. Only the setters reach the
            // content lambda; the other lambdas get plain values.
            String roleName = (String) mutStateName.component1();
            Transformer setRoleName = mutStateName.component2();
            Object[] commentKeys = {Long.valueOf(roleId)};
            boolean commentInitChanged = selfChangedBits == 4;
            Object commentInit = composer.nextSlot();
            if (commentInitChanged || commentInit == ComposerDefaults.EMPTY) {
                commentInit = new RoleStateInit(this, 1);
                composer.saveSlot(commentInit);
            }
            MutableScreenState mutStateComment = (MutableScreenState) RememberHelper.rememberState(commentKeys, (ActionCallback) commentInit, composer, 0);
            String roleComment = (String) mutStateComment.component1();
            Transformer setRoleComment = mutStateComment.component2();
            // The effect is rebuilt when the screen, the database instance or the role id changes,
            // and it runs keyed by the role id.
            boolean effectChanged = (selfChangedBits == 4) | composer.changedInstance(database) | composer.changedLong(roleId);
            Object cachedEffect = composer.nextSlot();
            if (effectChanged || cachedEffect == ComposerDefaults.EMPTY) {
                cachedEffect = new CoroutineSwitchContinuation(this, database, roleId, null, 2);
                composer.saveSlot(cachedEffect);
            }
            AppContextHolder.runEffect(composer, (SuspendBiFunction) cachedEffect, Long.valueOf(roleId));
            // The top bar gets the current name and comment plus the scope, navigator and snackbar
            // host. The floating button gets the database along with the same name, comment, scope
            // and navigator.
            ComposeLambda4 topBar = ComposableLambdas.rememberCachedIcon(1312646193, new EditRoleContent(this, roleName, roleComment, scope, nav, snackbarHostState, 0), composer);
            ComposeLambda4 snackbarHost = ComposableLambdas.rememberCachedIcon(-529829521, new ScreenLambda(snackbarHostState, 9, (byte) 0), composer);
            ComposeLambda4 floatingButton = ComposableLambdas.rememberCachedIcon(696416270, new ComposeSlotLambda2(scope, this, database, roleName, roleComment, nav, 8), composer);
            ComposeLambda4 content = ComposableLambdas.rememberCachedIcon(1754561054, new EditRoleBody(1, nav, scope, api, setRoleName, setRoleComment, this, roleName, roleComment), composer);
            // Passes 27696 and 997, the same numbers as DeviceRoleScreen's call, which fills the
            // same four Scaffold slots.
            Scaffold.show(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null, null, content, composer, 27696, 997);
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            // The restart scope gets an EditScreenUpdate bound to this screen and to the caller's
            // changed value.
            endRestartGroup.block = new EditScreenUpdate(this, changed);
        }
    }

}
