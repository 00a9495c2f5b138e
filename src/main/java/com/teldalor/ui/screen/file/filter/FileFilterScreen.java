/*
 * Renders the file filter list screen. render resolves a FileFilterStore, keeps one coroutine
 * scope and a menu notifier, and builds a Scaffold from cached lambdas for navigation, the menu,
 * store actions and content; it then calls FilterPanel. FilterPanel resolves the store again,
 * observes its modifiedState and, while that is true, shows an InfoDialog whose dismiss callback
 * captures the store and whose confirm callback captures the store and scope. Both methods set a
 * ScopeUpdateLambda restart block, told apart by its last argument, 0 for render and 1 for
 * FilterPanel.
 */
package com.teldalor.ui.screen.file.filter;

import unnamed.ScreenLambda;
import unnamed.AppContextHolder;
import unnamed.AppNavigator;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtil;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.ComposeLambda3;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchFunction2;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.ErrorMessages;
import unnamed.FileFilterStore;
import unnamed.FilterCallback;
import unnamed.FilterLambda;
import unnamed.Hashing;
import unnamed.LocalizedStrings;
import unnamed.MiscUtils2;
import unnamed.NavigationCallback;
import unnamed.Notifier;
import unnamed.ProviderHelpers;
import unnamed.Scaffold;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdateLambda;
import unnamed.SessionToken;
import unnamed.Transformer;
import unnamed.UpdateScope;

/**
 * Screen for the file filters.
 */
public final class FileFilterScreen implements DisplayNamed {

