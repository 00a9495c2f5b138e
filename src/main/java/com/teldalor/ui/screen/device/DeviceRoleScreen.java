/*
 * Renders the list of device roles and a top bar for a single role. render fetches a ListHolder
 * from the provided scope, creates a coroutine scope and a snackbar host once, and keeps three
 * states: a dialog flag, a new role name and an editable flag. A derived role list is built over
 * the ListHolder and the new role name. These pieces are spread across the Scaffold's top bar,
 * snackbar host, floating button and content lambdas. RoleTopBar builds an app bar for one
 * DeviceRoleWithCount and adds a subtitle only when a resolved name exists.
 */
package com.teldalor.ui.screen.device;

import unnamed.ScreenLambda;
import unnamed.ComposerDefaults;
import unnamed.Hashing;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppBarHost;
import unnamed.MultiTask;
import unnamed.Composer;
import unnamed.AppContextHolder;
import unnamed.ActionCallback;
import unnamed.DescriptorSupplier;
import unnamed.RoleTitleLambda;
import unnamed.Scaffold;
import unnamed.ContextHolder;
import unnamed.DisplayNamed;
import unnamed.ScopeProvider;
import unnamed.DialogDefaults;
import unnamed.ComposerImpl;
import unnamed.ScreenContentLambda5;
import unnamed.Modifier2;
import unnamed.TextRenderer;
import unnamed.ListHolder;
import unnamed.ActionsLambda;
import unnamed.MutableScreenState;
import unnamed.ScreenLambda3;
import unnamed.Notifier;
import unnamed.ComposeLambda4;
import unnamed.AppNavigatorUtils;
import unnamed.ProviderHelpers;
import unnamed.DeviceRoleWithCount;
import unnamed.ComposeLambda5;
import unnamed.RememberHelper;
import unnamed.Context3;
import unnamed.ArrayHash;
import unnamed.Dispatchers3;
import unnamed.DerivedStateHelper;
import unnamed.ComposableLambdas;
import unnamed.SessionToken;
import unnamed.UpdateScope;
import unnamed.ContentLambda7;
import unnamed.StyleFactoryAlt;

/**
 * Список ролей устройств.
 */
public final class DeviceRoleScreen implements DisplayNamed {

