/*
 * Renders the screen for the single file filter named by filterId. render resolves a
 * FileFilterStore and creates a remembered state that holds the filter, initially null. It starts
 * an effect keyed on filterId whose body receives the store, this screen and that state. It then
 * builds a Scaffold from cached lambdas that share the store, coroutine scope, navigator and
 * filter state, and calls FilterSheet only once the state holds a filter. FilterSheet shows a
 * confirmation InfoDialog while the store's modifiedState is true, and both methods register a
 * restart block that re-runs them with their original arguments.
 */
package com.teldalor.ui.screen.file.filter;

import unnamed.ScreenLambda;
import unnamed.AppContextHolder;
import unnamed.AppNavigator;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtil;
import unnamed.AppUtils3;
import unnamed.AppUtils5;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ContentLambda7;
import unnamed.ContextHolder;
import unnamed.CoroutineBody;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.ErrorMessages;
import unnamed.FileFilter;
import unnamed.FileFilterStore;
import unnamed.FilterArgLambda;
import unnamed.FilterConfirmLambda;
import unnamed.FilterLambda;
import unnamed.Hashing;
import unnamed.LocalizedStrings;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.Notifier;
import unnamed.ProviderHelpers;
import unnamed.ResultKt;
import unnamed.Scaffold;
import unnamed.ScopeProvider;
import unnamed.ScreenComposeLambda;
import unnamed.ScreenLambda3;
import unnamed.SessionToken;
import unnamed.SheetLambda;
import unnamed.StateSetter2;
import unnamed.SuspendBiFunction;
import unnamed.Transformer;
import unnamed.UpdateScope;

/**
 * Screen for managing the file filter identified by {@link #filterId}.
 */
public final class FileFilterManagerScreen implements DisplayNamed {
    /**
     * Boxed to a Long and passed as the key of the load effect in render, so the effect is tied to
     * this identifier.
     */
    public final long filterId;

    public FileFilterManagerScreen(long filterId) {
        this.filterId = filterId;
    }

