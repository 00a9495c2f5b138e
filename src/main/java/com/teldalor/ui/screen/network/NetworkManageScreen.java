/*
 * Draws a screen for managing network entries and removes single entries from the shared stores.
 * removeEntry releases an entry's endpoint, drops matching entries from NetworkStore, and sends
 * StorageRepository back to a local root if the removed endpoint was the folder being browsed.
 * render fetches NetworkStore and StorageRepository as view models, keeps saved states for
 * selection, search, filter toggles, sort and open dialogs, and chains derived lists from filtered
 * to sorted to selected entries. Those states and lists go to the scaffold's top bar, bottom bar
 * and list content. Afterwards up to four overlays may be drawn, each only while its state is set:
 * removal confirmation, selection confirmation, selection action and the filter sheet.
 */
package com.teldalor.ui.screen.network;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import java.util.List;

import unnamed.ScreenLambda;
import unnamed.ActionCallback;
import unnamed.ActionLambda2;
import unnamed.ActionTask;
import unnamed.ActionTask2;
import unnamed.AppContextHolder;
import unnamed.AppHelpers;
import unnamed.AppNavigatorUtils;
import unnamed.BooleanState;
import unnamed.BulkActionTask;
import unnamed.ByteArrays2;
import unnamed.FunctionSaver;
import unnamed.ComposableLambdas;
import unnamed.ComposeChrome;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.ContentPath;
import unnamed.Context3;
import unnamed.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CrossEndpointCopy;
import unnamed.DefaultSettingsProvider;
import unnamed.DerivedStates;
import unnamed.uda;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.DownloadEntry;
import unnamed.EncryptedSettings;
import unnamed.EntryMatcher;
import unnamed.Hashing;
import unnamed.InitialFilter;
import unnamed.ListHelpers;
import unnamed.LocalPathRoot;
import unnamed.MultiCaseFunction;
import unnamed.MutableScreenState;
import unnamed.NetworkBottomBar;
import unnamed.NetworkFilter;
import unnamed.NetworkStore;
import unnamed.NetworkTopBar;
import unnamed.Notifier;
import unnamed.Palette;
import unnamed.PanelStates;
import unnamed.ProviderHelpers;
import unnamed.QueryApplier;
import unnamed.RememberHelper;
import unnamed.ResultKt;
import unnamed.ScopeErrorHandler;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScreenActionHandler;
import unnamed.ScreenScaffold;
import unnamed.ScreenStateActions;
import unnamed.SelectedEntries;
import unnamed.SelectionSummary;
import unnamed.SelectionSync;
import unnamed.SortedEntries;
import unnamed.SourceType;
import unnamed.StateSetterAction;
import unnamed.StateUpdater;
import unnamed.StorageRepository;
import unnamed.StoreProjection;
import unnamed.SuspendBiFunction;
import unnamed.TaskListContent;
import unnamed.TextHelpers;
import unnamed.ThemeKey;
import unnamed.ThemeSnapshot;
import unnamed.Transformer;

/**
 * Declares no fields, so all screen state lives in the composition that render builds; removeEntry
 * and readFlag are static and need no instance.
 */
public final class NetworkManageScreen implements DisplayNamed {
    /**
     * The entry must be non-null, since its endpoint is read at once. The steps run in a fixed
     * order: release the endpoint, prune the store's list, then check the browsed folder. The
     * endpoint is held in a local so the folder check still has it after the entry is gone from
     * the list.
     */
    public static final void removeEntry(NetworkStore networkStore, StorageRepository storageRepository, DownloadEntry entry) {
        CrossEndpointCopy endpoint = entry.endpoint;
        // Release comes before the list is pruned, so it happens even if the matcher below finds
        // nothing to remove.
        endpoint.release();
        // The store list is pruned with an EntryMatcher built around the given entry; which
        // entries count as a match is decided inside EntryMatcher.
        ListHelpers.removeMatching(networkStore.entries, new EntryMatcher(entry, 1));
        // The current folder is read after removal. A folder that is not a CrossEndpointCopy, such
        // as a local path, fails the instanceof test and is left alone.
        ContentPath currentPath = storageRepository.currentFolder.getValue();
        // Leave the removed endpoint if it is the one currently browsed
        if (currentPath instanceof CrossEndpointCopy && currentPath.equals(endpoint)) {
            // Reopens a fresh LocalPathRoot as SourceType.Local, so the repository does not stay
            // pointed at an endpoint that has just been released.
            StorageRepository.openLocation(storageRepository, SourceType.Local, new LocalPathRoot(), null, 12);
        }
    }