    public final void RoleTopBar(DeviceRoleWithCount role, ActionCallback onBack, ActionCallback action, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(1712117538);
        // Each argument adds one bit: role gives 4 if changed or 2 if not, onBack 32 or 16, action
        // 256 or 128. These are merged with the caller's bits.
        int flags = changed | (composer.changed(role) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        // The second check fails only when the masked bits equal 146. With changed 0 and nothing
        // changed, flags is 2+16+128 = 146, so the bar is skipped. A changed role gives 4+16+128 =
        // 148, which masks to 144, so the bar runs.
        if (composer.shouldRun(flags & 1, (flags & 147) != 146)) {
            String resolveName = StyleFactoryAlt.resolveName(role);
            Modifier2 modifier = ArrayHash.createModifier(DialogDefaults.DEFAULT, false, null, null, onBack, 15);
            ComposeLambda4 subtitle;
            // A null or empty name leaves subtitle null. Each branch opens a replace group under
            // its own key.
            if (resolveName != null && resolveName.length() != 0) {
                composer.beginReplace(-1337492933);
                subtitle = ComposableLambdas.rememberCachedIcon(-1143049301, new TextRenderer(resolveName, 24), composer);
                composer.endReplace(false);
            } else {
                composer.beginReplace(-1337521733);
                composer.endReplace(false);
                subtitle = null;
            }
            // Two slots come from RoleTitleLambda over the same role with selectors 0 and 1, and
            // the actions slot comes from ActionsLambda wrapping action.
            AppBarHost.show(ComposableLambdas.rememberCachedIcon(690726276, new RoleTitleLambda(role, 0), composer), modifier, ComposableLambdas.rememberCachedIcon(426078786, new RoleTitleLambda(role, 1), composer), subtitle, null, ComposableLambdas.rememberCachedIcon(29107551, new ActionsLambda(action, 20, (byte) 0), composer), null, composer, 196998, 464);
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            // The restart block carries the original changed value and the same role, onBack and
            // action, so a rerun sees the caller's arguments.
            endRestartGroup.block = new ScreenLambda3(changed, 12, onBack, this, role, action);
        }
    }

    @Override
    public final void render(int changed, Composer parentComposer) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.beginGroup(-733752646);
        // With changed 0, an unchanged screen gives flags 2 and the check below fails. A changed
        // screen gives 4, or the force bit gives 3, and either one runs the body.
        int flags = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
            Context3 nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composer);
            ContextHolder scopeHolder = ScopeProvider.provideScope(composer);
            boolean scopeChanged = composer.changed(null) | composer.changed(scopeHolder);
            Object cachedDao = composer.nextSlot();
            // Fetched again only when the provided scope changes or the slot is empty.
            ListHolder roleDao = (ListHolder) (scopeChanged || cachedDao == ComposerDefaults.EMPTY
                    ? ProviderHelpers.invokeAndStore(ListHolder.class, scopeHolder, null, null, composer)
                    : cachedDao);
            Object cachedScope = composer.nextSlot();
            // Created only when its slot is empty and never rebuilt; the content lambda captures
            // this same scope.
            if (cachedScope == ComposerDefaults.EMPTY) {
                cachedScope = AppContextHolder.createCoroutineScope(Dispatchers3.DEFAULT, composer);
                composer.saveSlot(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            Object cachedHost = composer.nextSlot();
            Notifier snackbarHostState = (Notifier) (cachedHost == ComposerDefaults.EMPTY ? Hashing.create(composer) : cachedHost);
            Object[] showDialogKeys = new Object[0];
            Object showDialogInit = composer.nextSlot();
            if (showDialogInit == ComposerDefaults.EMPTY) {
                showDialogInit = new DescriptorSupplier(5);
                composer.saveSlot(showDialogInit);
            }
            // Each of the three states gets an empty key array and an init supplier cached in its
            // slot, so the supplier objects stay the same across runs.
            MutableScreenState showDialog = (MutableScreenState) RememberHelper.rememberState(showDialogKeys, (ActionCallback) showDialogInit, composer, 48);
            Object[] newRoleNameKeys = new Object[0];
            Object newRoleNameInit = composer.nextSlot();
            if (newRoleNameInit == ComposerDefaults.EMPTY) {
                newRoleNameInit = new DescriptorSupplier(6);
                composer.saveSlot(newRoleNameInit);
            }
            MutableScreenState newRoleName = (MutableScreenState) RememberHelper.rememberState(newRoleNameKeys, (ActionCallback) newRoleNameInit, composer, 48);
            Object[] newIsEditableKeys = new Object[0];
            Object newIsEditableInit = composer.nextSlot();
            if (newIsEditableInit == ComposerDefaults.EMPTY) {
                newIsEditableInit = new DescriptorSupplier(7);
                composer.saveSlot(newIsEditableInit);
            }
            MutableScreenState newIsEditable = (MutableScreenState) RememberHelper.rememberState(newIsEditableKeys, (ActionCallback) newIsEditableInit, composer, 48);
            Object cachedRoles = composer.nextSlot();
            if (cachedRoles == ComposerDefaults.EMPTY) {
                // The derived role list is created only when its slot is empty, so it keeps the
                // ListHolder and newRoleName captured on first composition.
                cachedRoles = DerivedStateHelper.derivedState(new MultiTask(14, roleDao, newRoleName));
                composer.saveSlot(cachedRoles);
            }
            SessionToken roles = (SessionToken) cachedRoles;
            // The top bar gets the navigator and all three states. The content lambda additionally
            // gets this screen, the ListHolder, the scope, the derived roles and the snackbar
            // host.
            ComposeLambda4 topBar = ComposableLambdas.rememberCachedIcon(-247337819, new ScreenLambda3(nav, newIsEditable, newRoleName, showDialog, 13), composer);
            ComposeLambda4 snackbarHost = ComposableLambdas.rememberCachedIcon(-1339973021, new ScreenLambda(snackbarHostState, 5, (byte) 0), composer);
            ComposeLambda4 floatingButton = ComposableLambdas.rememberCachedIcon(261193026, new ComposeLambda5(27, nav, roleDao), composer);
            ComposeLambda4 content = ComposableLambdas.rememberCachedIcon(-768918702, new ScreenContentLambda5(this, nav, roleDao, scope, newIsEditable, newRoleName, showDialog, roles, snackbarHostState), composer);
            Scaffold.show(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null, null, content, composer, 27696, 997);
        } else {
            composer.skipGroup();
        }
        UpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda7(changed, 2, this);
        }
    }

}