    @Override
    public final void render(final int flags, final Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.beginGroup(-61278880);
        // Bit 4 means this screen changed and bit 2 means unchanged. Skipping is allowed only when
        // (dirty & 3) == 2.
        int dirty = (flags | (c.changed(this) ? 4 : 2));
        if (!c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            c.skipToGroupEnd();
        } else {
            AppNavigator nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, c);
            ContextHolder sc = ScopeProvider.rememberScope(c);
            // The store is resolved anew when the remembered scope holder changes or the slot is
            // empty; otherwise the slot's value is reused.
            boolean storeChanged = c.changed(null) | c.changed(sc);
            Object slot0 = c.nextSlot();
            FileFilterStore filterStore = (FileFilterStore) (storeChanged || slot0 == ComposerDefaults.empty
                    ? ProviderHelpers.resolveInstance(FileFilterStore.class, sc, null, null, c)
                    : slot0);
            Object slot1 = c.nextSlot();
            if (slot1 == ComposerDefaults.empty) {
                // The scope is created once on the default dispatcher and shared by the content
                // lambda, so work it launches keeps running across recompositions.
                slot1 = AppContextHolder.createScope(Dispatchers3.defaultDispatcher, c);
                c.updateSlot(slot1);
            }
            CoroutineScope scope = (CoroutineScope) slot1;

            Notifier menuState;
            Object slot2 = c.nextSlot();
            if (slot2 == ComposerDefaults.empty) {
                menuState = Hashing.createNotifier(c);
            } else {
                menuState = (Notifier) slot2;
            }
            // Each lambda is cached under its own integer key: the navigation callback gets the
            // navigator, the menu lambda the notifier, the third lambda the store, and the content
            // lambda gets store, navigator, scope and notifier.
            Scaffold.show(
                    null,
                    AppUtils5.rememberCachedIcon(-2008721835, new NavigationCallback(nav, 16), c),
                    null,
                    AppUtils5.rememberCachedIcon(1579648855, new ScreenLambda(menuState, 13, (byte) 0), c),
                    AppUtils5.rememberCachedIcon(-921133096, new FilterLambda(filterStore, 1), c),
                    0,
                    0L,
                    0L,
                    null,
                    null,
                    AppUtils5.rememberCachedIcon(305343432, new ComposeLambda3(filterStore, nav, scope, menuState), c),
                    c,
                    27696,
                    997
            );
            // Passes only bits 1-3 of dirty. Bit 0, the only bit FilterPanel reads, is always cleared
            // here.
            FilterPanel(dirty & 14, c);
        }
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the original flags and tag 0, so a re-run goes back through
            // render and not FilterPanel.
            updateScope.block = new ScopeUpdateLambda(this, flags, 0);
        }
    }


    public final void FilterPanel(int flags, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.beginGroup(1202425416);
        // FilterPanel has no parameters to compare, so it makes no changed() checks; bit 0 of
        // flags is the only input to the skip decision.
        int v = flags & 1;
        if (!c.shouldExecute(v, v != 0)) {
            c.skipToGroupEnd();
        } else {
            ContextHolder sc = ScopeProvider.rememberScope(c);
            boolean storeChanged = c.changed(null) | c.changed(sc);
            Object slot0 = c.nextSlot();
            // FilterPanel resolves the store itself instead of taking it from render, using the
            // same rule: resolve again on a changed scope holder or an empty slot.
            FileFilterStore filterStore = (FileFilterStore) (storeChanged || slot0 == ComposerDefaults.empty
                    ? ProviderHelpers.resolveInstance(FileFilterStore.class, sc, null, null, c)
                    : slot0);

            // The dialog below is shown or hidden by the current value of this observed state, so
            // a change in the store's modifiedState is what opens or closes it.
            SessionToken filterModifyDialog = MiscUtils2.rememberValue(filterStore.modifiedState, c);
            Object slot1 = c.nextSlot();
            if (slot1 == ComposerDefaults.empty) {
                slot1 = AppContextHolder.createScope(Dispatchers3.defaultDispatcher, c);
                c.updateSlot(slot1);
            }
            CoroutineScope scope = (CoroutineScope) slot1;
            // The confirmation dialog is shown only while the store reports modifications
            if ((Boolean) filterModifyDialog.getValue()) {
                c.startReplaceGroup(1428566767);
                ErrorMessages fallback = LocalizedStrings.fallback;
                String languageCode = AppUtil.getLanguageCode();
                ErrorMessages localizedStrings =
                        LocalizedStrings.entries
                                .get(languageCode);

                String title;
                if (localizedStrings != null) {
                    // Select the title for the language variant
                    String value;
                    int variant = localizedStrings.variant;
                    // For example, a language entry with variant 0 gives FILTER_TITLE_PRIMARY,
                    // variant 1 gives FILTER_TITLE_SECONDARY, and an unknown language code gives
                    // the primary title through the fallback branch below.
                    if (variant == 0) {
                        value = ErrorMessages.FILTER_TITLE_PRIMARY;
                    } else {
                        value = ErrorMessages.FILTER_TITLE_SECONDARY;
                    }

                    // Fall back if the chosen string is null
                    if (value == null) {
                        LocalizedStrings.fallback.getClass();
                        value = ErrorMessages.FILTER_TITLE_PRIMARY;
                        title = value;
                    } else {
                        title = value;
                    }
                } else {
                    // No localization found – use fallback
                    LocalizedStrings.fallback.getClass();
                    title = ErrorMessages.FILTER_TITLE_PRIMARY;
                }

                String localizedManage = title;
                String text2 = LocalizedStrings.resolveVariant12();
                boolean storeInstanceChanged = c.changedInstance(filterStore);
                Object slot2 = c.nextSlot();
                // The dismiss callback depends only on the store, so it is rebuilt just when the
                // store instance changes.
                if (storeInstanceChanged || slot2 == ComposerDefaults.empty) {
                    slot2 = new FilterCallback(filterStore, 0);
                    c.updateSlot(slot2);
                }
                Transformer filterCallback = (Transformer) slot2;
                boolean depsChanged = c.changedInstance(filterStore) | c.changedInstance(scope);
                Object confirmSlot = c.nextSlot();
                // The confirm callback captures both the store and the scope, so a change to
                // either replaces it.
                if (depsChanged || confirmSlot == ComposerDefaults.empty) {
                    confirmSlot = new DispatchFunction2(13, filterStore, scope);
                    c.updateSlot(confirmSlot);
                }
                AppUtils3.InfoDialog(localizedManage, text2, null, null, filterCallback, (Transformer) confirmSlot, c, 0, 28);
                c.endGroup(false);
            } else {
                // An empty replace group with its own key keeps the group structure the same when
                // no dialog is shown.
                c.startReplaceGroup(1429038618);
                c.endGroup(false);
            }
        }
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // Tag 1 makes the restart block re-run FilterPanel with the same flags instead of the
            // whole screen.
            updateScope.block = new ScopeUpdateLambda(this, flags, 1);
        }
    }
}