    /**
     * Reads a screen state as a primitive flag. A null value throws NullPointerException on
     * unboxing, and a non-Boolean value throws ClassCastException.
     */
    public static final boolean readFlag(MutableScreenState state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final void render(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.g0(-434487972);
        // Adds 4 to changed when composerImpl.g(this) is true and 2 otherwise. With changed 0,
        // this gives dirty 4 or 2. Bits 1–3 of dirty feed the skip test below and the (dirty &
        // 0xe) == 4 test used for the filter state.
        int dirty = changed | (composerImpl.g(this) ? 4 : 2);
        // Worked case: dirty 4 gives dirty & 3 == 0, so true is passed as the second argument;
        // dirty 2 gives dirty & 3 == 2, so false is passed. When V returns false, the whole body
        // is skipped and only composerImpl.Y() runs before the update block is set at the end.
        if (composerImpl.V(dirty & 1, (dirty & 3) != 2)) {
            // The navigator is not used here directly; it goes to the top bar, bottom bar, list
            // content and the selection-confirm action.
            Context3 navigator = AppNavigatorUtils.current(AppNavigatorUtils.INSTANCE, composerImpl);
            ContextHolder storeOwner = ScopeProvider.current(composerImpl);
            // A new NetworkStore is fetched from ProviderHelpers.getOrCreateViewModel when either
            // probe reports a change or the slot holds ComposerDefaults.EMPTY; otherwise the
            // slot's object is reused. StorageRepository below follows the same rule with its own
            // owner lookup.
            boolean storeChanged = composerImpl.g(null) | composerImpl.g(storeOwner);
            Object storeSlot = composerImpl.Q();
            Object empty = ComposerDefaults.EMPTY;
            NetworkStore networkStore = (NetworkStore) (storeChanged || storeSlot == empty
                    ? ProviderHelpers.getOrCreateViewModel(NetworkStore.class, storeOwner, null, null, composerImpl)
                    : storeSlot);
            ContextHolder repositoryOwner = ScopeProvider.current(composerImpl);
            boolean repositoryChanged = composerImpl.g(null) | composerImpl.g(repositoryOwner);
            Object repositorySlot = composerImpl.Q();
            StorageRepository storageRepository = (StorageRepository) (repositoryChanged || repositorySlot == empty
                    ? ProviderHelpers.getOrCreateViewModel(StorageRepository.class, repositoryOwner, null, null, composerImpl)
                    : repositorySlot);
            // The base scope is built once, when its slot is empty. Later passes reuse the stored
            // scope, so coroutines started from it are not tied to a new scope on each
            // recomposition.
            Object baseScopeSlot = composerImpl.Q();
            if (baseScopeSlot == empty) {
                baseScopeSlot = AppContextHolder.rememberScope(Dispatchers3.empty, composerImpl);
                composerImpl.o0(baseScopeSlot);
            }
            CoroutineScope baseScope = (CoroutineScope) baseScopeSlot;
            // The palette is read from the ThemeKey.LOCAL snapshot on every pass and is only used
            // by the bottom bar.
            Palette palette = ((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).palette;
            Object notifierSlot = composerImpl.Q();
            // A new Notifier comes from Hashing.h only when the slot is empty; otherwise the
            // slot's value is reused.
            Notifier notifier = (Notifier) (notifierSlot == empty ? Hashing.h(composerImpl) : notifierSlot);
            Object scopeSlot = composerImpl.Q();
            if (scopeSlot == empty) {
                // This scope wraps baseScope and notifier in a ScopeErrorHandler, so both must be
                // obtained before it. The bottom bar, list content and the bulk selection action
                // all launch through this scope rather than baseScope.
                scopeSlot = AppContextHolder.rememberScope(new ScopeErrorHandler(baseScope, notifier, 2), composerImpl);
                composerImpl.o0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object settingsSlot = composerImpl.Q();
            if (settingsSlot == empty) {
                settingsSlot = uda.settings;
                composerImpl.o0(settingsSlot);
            }
            EncryptedSettings settings = (EncryptedSettings) settingsSlot;
            // Only SheetValue.Hidden and SheetValue.Expanded are passed in the set given to
            // PanelStates.remember.
            SheetState sheetState = PanelStates.remember(
                    ByteArrays2.toSet(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4);
            // Each saved flag below follows the same pattern. A DefaultSettingsProvider is created
            // once, when its slot is empty, and passed as the ActionCallback to
            // RememberHelper.rememberSaved with an empty inputs array. The integer given to each
            // provider is the only thing that differs among these states.
            Object selectionModeSlot = composerImpl.Q();
            if (selectionModeSlot == empty) {
                selectionModeSlot = new DefaultSettingsProvider(13);
                composerImpl.o0(selectionModeSlot);
            }
            MutableScreenState selectionMode = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) selectionModeSlot, composerImpl, 48);
            Object[] selectedInputs = new Object[0];
            FunctionSaver selectionSaver = ComposeChrome.SELECTION_SAVER;
            Object selectedKeysSlot = composerImpl.Q();
            if (selectedKeysSlot == empty) {
                selectedKeysSlot = new DefaultSettingsProvider(15);
                composerImpl.o0(selectedKeysSlot);
            }
            // Unlike its neighbours, selectedKeys goes through rememberSavedWith with
            // ComposeChrome.SELECTION_SAVER, and its result is used without a cast.
            MutableScreenState selectedKeys = RememberHelper.rememberSavedWith(selectedInputs, selectionSaver,
                    (ActionCallback) selectedKeysSlot, composerImpl, 384);
            Object filterSheetSlot = composerImpl.Q();
            if (filterSheetSlot == empty) {
                filterSheetSlot = new DefaultSettingsProvider(17);
                composerImpl.o0(filterSheetSlot);
            }
            MutableScreenState showFilterSheet = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) filterSheetSlot, composerImpl, 48);
            Object searchQuerySlot = composerImpl.Q();
            if (searchQuerySlot == empty) {
                searchQuerySlot = new DefaultSettingsProvider(18);
                composerImpl.o0(searchQuerySlot);
            }
            MutableScreenState searchQuery = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) searchQuerySlot, composerImpl, 48);
            Object draftQuerySlot = composerImpl.Q();
            if (draftQuerySlot == empty) {
                draftQuerySlot = new DefaultSettingsProvider(19);
                composerImpl.o0(draftQuerySlot);
            }
            MutableScreenState draftQuery = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) draftQuerySlot, composerImpl, 48);
            Object showEnabledSlot = composerImpl.Q();
            if (showEnabledSlot == empty) {
                showEnabledSlot = new DefaultSettingsProvider(20);
                composerImpl.o0(showEnabledSlot);
            }
            MutableScreenState showEnabled = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) showEnabledSlot, composerImpl, 48);
            Object showDisabledSlot = composerImpl.Q();
            if (showDisabledSlot == empty) {
                showDisabledSlot = new DefaultSettingsProvider(21);
                composerImpl.o0(showDisabledSlot);
            }
            MutableScreenState showDisabled = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) showDisabledSlot, composerImpl, 48);
            Object[] filterInputs = new Object[0];
            // The filter state's initializer is rebuilt when settings is flagged as changed or
            // when bits 1–3 of dirty equal 4. Worked case: dirty 4 gives 4 & 0xe == 4, so it is
            // rebuilt; dirty 2 gives 2, so it is not, unless settings changed.
            boolean filterChanged = composerImpl.i(settings) | (dirty & 0xe) == 4;
            Object filterSlot = composerImpl.Q();
            if (filterChanged || filterSlot == empty) {
                // InitialFilter receives both settings and this screen, so the starting
                // NetworkFilter is computed from them rather than from a DefaultSettingsProvider.
                filterSlot = new InitialFilter(settings, this);
                composerImpl.o0(filterSlot);
            }
            MutableScreenState filter = (MutableScreenState) RememberHelper.rememberSaved(filterInputs,
                    (ActionCallback) filterSlot, composerImpl, 0);
            Object menuSlot = composerImpl.Q();
            if (menuSlot == empty) {
                menuSlot = new DefaultSettingsProvider(22);
                composerImpl.o0(menuSlot);
            }
            MutableScreenState menuExpanded = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) menuSlot, composerImpl, 48);
            Object sortKeySlot = composerImpl.Q();
            if (sortKeySlot == empty) {
                sortKeySlot = new DefaultSettingsProvider(12);
                composerImpl.o0(sortKeySlot);
            }
            MutableScreenState sortKey = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) sortKeySlot, composerImpl, 48);
            Object sortReversedSlot = composerImpl.Q();
            if (sortReversedSlot == empty) {
                sortReversedSlot = new DefaultSettingsProvider(14);
                composerImpl.o0(sortReversedSlot);
            }
            MutableScreenState sortReversed = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) sortReversedSlot, composerImpl, 48);
            Object pendingRemovalSlot = composerImpl.Q();
            if (pendingRemovalSlot == empty) {
                pendingRemovalSlot = ResultKt.mutableStateOf(null);
                composerImpl.o0(pendingRemovalSlot);
            }
            // pendingRemoval starts from ResultKt.mutableStateOf(null) and, unlike the flags around it, does
            // not go through RememberHelper.rememberSaved. It stays null until a removal is
            // requested.
            MutableScreenState pendingRemoval = (MutableScreenState) pendingRemovalSlot;
            Object selectionDialogSlot = composerImpl.Q();
            if (selectionDialogSlot == empty) {
                selectionDialogSlot = new DefaultSettingsProvider(16);
                composerImpl.o0(selectionDialogSlot);
            }
            MutableScreenState showSelectionDialog = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) selectionDialogSlot, composerImpl, 48);
            Object selectionActionSlot = composerImpl.Q();
            if (selectionActionSlot == empty) {
                selectionActionSlot = new DefaultSettingsProvider(23);
                composerImpl.o0(selectionActionSlot);
            }
            MutableScreenState showSelectionAction = (MutableScreenState) RememberHelper.rememberSaved(new Object[0],
                    (ActionCallback) selectionActionSlot, composerImpl, 48);
            // The trimmed text is recomputed only when the current searchQuery string is flagged
            // as changed or the slot is empty. It feeds the active-filter count, while the
            // filtered list below is handed the raw searchQuery state.
            boolean queryChanged = composerImpl.g((String) searchQuery.getValue());
            Object trimmedSlot = composerImpl.Q();
            if (queryChanged || trimmedSlot == empty) {
                trimmedSlot = TextHelpers.trim((String) searchQuery.getValue()).toString();
                composerImpl.o0(trimmedSlot);
            }
            String trimmedQuery = (String) trimmedSlot;
            NetworkFilter currentFilter = (NetworkFilter) filter.getValue();
            boolean enabledShown = (Boolean) showEnabled.getValue();
            boolean disabledShown = (Boolean) showDisabled.getValue();
            // The filter takes part in change detection through its ordinal, so a change of
            // NetworkFilter constant triggers a recount.
            boolean inputsChanged = composerImpl.g(trimmedQuery) | composerImpl.e(currentFilter.ordinal());
            boolean countChanged = composerImpl.h(enabledShown) | inputsChanged | composerImpl.h(disabledShown);
            Object countSlot = composerImpl.Q();
            // Worked case: query "abc", filter other than All, showEnabled true and showDisabled
            // false gives 1 + 1 + 1 = 3. A blank query, All, and both toggles on gives 0. Both
            // toggles off still adds only 1.
            if (countChanged || countSlot == empty) {
                // One point each for a query, a narrowed filter and a switched-off toggle
                countSlot = (!TextHelpers.isBlank(trimmedQuery) ? 1 : 0)
                        + ((NetworkFilter) filter.getValue() != NetworkFilter.All ? 1 : 0)
                        + ((Boolean) showEnabled.getValue() && (Boolean) showDisabled.getValue() ? 0 : 1);
                composerImpl.o0(countSlot);
            }
            int activeFilterCount = ((Number) countSlot).intValue();
            // Any count above zero sets the flag passed to NetworkTopBar alongside the count
            // itself.
            boolean hasActiveFilters = activeFilterCount > 0;
            Object filteredSlot = composerImpl.Q();
            if (filteredSlot == empty) {
                // The filtered list is a derived state created once, when its slot is empty, from
                // the store and four filter states. Because it is never rebuilt here, it only sees
                // new values through those state objects, not through new arguments.
                filteredSlot = DerivedStates.derived(new ActionTask2(networkStore, searchQuery, filter, showEnabled, showDisabled));
                composerImpl.o0(filteredSlot);
            }
            BooleanState filteredEntries = (BooleanState) filteredSlot;
            Object sortedSlot = composerImpl.Q();
            if (sortedSlot == empty) {
                // The sorted list is derived from the filtered one plus sortReversed and sortKey,
                // so sorting always runs on already filtered entries.
                sortedSlot = DerivedStates.derived(new SortedEntries(filteredEntries, sortReversed, sortKey, 0));
                composerImpl.o0(sortedSlot);
            }
            BooleanState sortedEntries = (BooleanState) sortedSlot;
            // The size of the sorted list and the selection-mode flag are the two keys handed to
            // runEffect below.
            Integer entryCount = ((List) sortedEntries.getValue()).size();
            Boolean selectionActive = (Boolean) selectionMode.getValue();
            boolean syncChanged = composerImpl.g(selectionMode) | composerImpl.g(selectedKeys);
            Object syncSlot = composerImpl.Q();
            if (syncChanged || syncSlot == empty) {
                // SelectionSync holds selectionMode, the sorted list and selectedKeys. It is
                // rebuilt only when the selectionMode or selectedKeys state objects are flagged as
                // changed.
                syncSlot = new SelectionSync(selectionMode, sortedEntries, selectedKeys, null);
                composerImpl.o0(syncSlot);
            }
            // Runs SelectionSync as an effect keyed on entryCount and selectionActive, so a
            // different number of visible entries or a toggle of selection mode is what the effect
            // is keyed on.
            AppContextHolder.runEffect(entryCount, selectionActive, (SuspendBiFunction) syncSlot, composerImpl);
            Object selectedEntriesSlot = composerImpl.Q();
            if (selectedEntriesSlot == empty) {
                // Selected entries are derived from the sorted list and selectedKeys. Both dialogs
                // below read their counts from this list, not from selectedKeys.
                selectedEntriesSlot = DerivedStates.derived(new SelectedEntries(sortedEntries, selectedKeys, 1));
                composerImpl.o0(selectedEntriesSlot);
            }
            BooleanState selectedEntries = (BooleanState) selectedEntriesSlot;
            Object storeProjectionSlot = composerImpl.Q();
            if (storeProjectionSlot == empty) {
                // StoreProjection is derived from the store alone and is only passed to the list
                // content.
                storeProjectionSlot = DerivedStates.derived(new StoreProjection(1, networkStore));
                composerImpl.o0(storeProjectionSlot);
            }
            BooleanState storeProjection = (BooleanState) storeProjectionSlot;
            Object selectionSummarySlot = composerImpl.Q();
            if (selectionSummarySlot == empty) {
                // The selection summary and the selection flag below are both derived from
                // selectionMode; each is created once and shared by the bottom bar and the list
                // content.
                selectionSummarySlot = DerivedStates.derived(new SelectionSummary(selectionMode, selectedKeys, 18));
                composerImpl.o0(selectionSummarySlot);
            }
            BooleanState selectionSummary = (BooleanState) selectionSummarySlot;
            Object selectionFlagSlot = composerImpl.Q();
            if (selectionFlagSlot == empty) {
                selectionFlagSlot = DerivedStates.derived(new StateSetterAction(3, selectionMode));
                composerImpl.o0(selectionFlagSlot);
            }
            BooleanState selectionFlag = (BooleanState) selectionFlagSlot;
            // Each scaffold slot is a lambda cached by rememberCachedIcon under its own key. The
            // top bar gets the search, filter and sort states. The bottom bar gets the stores,
            // scope and selection states and sets the two selection dialog flags. Of the three
            // content lambdas, only TaskListContent receives pendingRemoval.
            ScreenScaffold.show(null,
                    ComposableLambdas.rememberCachedIcon(678573329,
                            new NetworkTopBar(selectionMode, selectedKeys, navigator, hasActiveFilters, draftQuery, searchQuery,
                                    showFilterSheet, activeFilterCount, menuExpanded, sortKey, sortReversed, sortedEntries),
                            composerImpl),
                    null, ComposableLambdas.rememberCachedIcon(244067731, new ScreenLambda(notifier, 25, (byte) 0), composerImpl),
                    ComposableLambdas.rememberCachedIcon(-2120668716,
                            new NetworkBottomBar(palette, showSelectionDialog, showSelectionAction, scope, networkStore,
                                    storageRepository, selectedKeys, selectionMode, navigator, selectionSummary, selectedEntries,
                                    notifier, selectionFlag),
                            composerImpl),
                    0, 0L, 0L, null, null,
                    ComposableLambdas.rememberCachedIcon(-297764412,
                            new TaskListContent(selectedKeys, selectionMode, navigator, scope, networkStore, storageRepository,
                                    sortedEntries, selectionSummary, selectionFlag, storeProjection, notifier, pendingRemoval),
                            composerImpl),
                    composerImpl, 27696, 997);
            // The overlays are drawn after the scaffold, in a fixed order. Each branch, taken or
            // not, makes a paired composerImpl.e0 and composerImpl.r(false) call with its own key.
            DownloadEntry removalTarget = (DownloadEntry) pendingRemoval.getValue();
            if (removalTarget == null) {
                composerImpl.e0(1220221285);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1220221286);
                // The dialog shows the endpoint's name from removalTarget, so an entry whose
                // endpoint is null fails here.
                String endpointName = removalTarget.endpoint.getName();
                // The confirm action is rebuilt when the store or the target entry is flagged as
                // changed, so a newly chosen entry is never confirmed with a callback built for
                // the previous one.
                boolean removalChanged = composerImpl.i(networkStore) | composerImpl.i(removalTarget);
                Object confirmSlot = composerImpl.Q();
                if (removalChanged || confirmSlot == empty) {
                    confirmSlot = new ActionLambda2(networkStore, removalTarget, pendingRemoval, 16);
                    composerImpl.o0(confirmSlot);
                }
                ActionCallback onConfirm = (ActionCallback) confirmSlot;
                Object dismissSlot = composerImpl.Q();
                if (dismissSlot == empty) {
                    // The dismiss action is built once and holds only pendingRemoval, so it needs
                    // no change keys.
                    dismissSlot = new ScreenStateActions(24, pendingRemoval);
                    composerImpl.o0(dismissSlot);
                }
                AppHelpers.removeDialog(endpointName, onConfirm, (ActionCallback) dismissSlot, composerImpl, 384);
                composerImpl.r(false);
            }
            if ((Boolean) showSelectionDialog.getValue()) {
                composerImpl.e0(1220593286);
                // The count passed to the dialog is the size of selectedEntries at this pass.
                int selectedCount = ((List) selectedEntries.getValue()).size();
                boolean confirmChanged = composerImpl.g(showSelectionDialog) | composerImpl.i(networkStore)
                        | composerImpl.g(selectedKeys) | composerImpl.g(selectionMode) | composerImpl.i(navigator);
                Object confirmSlot = composerImpl.Q();
                if (confirmChanged || confirmSlot == empty) {
                    // The confirm ActionTask is built from navigator, the dialog flag, the
                    // selected entries, the store, selectedKeys and selectionMode. It is rebuilt
                    // when any of the keyed state objects or the store or navigator are flagged as
                    // changed.
                    confirmSlot = new ActionTask(navigator, showSelectionDialog, selectedEntries, networkStore, selectedKeys,
                            selectionMode);
                    composerImpl.o0(confirmSlot);
                }
                ActionCallback onConfirm = (ActionCallback) confirmSlot;
                boolean dismissChanged = composerImpl.g(showSelectionDialog);
                Object dismissSlot = composerImpl.Q();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ScreenStateActions(25, showSelectionDialog);
                    composerImpl.o0(dismissSlot);
                }
                AppHelpers.selectionDialog(selectedCount, onConfirm, (ActionCallback) dismissSlot, composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1221095238);
                composerImpl.r(false);
            }
            // The bulk action dialog is a separate flag from the selection dialog, so both can be
            // set at once; when that happens, both dialogs are drawn.
            if ((Boolean) showSelectionAction.getValue()) {
                composerImpl.e0(1221155130);
                int selectedCount = ((List) selectedEntries.getValue()).size();
                boolean dismissChanged = composerImpl.g(showSelectionAction);
                Object dismissSlot = composerImpl.Q();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new ScreenStateActions(26, showSelectionAction);
                    composerImpl.o0(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                boolean confirmChanged = composerImpl.g(showSelectionAction) | composerImpl.i(scope) | composerImpl.i(networkStore)
                        | composerImpl.g(selectedKeys) | composerImpl.g(selectionMode);
                Object confirmSlot = composerImpl.Q();
                if (confirmChanged || confirmSlot == empty) {
                    // BulkActionTask is given the error-handling scope and notifier together with
                    // the selection states, store and the dialog flag.
                    confirmSlot = new BulkActionTask(scope, showSelectionAction, notifier, selectedEntries, networkStore,
                            selectedKeys, selectionMode);
                    composerImpl.o0(confirmSlot);
                }
                AppHelpers.selectionActionDialog(selectedCount, onDismiss, (ActionCallback) confirmSlot, composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1222058470);
                composerImpl.r(false);
            }
            // The sheet's text field edits draftQuery, not searchQuery. In this block, searchQuery
            // is handed on only through QueryApplier and the reset ActionTask, so the filtered
            // list and the count only see text that reaches searchQuery through those callbacks.
            if ((Boolean) showFilterSheet.getValue()) {
                composerImpl.e0(1222124128);
                String draftText = (String) draftQuery.getValue();
                boolean draftChanged = composerImpl.g(draftQuery);
                Object draftSlot = composerImpl.Q();
                if (draftChanged || draftSlot == empty) {
                    // StateUpdater is rebuilt when the draftQuery state object is flagged as
                    // changed; the enabled and disabled toggles below use the same pattern with
                    // their own states.
                    draftSlot = new StateUpdater(25, draftQuery);
                    composerImpl.o0(draftSlot);
                }
                Transformer onDraftChange = (Transformer) draftSlot;
                boolean enabledValue = (Boolean) showEnabled.getValue();
                boolean enabledChanged = composerImpl.g(showEnabled);
                Object enabledSlot = composerImpl.Q();
                if (enabledChanged || enabledSlot == empty) {
                    enabledSlot = new StateUpdater(26, showEnabled);
                    composerImpl.o0(enabledSlot);
                }
                Transformer onEnabledChange = (Transformer) enabledSlot;
                boolean disabledValue = (Boolean) showDisabled.getValue();
                boolean disabledChanged = composerImpl.g(showDisabled);
                Object disabledSlot = composerImpl.Q();
                if (disabledChanged || disabledSlot == empty) {
                    disabledSlot = new StateUpdater(27, showDisabled);
                    composerImpl.o0(disabledSlot);
                }
                Transformer onDisabledChange = (Transformer) disabledSlot;
                NetworkFilter selectedFilter = (NetworkFilter) filter.getValue();
                boolean selectFilterChanged = composerImpl.g(filter) | composerImpl.i(settings);
                Object selectFilterSlot = composerImpl.Q();
                if (selectFilterChanged || selectFilterSlot == empty) {
                    // The filter callback holds both settings and the filter state and is rebuilt
                    // when either is flagged as changed.
                    selectFilterSlot = new MultiCaseFunction(9, settings, filter);
                    composerImpl.o0(selectFilterSlot);
                }
                Transformer onFilterChange = (Transformer) selectFilterSlot;
                boolean applyChanged = composerImpl.g(searchQuery) | composerImpl.g(draftQuery) | composerImpl.g(showFilterSheet);
                Object applySlot = composerImpl.Q();
                if (applyChanged || applySlot == empty) {
                    // QueryApplier gets draftQuery, searchQuery and showFilterSheet, so the apply
                    // action has all three states it can act on.
                    applySlot = new QueryApplier(draftQuery, searchQuery, showFilterSheet, 12);
                    composerImpl.o0(applySlot);
                }
                ActionCallback onApply = (ActionCallback) applySlot;
                boolean closeChanged = composerImpl.g(showFilterSheet);
                Object closeSlot = composerImpl.Q();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new ScreenStateActions(27, showFilterSheet);
                    composerImpl.o0(closeSlot);
                }
                ActionCallback onClose = (ActionCallback) closeSlot;
                boolean resetChanged = composerImpl.g(searchQuery) | composerImpl.g(draftQuery) | composerImpl.g(showEnabled)
                        | composerImpl.g(showDisabled) | composerImpl.g(filter) | composerImpl.i(settings);
                Object resetSlot = composerImpl.Q();
                if (resetChanged || resetSlot == empty) {
                    // The reset ActionTask takes the query states, both toggles, settings and
                    // filter, so it covers every input counted in activeFilterCount.
                    resetSlot = new ActionTask(searchQuery, draftQuery, showEnabled, showDisabled, settings, filter);
                    composerImpl.o0(resetSlot);
                }
                // The sheet receives activeFilterCount from this pass alongside current values and
                // their change callbacks.
                ComposeChrome.filterSheet(sheetState, draftText, onDraftChange, enabledValue, onEnabledChange, disabledValue,
                        onDisabledChange, selectedFilter, onFilterChange, activeFilterCount, onApply, onClose,
                        (ActionCallback) resetSlot, composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1223175462);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Y();
        }
        // Runs whether or not the body was skipped. When an update scope exists, its block is set
        // to a ScreenActionHandler holding the original changed value and this screen, not the
        // computed dirty value.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScreenActionHandler(changed, 17, this);
        }
    }
}