    @Override
    public final void render(final int flags, final Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.beginGroup(-1209139252);
        // Bit 4 marks this screen as changed and bit 2 as unchanged. (dirty & 3) == 2 is the only case
        // where skipping is allowed; for example, flags 0 with an unchanged screen gives dirty = 2.
        int dirty = (flags | (c.changed(this) ? 4 : 2));
        if (!c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            c.skipToGroupEnd();
        } else {
            AppNavigator nav = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, c);
            ContextHolder sc = ScopeProvider.rememberScope(c);
            // The store is resolved again whenever the remembered scope holder changes or the slot
            // is still empty; otherwise the value already in the slot is reused.
            boolean storeChanged = c.changed(null) | c.changed(sc);
            Object slot0 = c.nextSlot();
            FileFilterStore filterStore = (FileFilterStore) (storeChanged || slot0 == ComposerDefaults.empty
                    ? ProviderHelpers.resolveInstance(FileFilterStore.class, sc, null, null, c)
                    : slot0);
            Object slot1 = c.nextSlot();
            // The filter state is created only on the first pass and kept in its slot, so a filter
            // set later survives recomposition instead of being reset to null.
            if (slot1 == ComposerDefaults.empty) {
                slot1 = ResultKt.stateOf(null);
                c.updateSlot(slot1);
            }
            MutableScreenState currentFilter = (MutableScreenState) slot1;
            Object slot2 = c.nextSlot();
            if (slot2 == ComposerDefaults.empty) {
                // One coroutine scope on the default dispatcher is created once and then reused,
                // so the top bar and content lambdas below all launch into the same scope.
                slot2 = AppContextHolder.createScope(Dispatchers3.defaultDispatcher, c);
                c.updateSlot(slot2);
            }
            CoroutineScope scope = (CoroutineScope) slot2;
            Long key = filterId;
            // (dirty & 14) == 4 means this screen changed. The load body captures the store and this,
            // so it is rebuilt when either changes.
            boolean loadNeeded = c.changedInstance(filterStore) | (dirty & 14) == 4;
            Object slot3 = c.nextSlot();
            if (loadNeeded || slot3 == ComposerDefaults.empty) {
                // The body gets the store, this screen and the filter state holder itself rather
                // than its current value, so whatever it writes is seen by the getValue call
                // further down.
                slot3 = new CoroutineBody(filterStore, this, currentFilter, null, 14);
                c.updateSlot(slot3);
            }
            AppContextHolder.runEffect(c, (SuspendBiFunction) slot3, key);
            Object slot5 = c.nextSlot();
            Notifier menuState;
            if (slot5 == ComposerDefaults.empty) {
                menuState = Hashing.createNotifier(c);
            } else {
                menuState = (Notifier) slot5;
            }
            // The four lambdas are cached under distinct integer keys: the first gets the filter
            // state, scope, store and navigator, the second the menu notifier, the third the
            // store, and the content lambda gets scope, store, this screen, filter state and
            // notifier.
            Scaffold.show(
                    null,
                    AppUtils5.rememberCachedIcon(1034883073, new ScreenLambda3(currentFilter, scope, filterStore, nav, 22), c),
                    null,
                    AppUtils5.rememberCachedIcon(-752986749, new ScreenLambda(menuState, 12, (byte) 0), c),
                    AppUtils5.rememberCachedIcon(-1646921660, new FilterLambda(filterStore, 0), c),
                    0,
                    0L,
                    0L,
                    null,
                    null,
                    AppUtils5.rememberCachedIcon(1372905524, new ScreenComposeLambda(scope, filterStore, this, currentFilter, menuState), c),
                    c,
                    27696,
                    997
            );
            // The two branches use replace groups with different keys (…200 and …201), so
            // switching between "no filter yet" and "filter loaded" replaces the group instead of
            // matching its old contents.
            FileFilter f = (FileFilter) currentFilter.getValue();
            if (f == null) {
                c.startReplaceGroup(427338200);
                c.endGroup(false);
            } else {
                c.startReplaceGroup(427338201);
                Object slot6 = c.nextSlot();
                if (slot6 == ComposerDefaults.empty) {
                    // Created once and passed to FilterSheet as onClose; it holds the same filter
                    // state, which gives the sheet a way to act on the state the screen reads.
                    slot6 = new StateSetter2(14, currentFilter);
                    c.updateSlot(slot6);
                }
                // (dirty << 6) & 0x380 moves this screen's bits 1-3 into bits 7-9, where FilterSheet
                // reads them. 0x38 marks onClose as known and the filter for instance comparison.
                // For example, dirty = 4 gives 256 | 56 = 312.
                FilterSheet(f, (Transformer) slot6, c, (dirty << 6) & 0x380 | 0x38);
                c.endGroup(false);
            }
        }
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the original flags, not dirty, so a re-run recomputes the
            // change bits itself.
            updateScope.block = new ContentLambda7(flags, 20, this);
        }
    }

    /**
     * Called with 312 from a changed screen: 312 & 6 is 0, so the filter is compared (by instance,
     * since bit 3 is set), while 312 & 48 and 312 & 384 are non-zero, so the onClose and this
     * checks are skipped and their bits are kept. With an unchanged screen, render passes 184, and
     * an unchanged filter gives dirty 186; 186 & 147 is 146, so the body may be skipped.
     */
    public final void FilterSheet(FileFilter fileFilter, Transformer onClose, Composer composer, int flags) {
        // getClass() throws a NullPointerException before any group is opened if onClose is null.
        onClose.getClass();
        ComposerImpl c = (ComposerImpl) composer;
        c.beginGroup(2035121269);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? c.changed(fileFilter) : c.changedInstance(fileFilter)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= c.changedInstance(onClose) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= c.changed(this) ? 256 : 128;
        }
        if (!c.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            c.skipToGroupEnd();
        } else {
            ContextHolder sc = ScopeProvider.rememberScope(c);
            boolean storeChanged = c.changed(null) | c.changed(sc);
            Object slot0 = c.nextSlot();
            FileFilterStore filterStore = (FileFilterStore) (storeChanged || slot0 == ComposerDefaults.empty
                    ? ProviderHelpers.resolveInstance(FileFilterStore.class, sc, null, null, c)
                    : slot0);
            // Observes the store's modifiedState; its current Boolean decides below whether the
            // dialog group is emitted.
            SessionToken modifiedDialog = MiscUtils2.rememberValue(filterStore.modifiedState, c);
            Object slot1 = c.nextSlot();
            if (slot1 == ComposerDefaults.empty) {
                // Created once and reused so the confirm callback keeps the same scope across
                // passes unless the slot is cleared.
                slot1 = AppContextHolder.createScope(Dispatchers3.defaultDispatcher, c);
                c.updateSlot(slot1);
            }
            CoroutineScope scope = (CoroutineScope) slot1;
            // The confirmation dialog is shown only while the store reports modifications
            if ((Boolean) modifiedDialog.getValue()) {
                c.startReplaceGroup(539693466);
                ErrorMessages fallback = LocalizedStrings.fallback;
                // The title depends on the entry for the current language code: variant 0 takes
                // the primary manager title and any other variant the secondary. A missing entry
                // or a null chosen string falls back to the primary title.
                ErrorMessages languageStrings = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String title;
                if (languageStrings != null) {
                    switch (languageStrings.variant) {
                        case 0:
                            title = ErrorMessages.MANAGER_TITLE_PRIMARY;
                            break;
                        default:
                            title = ErrorMessages.MANAGER_TITLE_SECONDARY;
                            break;
                    }
                    if (title == null) {
                        LocalizedStrings.fallback.getClass();
                        title = ErrorMessages.MANAGER_TITLE_PRIMARY;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    title = ErrorMessages.MANAGER_TITLE_PRIMARY;
                }
                String text2 = LocalizedStrings.resolveVariant12();
                int filterBits = dirty & 14;
                // Bits 1-3 equal to 4 mean the caller reported a changed filter. When bit 3 is
                // set, the filter is checked again here by instance, as render requests through
                // 0x38.
                boolean filterChanged = filterBits == 4 || ((dirty & 8) != 0 && c.changedInstance(fileFilter));
                Object slot2 = c.nextSlot();
                if (filterChanged || slot2 == ComposerDefaults.empty) {
                    // The dismiss action captures only the filter, so it is rebuilt just when the
                    // filter changes.
                    slot2 = new FilterArgLambda(10, fileFilter);
                    c.updateSlot(slot2);
                }
                Transformer dismissAction = (Transformer) slot2;
                boolean depsChanged = c.changedInstance(filterStore) | c.changedInstance(scope);
                // Besides the filter, the confirm callback depends on the store, the scope,
                // onClose ((dirty & 112) == 32) and this screen ((dirty & 896) == 256). A change
                // to any of them rebuilds it, so it never holds an older capture.
                boolean confirmChanged = (filterBits == 4 || (dirty & 8) != 0 && c.changedInstance(fileFilter))
                        | depsChanged | (dirty & 112) == 32 | (dirty & 896) == 256;
                Object slot3 = c.nextSlot();
                if (confirmChanged || slot3 == ComposerDefaults.empty) {
                    slot3 = new FilterConfirmLambda(filterStore, scope, fileFilter, onClose, this);
                    c.updateSlot(slot3);
                }
                AppUtils3.InfoDialog(title, text2, null, null, dismissAction, (Transformer) slot3, c, 0, 28);
                c.endGroup(false);
            } else {
                c.startReplaceGroup(540542029);
                c.endGroup(false);
            }
        }
        UpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart block keeps the filter, onClose and the original flags, so a re-run
            // repeats the same change checks.
            updateScope.block = new SheetLambda(this, fileFilter, onClose, flags, 17);
        }
    }
}
