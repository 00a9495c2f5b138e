/*
 * Draws the home screen of a file browser as composable functions on one shared object. render
 * builds the scaffold and drawer, plus the dialogs that flags in the view models open. renderBody
 * draws the selection action bar, its bottom sheet and, when asked, the selection info sheet;
 * renderSelectionBar computes that sheet's label and counts and starts a statistics task.
 * Collaborators such as HomeViewModel, StorageRepository, FileSelectionViewModel and
 * FileFilterStore are looked up from the composition's owner, and their flows are collected as
 * state. Each rendering method brackets its work in a restart group, reads remembered slots in a
 * fixed order, and on exit registers an update object that calls it again with the same arguments.
 */
package com.teldalor.ui.screen.main;

import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import unnamed.ScreenLambda;
import unnamed.ActionBarContent;
import unnamed.ActionCallback;
import unnamed.AppContextHolder;
import unnamed.ArrayHelpers;
import unnamed.BottomBarUpdate;
import unnamed.BoundMethodReference;
import unnamed.ButtonBarHost;
import unnamed.CachedComposable;
import unnamed.ClearClipboardAction;
import unnamed.ClipboardAction;
import unnamed.ClipboardEffects;
import unnamed.ClipboardPublisher;
import unnamed.CollectionChecks;
import unnamed.CollectionOps;
import unnamed.AppUtils5;
import unnamed.ComposeLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposerDefaults;
import unnamed.CountState;
import unnamed.DerivedStates;
import unnamed.DestinationPicker;
import unnamed.DisplayNamed;
import unnamed.EmptyListHolder;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.EntryLookup;
import unnamed.FileFavoriteStore;
import unnamed.FileFilterStore;
import unnamed.FileOps;
import unnamed.FileOpsHandle;
import unnamed.FileSelectionViewModel;
import unnamed.FileSimpleInfo;
import unnamed.FileSystemPaths;
import unnamed.FilesSelectedFormat;
import unnamed.FileFilter;
import unnamed.FolderCreateAction;
import unnamed.FolderPermissions;
import unnamed.FolderState;
import unnamed.FoldersSelectedFormat;
import unnamed.FunctionHandle;
import unnamed.HomeComposables;
import unnamed.HomeDialogs;
import unnamed.HomeDrawer;
import unnamed.HomeScreenActionCallable;
import unnamed.HomeViewModel;
import unnamed.IoDispatcher;
import unnamed.ItemType;
import unnamed.ItemsSelectedFormat;
import unnamed.ListIteratorImpl;
import unnamed.LocaleHelper;
import unnamed.LocalizedStringCoroutine;
import unnamed.LocalizedStringVariants;
import unnamed.LocalizedStrings;
import unnamed.LocationFormat;
import unnamed.MessageFormatter;
import unnamed.MessageHost;
import unnamed.Notifier;
import unnamed.MessageHosts;
import unnamed.ModalSheet;
import unnamed.MultiLambda;
import unnamed.MutableStateValue;
import unnamed.NavigationAction;
import unnamed.NoOpAction;
import unnamed.ObservableList;
import unnamed.PlaceholderLambda;
import unnamed.PlatformService;
import unnamed.PlatformServices;
import unnamed.PreviewContent;
import unnamed.ProviderHelpers;
import unnamed.PublishReference;
import unnamed.RefreshAction;
import unnamed.RenderBodyUpdate;
import unnamed.ReplaceItemFunction;
import unnamed.RepositoryLambda;
import unnamed.ScaffoldLayout;
import unnamed.ScopeProvider;
import unnamed.ScopeUpdate;
import unnamed.ScreenActionLambda;
import unnamed.SelectionPreview;
import unnamed.ScreenUtils;
import unnamed.SelectAllAction;
import unnamed.ReplaceChoice;
import unnamed.SelectionActionBar;
import unnamed.SelectionBarUpdate;
import unnamed.SelectionHolder;
import unnamed.SelectionInfo;
import unnamed.SelectionSheetContent;
import unnamed.SelectionStatsTask;
import unnamed.SelectionToggle;
import unnamed.EasyShareHost;
import unnamed.SheetAction;
import androidx.compose.material3.SheetState;
import unnamed.SheetStates;
import androidx.compose.material3.SheetValue;
import unnamed.SheetVisibilityTask;
import unnamed.SourceType;
import unnamed.StateFactory;
import unnamed.StateLambda;
import unnamed.StateStorage;
import unnamed.StateValue;
import unnamed.NotificationData;
import unnamed.StorageRepository;
import unnamed.StorageStats;
import unnamed.StringUtils;
import unnamed.SuspendAction;
import unnamed.SuspendBiFunction;
import unnamed.SwitchDispatcher;
import unnamed.SwitchedComposable;
import unnamed.ToolbarContent;
import unnamed.Transformer;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.UiScope;
import unnamed.ViewBlockUpdate;
import unnamed.ViewModelOwner;

// ═══════════════════════════════ HOME SCREEN ═══════════════════════════════

public final class HomeScreen implements DisplayNamed {

    /**
     * Single shared instance. The update objects created at the end of each render method keep
     * this reference so they can call the method again.
     */
    public static final HomeScreen INSTANCE = new HomeScreen();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private HomeScreen() {}

    /**
     * Unboxes the flag held in the state. The value must be a Boolean, and a null value throws
     * NullPointerException on unboxing. isCutPending has the same body, so which flag is read
     * depends only on the state passed in; renderBody passes the copyPending state here.
     */
    public static final boolean isCopyPending(MutableStateValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same unboxing as isCopyPending. renderBody passes the cutPending state, and a null value
     * throws on unboxing.
     */
    public static final boolean isCutPending(MutableStateValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows the selection info sheet for a list of entries: it counts files and folders, builds a
     * label, and launches a statistics task handed the three remembered states that SelectionInfo
     * reads. changed packs three bits per parameter from bit 1: selectedFiles 0x6 with chooser
     * 0x8, currentPath 0x30, storageRepository 0x180/0x200, filterStore 0xc00/0x1000, onAction
     * 0x6000. For an empty slot the composer is asked; 4, 32, 256, 2048 or 16384 mark the argument
     * as changed, and 2, 16, 128, 1024 or 8192 mark it as the same.
     */
    public final void renderSelectionBar(List selectedFiles, String currentPath, StorageRepository storageRepository,
            FileFilterStore filterStore, ActionCallback onAction, UiComposer composer, int changed) {
        ObservableList iconCache = filterStore.iconCache;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-430048466);
        int dirty;
        // When the caller left this slot empty, bit 8 picks changedInstance over changed for the
        // comparison. The result, 4 or 2, is merged into the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(selectedFiles) : composerImpl.changedInstance(selectedFiles)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentPath) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(storageRepository) : composerImpl.changedInstance(storageRepository)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(filterStore) : composerImpl.changedInstance(filterStore)) ? 2048 : 1024;
        }
        // onAction has no chooser bit, so when its slot is empty it is always compared by
        // instance.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onAction) ? 16384 : 8192) : dirty;
        // The body is skipped only when bit 0 is clear and every slot carries its 'same' bit: 2 +
        // 16 + 128 + 1024 + 8192 = 9362 = 0x2492, which is exactly what the 0x2493 mask leaves in
        // that case. A slot without its 'same' bit, such as one holding only 4, makes the values
        // unequal and the body run.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Collected on every pass. The free and total bytes shown in the sheet come from the
            // repository's selectedItemAlias flow, not from the list passed in.
            StateValue stats = StateStorage.collectAsState(storageRepository.selectedItemAlias, composerImpl);
            int filesBits = dirtyAll & 0xe;
            // filesBits == 4 means the caller already saw the list change. Otherwise, when bit 8
            // asks for it, the list is checked again with changed. The same test is repeated for
            // the file count and the folder count because each cached value has its own remembered
            // slot, read back in this fixed order.
            int joinKeyChanged = filesBits != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changed(selectedFiles)) ? 0 : 1;
            Object joinedRemembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (joinKeyChanged != 0 || joinedRemembered == empty) {
                SwitchDispatcher pathOf = new SwitchDispatcher((byte) 0, 26);
                // Maps each entry through pathOf and joins the results with '|'; two entries
                // mapped to /a and /b give "/a|/b". On a later pass an equal string keeps the
                // three states below, even when a new list object holds the same paths.
                joinedRemembered = CollectionOps.joinToString(selectedFiles, "|", null, null, pathOf, 30);
                composerImpl.updateRememberedValue(joinedRemembered);
            }
            // Joined paths key the remembered states and the stats task below
            String joinedPaths = (String) joinedRemembered;
            int fileKeyChanged = filesBits != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changed(selectedFiles)) ? 0 : 1;
            Object fileCountRemembered = composerImpl.rememberedValue();
            if (fileKeyChanged != 0 || fileCountRemembered == empty) {
                int files;
                // An empty list counts as 0 without iterating. The ++files < 0 test catches the
                // int wrapping past Integer.MAX_VALUE and raises through throwCountOverflow.
                if (selectedFiles != null && selectedFiles.isEmpty()) {
                    files = 0;
                } else {
                    Iterator iterator = selectedFiles.iterator();
                    files = 0;
                    while (iterator.hasNext()) {
                        // Only entries whose isDirectory is false add to the count; for [folder,
                        // file, file], files becomes 2.
                        if (!((FileSimpleInfo) iterator.next()).isDirectory && ++files < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                fileCountRemembered = files;
                composerImpl.updateRememberedValue(fileCountRemembered);
            }
            // Cached count of non-directory entries, recomputed only when the list key above
            // reports a change.
            int fileCount = ((Number) fileCountRemembered).intValue();
            int folderKeyChanged = filesBits != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changed(selectedFiles)) ? 0 : 1;
            Object folderCountRemembered = composerImpl.rememberedValue();
            if (folderKeyChanged != 0 || folderCountRemembered == empty) {
                int folders;
                if (selectedFiles != null && selectedFiles.isEmpty()) {
                    folders = 0;
                } else {
                    Iterator iterator = selectedFiles.iterator();
                    folders = 0;
                    while (iterator.hasNext()) {
                        // Mirror of the file loop: for [folder, file, file], folders becomes 1.
                        // Each entry lands in exactly one of the two counts, so fileCount +
                        // folderCount equals the list size, which the label cases below rely on.
                        if (((FileSimpleInfo) iterator.next()).isDirectory && ++folders < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                folderCountRemembered = folders;
                composerImpl.updateRememberedValue(folderCountRemembered);
            }
            int folderCount = ((Number) folderCountRemembered).intValue();
            // Status text, counts and the calculating flag are keyed on the joined path string. A
            // different set of paths replaces them with fresh states ("", the local counts, false)
            // before the task receives them.
            boolean statusKeyChanged = composerImpl.changed(joinedPaths);
            Object statusRemembered = composerImpl.rememberedValue();
            if (statusKeyChanged || statusRemembered == empty) {
                statusRemembered = StateFactory.mutableStateOf("");
                composerImpl.updateRememberedValue(statusRemembered);
            }
            MutableStateValue statusText = (MutableStateValue) statusRemembered;
            boolean countKeyChanged = composerImpl.changed(joinedPaths);
            Object countRemembered = composerImpl.rememberedValue();
            if (countKeyChanged || countRemembered == empty) {
                // Seeds the state with the locally counted files and folders, so the sheet has
                // numbers before the task has stored any.
                CountState initialCounts = new CountState(fileCount, folderCount, 25, 0L);
                countRemembered = StateFactory.mutableStateOf(initialCounts);
                composerImpl.updateRememberedValue(countRemembered);
            }
            MutableStateValue countState = (MutableStateValue) countRemembered;
            boolean calculatingKeyChanged = composerImpl.changed(joinedPaths);
            Object calculatingRemembered = composerImpl.rememberedValue();
            if (calculatingKeyChanged || calculatingRemembered == empty) {
                calculatingRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(calculatingRemembered);
            }
            MutableStateValue calculating = (MutableStateValue) calculatingRemembered;
            // The task object is rebuilt when any value it captures changes: the three states,
            // both counts, the list (same 4 / bit 8 rule, here with changedInstance) or the
            // repository (slot value 256, or bit 0x200 with changedInstance).
            boolean statsKeysChanged = composerImpl.changed(statusText) | composerImpl.changed(countState)
                    | composerImpl.changedInt(fileCount) | composerImpl.changedInt(folderCount) | composerImpl.changed(calculating)
                    | (filesBits == 4 || (dirtyAll & 8) != 0 && composerImpl.changedInstance(selectedFiles))
                    | ((dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composerImpl.changedInstance(storageRepository));
            Object statsTask = composerImpl.rememberedValue();
            if (statsKeysChanged || statsTask == empty) {
                statsTask = new SelectionStatsTask(fileCount, folderCount, selectedFiles, storageRepository, statusText,
                        countState, calculating, null);
                composerImpl.updateRememberedValue(statsTask);
            }
            // Launched with joinedPaths as its key. The task is handed the counts, the list, the
            // repository and the three states whose values SelectionInfo shows below.
            AppContextHolder.launchedEffect(composerImpl, (SuspendBiFunction) statsTask, joinedPaths);
            // The label depends on iconCache as well as the list, because the all-files case names
            // a filter looked up there.
            boolean labelKeysChanged = (filesBits == 4 || (dirtyAll & 8) != 0 && composerImpl.changed(selectedFiles))
                    | composerImpl.changed(iconCache);
            Object labelRemembered = composerImpl.rememberedValue();
            if (labelKeysChanged || labelRemembered == empty) {
                // Label cases in order: an empty list gives "-"; all folders gives the
                // single-folder text or the folders format; all files gives a filter name, the
                // single-file text or the files format; a mix gives the items format with both
                // counts.
                if (selectedFiles.isEmpty()) {
                    labelRemembered = "-";
                } else if (folderCount == selectedFiles.size()) {
                    if (selectedFiles.size() == 1) {
                        labelRemembered = LocalizedStrings.singleFolderSelected();
                    } else {
                        // Looks up the format for the current language. A missing language entry
                        // or a null format falls back to FOLDERS_SELECTED. For 4 folders the
                        // template is filled with the single argument "4".
                        LocalizedStringVariants translation = (LocalizedStringVariants) LocalizedStrings.translations.get(LocaleHelper.currentLanguage());
                        FoldersSelectedFormat format;
                        if (translation == null || (format = translation.foldersSelectedFormat()) == null) {
                            LocalizedStrings.INSTANCE.getClass();
                            format = LocalizedStringVariants.FOLDERS_SELECTED;
                        }
                        String[] args = new String[1];
                        String countText = args[0] = String.valueOf(folderCount);
                        // These getClass calls only throw NullPointerException if the format or
                        // the text is null; their results are not used.
                        format.getClass();
                        countText.getClass();
                        labelRemembered = MessageFormatter.format(args, format.template);
                    }
                } else if (fileCount == selectedFiles.size()) {
                    // All selected items are files: name their common file filter when there is exactly one
                    ArrayList locationNames = new ArrayList<>();
                    Iterator iterator = selectedFiles.iterator();
                    while (iterator.hasNext()) {
                        // Files that no filter in iconCache matches add no name. For example,
                        // three files with two matching filter A and one unmatched still give the
                        // single name A and the filter label.
                        FileFilter entry = EntryLookup.findEntryByName(((FileSimpleInfo) iterator.next()).name, iconCache);
                        String name;
                        if (entry != null) {
                            name = entry.name;
                        } else {
                            name = null;
                        }
                        if (name != null) {
                            locationNames.add(name);
                        }
                    }
                    // Duplicates are dropped through a set, so five files under one filter still
                    // give a single name. Two different names fall through to the count-based
                    // labels below.
                    List distinctNames = CollectionOps.toList(CollectionOps.toSet(locationNames));
                    if (distinctNames.size() == 1) {
                        LocalizedStringVariants translation = (LocalizedStringVariants) LocalizedStrings.translations.get(LocaleHelper.currentLanguage());
                        LocationFormat format;
                        if (translation == null || (format = translation.locationFormat()) == null) {
                            LocalizedStrings.INSTANCE.getClass();
                            format = LocalizedStringVariants.FILES_IN_LOCATION;
                        }
                        String[] args = new String[1];
                        String locationName = args[0] = (String) CollectionOps.first(distinctNames);
                        format.getClass();
                        locationName.getClass();
                        labelRemembered = MessageFormatter.format(args, format.template);
                    } else if (selectedFiles.size() == 1) {
                        labelRemembered = LocalizedStrings.singleFileSelected();
                    } else {
                        LocalizedStringVariants translation = (LocalizedStringVariants) LocalizedStrings.translations.get(LocaleHelper.currentLanguage());
                        FilesSelectedFormat format;
                        if (translation != null) {
                            // The language's variant picks the format: 0 selects FILES_SELECTED
                            // and any other value FILES_SELECTED_ALT. FILES_SELECTED is used again
                            // if the chosen field is null.
                            switch (translation.variant) {
                                case 0:
                                    format = LocalizedStringVariants.FILES_SELECTED;
                                    break;
                                default:
                                    format = LocalizedStringVariants.FILES_SELECTED_ALT;
                                    break;
                            }
                            if (format == null) {
                                LocalizedStrings.INSTANCE.getClass();
                                format = LocalizedStringVariants.FILES_SELECTED;
                            }
                        } else {
                            LocalizedStrings.INSTANCE.getClass();
                            format = LocalizedStringVariants.FILES_SELECTED;
                        }
                        String[] args = new String[1];
                        String countText = args[0] = String.valueOf(fileCount);
                        format.getClass();
                        countText.getClass();
                        labelRemembered = MessageFormatter.format(args, format.template);
                    }
                } else {
                    // Mixed selection: the same variant rule as above, with ITEMS_SELECTED and
                    // ITEMS_SELECTED_ALT.
                    LocalizedStringVariants translation = (LocalizedStringVariants) LocalizedStrings.translations.get(LocaleHelper.currentLanguage());
                    ItemsSelectedFormat format;
                    if (translation != null) {
                        switch (translation.variant) {
                            case 0:
                                format = LocalizedStringVariants.ITEMS_SELECTED;
                                break;
                            default:
                                format = LocalizedStringVariants.ITEMS_SELECTED_ALT;
                                break;
                        }
                        if (format == null) {
                            LocalizedStrings.INSTANCE.getClass();
                            format = LocalizedStringVariants.ITEMS_SELECTED;
                        }
                    } else {
                        LocalizedStrings.INSTANCE.getClass();
                        format = LocalizedStringVariants.ITEMS_SELECTED;
                    }
                    // The template receives the file count first and the folder count second; for
                    // 2 files and 3 folders args is ["2", "3"]. Swapping the entries would swap
                    // the numbers in every language's text.
                    String[] args = new String[2];
                    String filesText = args[0] = String.valueOf(fileCount);
                    String foldersText = args[1] = String.valueOf(folderCount);
                    format.getClass();
                    filesText.getClass();
                    foldersText.getClass();
                    labelRemembered = MessageFormatter.format(args, format.template);
                }
                composerImpl.updateRememberedValue(labelRemembered);
            }
            // Cached label, rebuilt only when the list or iconCache changes.
            String label = (String) labelRemembered;
            // Counts and byte totals come from countState, not from fileCount and folderCount, so
            // the sheet shows whatever countState last held. The flag expression dirtyAll >> 9 &
            // 0x70 moves onAction's slot (bits 13-15) down to bits 4-6, so a changed bit 0x4000
            // arrives as 0x20; 8 is OR-ed in as well.
            HomeDialogs.selectionInfoSheet(new SelectionInfo(selectedFiles.size(), currentPath, label,
                    ((CountState) countState.getValue()).fileCount, ((StorageStats) stats.getValue()).freeBytes,
                    ((StorageStats) stats.getValue()).totalBytes, ((CountState) countState.getValue()).folderCount,
                    ((CountState) countState.getValue()).totalBytes, (Boolean) calculating.getValue(),
                    (String) statusText.getValue(), ((CountState) countState.getValue()).scannedCount,
                    ((CountState) countState.getValue()).scannedBytes), onAction, composerImpl, dirtyAll >> 9 & 0x70 | 8);
        } else {
            // Nothing changed and bit 0 is clear, so the composer jumps to the end of this group
            // and keeps what was drawn last time.
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the update object stores every argument together
        // with the caller's original changed bits, so this method can be called again on its own.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SelectionBarUpdate(this, selectedFiles, currentPath, storageRepository, filterStore, onAction, changed);
        }
    }

    /**
     * Builds the full home screen. It looks up the view models and stores, collects their flows,
     * wires clipboard paste handling and the message effect, and draws the scaffold and drawer.
     * After that it can show up to three overlays, each chosen by a boolean state: the new-folder
     * dialog, the destination picker and the batch rename dialog. Only bit 0 of changed is used,
     * since the screen takes no other arguments; shouldExecute's second argument is true only when
     * that bit is set.
     */
    @Override
    public final void render(int changed, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1645680657);
        int forceBit = changed & 1;
        if (composerImpl.shouldExecute(forceBit, forceBit != 0)) {
            Object scopeRemembered = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The EMPTY check is the only key, so the scope is created on the first pass and read
            // back from the slot afterwards.
            if (scopeRemembered == empty) {
                // The coroutine scope is created once on the composition's context and kept for the life of
                // this composition. Actions launched from it outlive a single recomposition.
                scopeRemembered = AppContextHolder.rememberScope(IoDispatcher.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeRemembered);
            }
            UiScope scope = (UiScope) scopeRemembered;
            // Each collaborator is fetched through ProviderHelpers.of for the owner found in the
            // composition. The lookup runs whenever the owner differs from the one compared last
            // time or the slot still holds EMPTY.
            ViewModelOwner viewModelOwner = ScopeProvider.contextFor(composerImpl);
            boolean viewModelKeyChanged = composerImpl.changed(null) | composerImpl.changed(viewModelOwner);
            Object viewModelRemembered = composerImpl.rememberedValue();
            HomeViewModel viewModel = (HomeViewModel) (viewModelKeyChanged || viewModelRemembered == empty
                    ? ProviderHelpers.of(HomeViewModel.class, viewModelOwner, null, null, composerImpl) : viewModelRemembered);
            // Both flows are read as state seeded with their current value, so the first pass
            // already uses the live progress flag and path.
            StateFlow progressFlow = viewModel.progressState;
            StateValue progressState = StateStorage.rememberValue(progressFlow, progressFlow.getValue(), composerImpl, 0, 0);
            StateFlow pathFlow = viewModel.pathState;
            MutableStateValue pathState = StateStorage.rememberValue(pathFlow, pathFlow.getValue(), composerImpl, 0, 0);
            ViewModelOwner pathsOwner = ScopeProvider.contextFor(composerImpl);
            boolean pathsKeyChanged = composerImpl.changed(null) | composerImpl.changed(pathsOwner);
            Object pathsRemembered = composerImpl.rememberedValue();
            FileSystemPaths fileSystemPaths = (FileSystemPaths) (pathsKeyChanged || pathsRemembered == empty
                    ? ProviderHelpers.of(FileSystemPaths.class, pathsOwner, null, null, composerImpl) : pathsRemembered);
            int baseCount = ScreenUtils.currentCount(composerImpl);
            // The notification count is recounted only when entriesRevision reports a new value or
            // the slot is EMPTY; other passes reuse the stored number.
            boolean entriesChanged = composerImpl.changedValue(fileSystemPaths.entriesRevision());
            Object enabledRemembered = composerImpl.rememberedValue();
            if (entriesChanged || enabledRemembered == empty) {
                // Counts the unread notifications that are shown as system notifications
                ObservableList entries = fileSystemPaths.entries;
                int enabledCount;
                // An empty list gives 0 without iterating.
                if (entries == null || !entries.isEmpty()) {
                    ListIterator iterator = entries.listIterator();
                    enabledCount = 0;
                    while (true) {
                        ListIteratorImpl entryIterator = (ListIteratorImpl) iterator;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        NotificationData entry = (NotificationData) entryIterator.next();
                        // Read notifications and those not shown as system notifications both
                        // count as absent. Only entries that pass both tests add to the count.
                        if (!entry.read && entry.flags.showSystem && ++enabledCount < 0) {
                            CollectionChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                } else {
                    enabledCount = 0;
                }
                enabledRemembered = enabledCount;
                composerImpl.updateRememberedValue(enabledRemembered);
            }
            // The number handed to the first scaffold lambda adds ScreenUtils.currentCount to the
            // notification count: 1 qualifying notification with a current count of 2 gives 3.
            int fileRefCount = ((Number) enabledRemembered).intValue() + baseCount;
            ViewModelOwner repositoryOwner = ScopeProvider.contextFor(composerImpl);
            boolean repositoryKeyChanged = composerImpl.changed(null) | composerImpl.changed(repositoryOwner);
            Object repositoryRemembered = composerImpl.rememberedValue();
            StorageRepository storageRepository = (StorageRepository) (repositoryKeyChanged || repositoryRemembered == empty
                    ? ProviderHelpers.of(StorageRepository.class, repositoryOwner, null, null, composerImpl) : repositoryRemembered);
            ViewModelOwner selectionOwner = ScopeProvider.contextFor(composerImpl);
            boolean selectionKeyChanged = composerImpl.changed(null) | composerImpl.changed(selectionOwner);
            Object selectionRemembered = composerImpl.rememberedValue();
            FileSelectionViewModel selectionVm = (FileSelectionViewModel) (selectionKeyChanged || selectionRemembered == empty
                    ? ProviderHelpers.of(FileSelectionViewModel.class, selectionOwner, null, null, composerImpl) : selectionRemembered);
            StateValue currentPath = StateStorage.collectAsState(storageRepository.currentPath, composerImpl);
            StateValue newFolderDialogShown = StateStorage.collectAsState(selectionVm.newFolderDialogShown, composerImpl);
            StateValue renameDialogShown = StateStorage.collectAsState(selectionVm.renameDialogShown, composerImpl);
            StateValue deleteDialogShown = StateStorage.collectAsState(selectionVm.deleteDialogShown, composerImpl);
            StateValue infoDialogShown = StateStorage.collectAsState(selectionVm.infoDialogShown, composerImpl);
            StateValue overlayShown = StateStorage.collectAsState(selectionVm.overlayShown, composerImpl);
            StateValue contentPath = StateStorage.collectAsState(storageRepository.currentFolderAlias, composerImpl);
            // A folder whose permissions are null counts as not allowing creation. canCreate goes
            // to the SwitchedComposable slot of the scaffold.
            FolderPermissions rootAccess = ((FolderState) contentPath.getValue()).permissions();
            boolean canCreate = rootAccess != null && rootAccess.canCreate;
            ViewModelOwner filterOwner = ScopeProvider.contextFor(composerImpl);
            boolean filterKeyChanged = composerImpl.changed(null) | composerImpl.changed(filterOwner);
            Object filterRemembered = composerImpl.rememberedValue();
            if (filterKeyChanged || filterRemembered == empty) {
                filterRemembered = ProviderHelpers.of(FileFilterStore.class, filterOwner, null, null, composerImpl);
            }
            // filterStore's revisionState is read here as a boolean; it is one of the flags that
            // turn off the clipboard shortcuts below.
            StateValue showHiddenState = StateStorage.collectAsState(((FileFilterStore) filterRemembered).revisionState, composerImpl);
            ViewModelOwner holderOwner = ScopeProvider.contextFor(composerImpl);
            boolean holderKeyChanged = composerImpl.changed(null) | composerImpl.changed(holderOwner);
            Object holderRemembered = composerImpl.rememberedValue();
            if (holderKeyChanged || holderRemembered == empty) {
                holderRemembered = ProviderHelpers.of(SelectionHolder.class, holderOwner, null, null, composerImpl);
            }
            SelectionHolder dynamicSelection = (SelectionHolder) holderRemembered;
            StateValue batchRenameShown = StateStorage.collectAsState(dynamicSelection.visible, composerImpl);
            // The file operations handle combines the repository with the selection holder; its
            // pasteFiles method is bound below.
            FileOpsHandle fileOps = FileOps.rememberFileOps(storageRepository, dynamicSelection, composerImpl);
            Object hostRemembered = composerImpl.rememberedValue();
            // Taken from the remembered slot when present, otherwise from
            // MessageHosts.rememberMessageHost. The same host is used by three scaffold slots, the
            // folder-create action and the message effect.
            Notifier messageHost = (Notifier) (hostRemembered == empty ? MessageHosts.rememberMessageHost(composerImpl) : hostRemembered);
            // Clipboard shortcuts are handled only while no dialog or picker is open
            boolean noDialogOpen = !((Boolean) progressState.getValue() || (Boolean) newFolderDialogShown.getValue()
                    || (Boolean) showHiddenState.getValue() || (Boolean) renameDialogShown.getValue()
                    || (Boolean) deleteDialogShown.getValue() || (Boolean) infoDialogShown.getValue()
                    || (Boolean) overlayShown.getValue() || (Boolean) batchRenameShown.getValue());
            // The paste callback is a bound reference to fileOps.pasteFiles, rebuilt whenever the
            // fileOps handle changes so that it follows the current handle.
            boolean fileOpsChanged = composerImpl.changed(fileOps);
            Object pasteRemembered = composerImpl.rememberedValue();
            if (fileOpsChanged || pasteRemembered == empty) {
                pasteRemembered = new BoundMethodReference(1, fileOps, FileOpsHandle.class, "pasteFiles",
                        "pasteFiles(Lkotlin/jvm/functions/Function1;)V", 0, 2);
                composerImpl.updateRememberedValue(pasteRemembered);
            }
            Transformer pasteFiles = (Transformer) (FunctionHandle) pasteRemembered;
            // ClipboardPublisher is a single instance, so its bound publish reference is made
            // once, with EMPTY as the only key.
            ClipboardPublisher publisher = ClipboardPublisher.INSTANCE;
            Object publishRemembered = composerImpl.rememberedValue();
            if (publishRemembered == empty) {
                publishRemembered = new PublishReference(1, publisher, ClipboardPublisher.class, "publish",
                        "publish(Lcom/teldalor/clipboard/ClipboardContent;)Z", 8, 3);
                composerImpl.updateRememberedValue(publishRemembered);
            }
            // handlePaste receives noDialogOpen as its enabled flag together with the paste and
            // publish callbacks.
            ClipboardEffects.handlePaste(noDialogOpen, pasteFiles, (Transformer) publishRemembered, composerImpl, 0);
            Object messageTask = composerImpl.rememberedValue();
            if (messageTask == empty) {
                // Created once and launched with messageHost as its key.
                messageTask = new LocalizedStringCoroutine(messageHost, null, 5);
                composerImpl.updateRememberedValue(messageTask);
            }
            AppContextHolder.launchedEffect(composerImpl, (SuspendBiFunction) messageTask, messageHost);
            // The scaffold gets six composable slots, each wrapped by rememberCachedIcon with its
            // own fixed key. The first carries the notification number, the view model and the
            // path state; a SwitchedComposable carries the selection view model and canCreate; the
            // others take the message host.
            ScaffoldLayout.render(null,
                    ComposableLambdas.rememberCachedIcon(328210748, new ComposeLambda(fileRefCount, viewModel, pathState, 8), composerImpl),
                    ComposableLambdas.rememberCachedIcon(-2130913701, new ScreenLambda(messageHost, 19, (byte) 0), composerImpl),
                    ComposableLambdas.rememberCachedIcon(-295070854, new ScreenLambda(messageHost, 20, (byte) 0), composerImpl),
                    ComposableLambdas.rememberCachedIcon(1540771993, new SwitchedComposable(selectionVm, canCreate, 3), composerImpl),
                    0, 0L, 0L, null, null,
                    ComposableLambdas.rememberCachedIcon(-1798378839, new MultiLambda(20, messageHost), composerImpl),
                    composerImpl, 28080, 993);
            // The drawer the bottom bar's menu button opens (pathState), over the scaffold.
            HomeDrawer.show(viewModel, composerImpl, 0);
            // Each overlay sits in its own replace group, and the hidden case opens an empty group
            // with a different key. This keeps the slots remembered inside the dialog apart from
            // the slots read after it when the flag flips.
            if ((Boolean) newFolderDialogShown.getValue()) {
                composerImpl.startReplaceGroup(-575130130);
                // The title follows the language variant as the labels do: 0 gives
                // NEW_FOLDER_TITLE, other values the ALT title, with NEW_FOLDER_TITLE as the
                // fallback for a null field or a missing language.
                LocalizedStringVariants translation = (LocalizedStringVariants) LocalizedStrings.translations.get(LocaleHelper.currentLanguage());
                String dialogTitle;
                if (translation != null) {
                    switch (translation.variant) {
                        case 0:
                            dialogTitle = LocalizedStringVariants.NEW_FOLDER_TITLE;
                            break;
                        default:
                            dialogTitle = LocalizedStringVariants.NEW_FOLDER_TITLE_ALT;
                            break;
                    }
                    if (dialogTitle == null) {
                        LocalizedStrings.INSTANCE.getClass();
                        dialogTitle = LocalizedStringVariants.NEW_FOLDER_TITLE;
                    }
                } else {
                    LocalizedStrings.INSTANCE.getClass();
                    dialogTitle = LocalizedStringVariants.NEW_FOLDER_TITLE;
                }
                String nameLabel = LocalizedStrings.folderNameLabel();
                boolean repositoryChanged = composerImpl.changedInstance(storageRepository);
                Object validateRemembered = composerImpl.rememberedValue();
                if (repositoryChanged || validateRemembered == empty) {
                    // Validation only captures the repository, so it is rebuilt only when that
                    // instance changes.
                    validateRemembered = new ScreenActionLambda(storageRepository, 10);
                    composerImpl.updateRememberedValue(validateRemembered);
                }
                SuspendBiFunction onValidate = (SuspendBiFunction) validateRemembered;
                boolean createKeysChanged = composerImpl.changedInstance(selectionVm) | composerImpl.changedInstance(scope)
                        | composerImpl.changedInstance(storageRepository) | composerImpl.changed(currentPath);
                Object createRemembered = composerImpl.rememberedValue();
                // The create action captures the view model, the scope, the repository, the
                // current path state and the message host. It is rebuilt when any of the first
                // four changes.
                if (createKeysChanged || createRemembered == empty) {
                    createRemembered = new FolderCreateAction(selectionVm, scope, storageRepository, currentPath, messageHost, 24);
                    composerImpl.updateRememberedValue(createRemembered);
                }
                SuspendBiFunction onCreate = (SuspendBiFunction) createRemembered;
                boolean selectionChanged = composerImpl.changedInstance(selectionVm);
                Object dismissRemembered = composerImpl.rememberedValue();
                if (selectionChanged || dismissRemembered == empty) {
                    dismissRemembered = new HomeScreenActionCallable(selectionVm, 4);
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                ActionCallback onDismiss = (ActionCallback) dismissRemembered;
                // The dialog asks for a FOLDER name. Validation and creation are suspend
                // functions, and dismissal goes back through the selection view model.
                HomeDialogs.nameInputDialog(dialogTitle, nameLabel, null, ItemType.FOLDER, onValidate, onCreate, onDismiss, composerImpl, 3072);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-572790095);
                composerImpl.endGroup(false);
            }
            // While progressState holds true the destination picker is shown. Its list of existing
            // paths is rebuilt from the repository cache on every pass that reaches this branch.
            if ((Boolean) progressState.getValue()) {
                composerImpl.startReplaceGroup(-572719508);
                ObservableList cacheList = storageRepository.cacheStore;
                ArrayList folders = new ArrayList<>();
                ListIterator iterator = cacheList.listIterator();
                while (true) {
                    ListIteratorImpl itemIterator = (ListIteratorImpl) iterator;
                    if (!itemIterator.hasNext()) {
                        break;
                    }
                    Object item = itemIterator.next();
                    // Only directories are kept: a cache of /a (folder), /b.txt (file) and /c
                    // (folder) yields existingPaths [/a, /c].
                    if (((FileSimpleInfo) item).isDirectory) {
                        folders.add(item);
                    }
                }
                ArrayList existingPaths = new ArrayList<>(CollectionChecks.collectionSizeOrDefault(folders, 10));
                int size = folders.size();
                int index = 0;
                while (index < size) {
                    Object folder = folders.get(index);
                    index++;
                    existingPaths.add(((FileSimpleInfo) folder).path);
                }
                String currentPathValue = (String) currentPath.getValue();
                String currentFolder = ((FolderState) contentPath.getValue()).path();
                // A blank folder path becomes "/", so the picker always receives a starting
                // folder.
                if (StringUtils.isBlank(currentFolder)) {
                    currentFolder = "/";
                }
                boolean repositoryChanged = composerImpl.changedInstance(storageRepository);
                Object refreshRemembered = composerImpl.rememberedValue();
                if (repositoryChanged || refreshRemembered == empty) {
                    refreshRemembered = new RefreshAction(storageRepository, null, 6);
                    composerImpl.updateRememberedValue(refreshRemembered);
                }
                SuspendBiFunction onRefresh = (SuspendBiFunction) refreshRemembered;
                // The pick action captures all four collaborators and is rebuilt if any of them
                // changes; the close action below only needs the view model.
                boolean pickKeysChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(scope)
                        | composerImpl.changedInstance(storageRepository) | composerImpl.changedInstance(selectionVm);
                Object pickRemembered = composerImpl.rememberedValue();
                if (pickKeysChanged || pickRemembered == empty) {
                    SuspendAction pickAction = new SuspendAction(viewModel, scope, storageRepository, selectionVm, 15);
                    composerImpl.updateRememberedValue(pickAction);
                    pickRemembered = pickAction;
                }
                Transformer onPick = (Transformer) pickRemembered;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object closeRemembered = composerImpl.rememberedValue();
                if (viewModelChanged || closeRemembered == empty) {
                    closeRemembered = new NavigationAction(viewModel, 17);
                    composerImpl.updateRememberedValue(closeRemembered);
                }
                DestinationPicker.show(currentPathValue, existingPaths, currentFolder, onRefresh, onPick, (ActionCallback) closeRemembered, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-571269359);
                composerImpl.endGroup(false);
            }
            // The batch rename dialog is shown while the holder's visible flow is true. Only the
            // choices marked selected are passed in: 5 choices with 2 selected give a 2-item list.
            if ((Boolean) batchRenameShown.getValue()) {
                composerImpl.startReplaceGroup(-571202771);
                ObservableList items = dynamicSelection.items;
                ArrayList selected = new ArrayList<>();
                ListIterator iterator = items.listIterator();
                while (true) {
                    ListIteratorImpl itemIterator = (ListIteratorImpl) iterator;
                    if (!itemIterator.hasNext()) {
                        break;
                    }
                    Object item = itemIterator.next();
                    if (((ReplaceChoice) item).selected) {
                        selected.add(item);
                    }
                }
                boolean holderChanged = composerImpl.changedInstance(dynamicSelection);
                Object replaceRemembered = composerImpl.rememberedValue();
                if (holderChanged || replaceRemembered == empty) {
                    replaceRemembered = new ReplaceItemFunction(dynamicSelection, 0);
                    composerImpl.updateRememberedValue(replaceRemembered);
                }
                SuspendBiFunction onReplace = (SuspendBiFunction) replaceRemembered;
                boolean holderChanged2 = composerImpl.changedInstance(dynamicSelection);
                Object firstToggleRemembered = composerImpl.rememberedValue();
                if (holderChanged2 || firstToggleRemembered == empty) {
                    // The two toggles differ only in the int passed, 0 here and 1 below. Each has
                    // its own slot so both are cached at once.
                    firstToggleRemembered = new SelectionToggle(dynamicSelection, 0);
                    composerImpl.updateRememberedValue(firstToggleRemembered);
                }
                ActionCallback onFirstToggle = (ActionCallback) firstToggleRemembered;
                boolean holderChanged3 = composerImpl.changedInstance(dynamicSelection);
                Object secondToggleRemembered = composerImpl.rememberedValue();
                if (holderChanged3 || secondToggleRemembered == empty) {
                    secondToggleRemembered = new SelectionToggle(dynamicSelection, 1);
                    composerImpl.updateRememberedValue(secondToggleRemembered);
                }
                HomeDialogs.batchRenameDialog(selected, onReplace, onFirstToggle, (ActionCallback) secondToggleRemembered, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-570368623);
                composerImpl.endGroup(false);
            }
        } else {
            // Nothing forced a run, so the whole screen group is skipped.
            composerImpl.skipToGroupEnd();
        }
        // The update object rebuilds this call from changed alone.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ViewBlockUpdate(changed, 2, this);
        }
    }

    /**
     * Draws the selection action bar over the file list. With a non-null SelectionPreview it draws
     * a fixed bar and returns. Otherwise it gathers the live selection, permissions, favorites and
     * clipboard flags, works out which actions are enabled, and drives the action bar, an optional
     * bottom sheet and, once infoFiles is filled, the selection info sheet. Bit 1 of
     * defaultsChanged (value 2) means data was not supplied, and data is then treated as null.
     */
    public final void renderBody(MessageHost messageHost, SelectionPreview data, UiComposer composer, int changed, int defaultsChanged) {
        // Throws NullPointerException here if messageHost is null, before any group is opened.
        messageHost.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1173511802);
        int dataDefault = defaultsChanged & 2;
        int dirty;
        SelectionPreview state;
        if (dataDefault != 0) {
            // A defaulted data argument gets 0x30, which includes the 'same' bit 16 that the skip
            // test looks at.
            dirty = changed | 0x30;
            state = data;
        } else {
            state = data;
            dirty = changed | (composerImpl.changed(data) ? 32 : 16);
        }
        // The body is skipped only when bit 0 is clear and bits 2, 16 and 128 are all set (2 + 16
        // + 128 = 146). A data value that compares different sets 32 instead of 16 and makes the
        // body run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (dataDefault != 0) {
                state = null;
            }
            Object empty = ComposerDefaults.EMPTY;
            if (state != null) {
                // Static preview: fixed action bar with no-op actions
                composerImpl.startReplaceGroup(943902923);
                // The bar shows the preview's item count.
                int size = state.items.size();
                Object first = composerImpl.rememberedValue();
                if (first == empty) {
                    first = new NoOpAction(4);
                    composerImpl.updateRememberedValue(first);
                }
                ActionCallback action1 = (ActionCallback) first;
                Object second = composerImpl.rememberedValue();
                if (second == empty) {
                    second = new NoOpAction(5);
                    composerImpl.updateRememberedValue(second);
                }
                ActionCallback action2 = (ActionCallback) second;
                Object third = composerImpl.rememberedValue();
                if (third == empty) {
                    third = new NoOpAction(6);
                    composerImpl.updateRememberedValue(third);
                }
                ActionCallback action3 = (ActionCallback) third;
                Object fourth = composerImpl.rememberedValue();
                if (fourth == empty) {
                    fourth = new NoOpAction(7);
                    composerImpl.updateRememberedValue(fourth);
                }
                ActionCallback action4 = (ActionCallback) fourth;
                Object fifth = composerImpl.rememberedValue();
                if (fifth == empty) {
                    fifth = new NoOpAction(8);
                    composerImpl.updateRememberedValue(fifth);
                }
                // The booleans follow the order of the live call below: allSelected false, cut
                // true, copy false, and paste, any-action and create all true. The five callbacks
                // are NoOpAction objects, each made once.
                SelectionActionBar.render(size, false, true, false, true, true, true, action1, action2, action3, action4,
                        (ActionCallback) fifth, null,
                        ComposableLambdas.rememberCachedIcon(-1388280648, new PreviewContent(29, state), composerImpl),
                        composerImpl, 918552576, 3126);
                composerImpl.endGroup(false);
                // The preview returns early, so it ends the restart group and registers its own
                // update. The last RenderBodyUpdate argument differs per exit: 1 here, 2 for the
                // empty-entries exit and 0 at the end.
                ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new RenderBodyUpdate(this, messageHost, state, changed, defaultsChanged, 1);
                    return;
                }
                return;
            }
            // The live path still opens and closes an empty replace group with its own key, so the
            // preview and live branches never share slot positions.
            composerImpl.startReplaceGroup(944995580);
            composerImpl.endGroup(false);
            Object scopeRemembered = composerImpl.rememberedValue();
            if (scopeRemembered == empty) {
                scopeRemembered = AppContextHolder.rememberScope(IoDispatcher.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeRemembered);
            }
            UiScope scope = (UiScope) scopeRemembered;
            ViewModelOwner selectionOwner = ScopeProvider.contextFor(composerImpl);
            boolean selectionKeyChanged = composerImpl.changed(null) | composerImpl.changed(selectionOwner);
            Object selectionRemembered = composerImpl.rememberedValue();
            FileSelectionViewModel selectionVm = (FileSelectionViewModel) (selectionKeyChanged || selectionRemembered == empty
                    ? ProviderHelpers.of(FileSelectionViewModel.class, selectionOwner, null, null, composerImpl) : selectionRemembered);
            // With no entries the method ends its restart group and returns before looking up
            // anything else, so no action bar, sheet or info bar is drawn.
            if (selectionVm.entries.isEmpty()) {
                ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new RenderBodyUpdate(this, messageHost, state, changed, defaultsChanged, 2);
                    return;
                }
                return;
            }
            ViewModelOwner repositoryOwner = ScopeProvider.contextFor(composerImpl);
            boolean repositoryKeyChanged = composerImpl.changed(null) | composerImpl.changed(repositoryOwner);
            Object repositoryRemembered = composerImpl.rememberedValue();
            StorageRepository storageRepository = (StorageRepository) (repositoryKeyChanged || repositoryRemembered == empty
                    ? ProviderHelpers.of(StorageRepository.class, repositoryOwner, null, null, composerImpl) : repositoryRemembered);
            MutableStateValue currentPath = StateStorage.collectAsState(storageRepository.currentPath, composerImpl);
            MutableStateValue cutPending = StateStorage.collectAsState(selectionVm.cutPending, composerImpl);
            MutableStateValue copyPending = StateStorage.collectAsState(selectionVm.copyPending, composerImpl);
            MutableStateValue folderState = StateStorage.collectAsState(storageRepository.currentFolderAlias, composerImpl);
            FolderPermissions permissions = ((FolderState) folderState.getValue()).permissions();
            // Missing permissions are replaced by an all-false set, so every permission-gated
            // action below ends up disabled.
            if (permissions == null) {
                permissions = new FolderPermissions(false, false, false, false, false, false, false, false, 2047);
            }
            boolean canCreate = permissions.canCreate;
            boolean canPaste = permissions.canPaste;
            ViewModelOwner filterOwner = ScopeProvider.contextFor(composerImpl);
            boolean filterKeyChanged = composerImpl.changed(null) | composerImpl.changed(filterOwner);
            Object filterRemembered = composerImpl.rememberedValue();
            FileFilterStore filterStore = (FileFilterStore) (filterKeyChanged || filterRemembered == empty
                    ? ProviderHelpers.of(FileFilterStore.class, filterOwner, null, null, composerImpl) : filterRemembered);
            ViewModelOwner favoriteOwner = ScopeProvider.contextFor(composerImpl);
            boolean favoriteKeyChanged = composerImpl.changed(null) | composerImpl.changed(favoriteOwner);
            Object favoriteRemembered = composerImpl.rememberedValue();
            FileFavoriteStore favoriteStore = (FileFavoriteStore) (favoriteKeyChanged || favoriteRemembered == empty
                    ? ProviderHelpers.of(FileFavoriteStore.class, favoriteOwner, null, null, composerImpl) : favoriteRemembered);
            ViewModelOwner shareOwner = ScopeProvider.contextFor(composerImpl);
            boolean shareKeyChanged = composerImpl.changed(null) | composerImpl.changed(shareOwner);
            Object shareRemembered = composerImpl.rememberedValue();
            EasyShareHost shareHandler = (EasyShareHost) (shareKeyChanged || shareRemembered == empty
                    ? ProviderHelpers.of(EasyShareHost.class, shareOwner, null, null, composerImpl) : shareRemembered);
            PlatformService platformService = PlatformServices.current(PlatformServices.INSTANCE, composerImpl);
            StateValue favoritePaths = StateStorage.collectAsState(favoriteStore.favoritePaths, composerImpl);
            StateValue sortOrder = StateStorage.collectAsState(filterStore.sortOrder, composerImpl);
            // The sheet state is limited to Hidden and Expanded by the set passed in.
            SheetState sheetState = SheetStates.rememberSheetState(
                    ArrayHelpers.setOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4);
            Object sheetOpenRemembered = composerImpl.rememberedValue();
            if (sheetOpenRemembered == empty) {
                sheetOpenRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(sheetOpenRemembered);
            }
            // sheetOpen decides whether the modal sheet is composed at all. It starts false and
            // has no key, so it lasts as long as this composition.
            MutableStateValue sheetOpen = (MutableStateValue) sheetOpenRemembered;
            boolean selectionVmChanged = composerImpl.changed(selectionVm);
            Object selectedRemembered = composerImpl.rememberedValue();
            if (selectionVmChanged || selectedRemembered == empty) {
                // selectedFiles is a derived state built from the selection view model, re-derived
                // only when that view model changes.
                selectedRemembered = DerivedStates.derive(new HomeScreenActionCallable(selectionVm, 7));
                composerImpl.updateRememberedValue(selectedRemembered);
            }
            StateValue selectedFiles = (StateValue) selectedRemembered;
            Object infoFilesRemembered = composerImpl.rememberedValue();
            if (infoFilesRemembered == empty) {
                // infoFiles starts as the empty list, and while it stays empty the info bar at the
                // end is not drawn.
                infoFilesRemembered = StateFactory.mutableStateOf(EmptyListHolder.INSTANCE);
                composerImpl.updateRememberedValue(infoFilesRemembered);
            }
            MutableStateValue infoFiles = (MutableStateValue) infoFilesRemembered;
            // The sheet task is launched with the selection size as its key, so going from 2 to 3
            // selected files gives it a new key. The task object itself is rebuilt when the
            // derived state or the sheet state changes.
            Integer selectionSizeKey = ((List) selectedFiles.getValue()).size();
            boolean sheetKeysChanged = composerImpl.changed(selectedFiles) | composerImpl.changed(sheetState);
            Object sheetTask = composerImpl.rememberedValue();
            if (sheetKeysChanged || sheetTask == empty) {
                sheetTask = new SheetVisibilityTask(sheetState, selectedFiles, sheetOpen, null, 5);
                composerImpl.updateRememberedValue(sheetTask);
            }
            AppContextHolder.launchedEffect(composerImpl, (SuspendBiFunction) sheetTask, selectionSizeKey);
            boolean repositoryChanged = composerImpl.changed(storageRepository);
            Object folderItemsRemembered = composerImpl.rememberedValue();
            if (repositoryChanged || folderItemsRemembered == empty) {
                folderItemsRemembered = DerivedStates.derive(new RepositoryLambda(storageRepository, 25));
                composerImpl.updateRememberedValue(folderItemsRemembered);
            }
            StateValue folderItems = (StateValue) folderItemsRemembered;
            // The sorted list is recomputed only when the folder items list or the sort order
            // value changes; otherwise the earlier result from filterStore.sortFiles is reused.
            List folderItemsValue = (List) folderItems.getValue();
            int sortOrderValue = ((Number) sortOrder.getValue()).intValue();
            boolean sortKeysChanged = composerImpl.changed(folderItemsValue) | composerImpl.changedInt(sortOrderValue);
            Object sortedRemembered = composerImpl.rememberedValue();
            if (sortKeysChanged || sortedRemembered == empty) {
                List items = (List) folderItems.getValue();
                ((Number) sortOrder.getValue()).intValue();
                sortedRemembered = filterStore.sortFiles(items);
                composerImpl.updateRememberedValue(sortedRemembered);
            }
            List sortedItems = (List) sortedRemembered;
            boolean selectionChanged = composerImpl.changed((List) selectedFiles.getValue());
            Object selectedSetRemembered = composerImpl.rememberedValue();
            if (selectionChanged || selectedSetRemembered == empty) {
                // A set copy of the selection, rebuilt when the list changes, serves the
                // containsAll test below.
                selectedSetRemembered = CollectionOps.toMutableSet((List) selectedFiles.getValue());
                composerImpl.updateRememberedValue(selectedSetRemembered);
            }
            Set selectedSet = (Set) selectedSetRemembered;
            boolean allSelected;
            // allSelected needs equal sizes and every sorted item in the set: 3 selected of 3
            // shown gives true, 2 of 3 gives false. An empty folder with nothing selected also
            // gives true, since 0 == 0 and containsAll of an empty list holds.
            if (((List) selectedFiles.getValue()).size() == sortedItems.size() && selectedSet.containsAll(sortedItems)) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            // The first selected entry's protocol is the reference for the share test below; an
            // empty selection leaves it null.
            FileSimpleInfo firstSelected = (FileSimpleInfo) CollectionOps.firstOrNull((List) selectedFiles.getValue());
            SourceType sourceType;
            if (firstSelected != null) {
                sourceType = firstSelected.protocol;
            } else {
                sourceType = null;
            }
            // 0 when every selected file comes from a share, 1 otherwise
            int notAllShared;
            // break mixedSources jumps to notAllShared = 1, and break shareCheck jumps past it.
            // Protocols [Share, Share] give 0; Share first and a different protocol later gives 1;
            // an empty selection gives 1 because sourceType is null.
            shareCheck: {
                mixedSources: {
                    if (sourceType != null) {
                        List selection = (List) selectedFiles.getValue();
                        if (selection == null || !selection.isEmpty()) {
                            Iterator iterator = selection.iterator();
                            while (iterator.hasNext()) {
                                if (((FileSimpleInfo) iterator.next()).protocol != sourceType) {
                                    break mixedSources;
                                }
                            }
                        }
                        if (sourceType == SourceType.Share) {
                            notAllShared = 0;
                            break shareCheck;
                        }
                    }
                }
                notAllShared = 1;
            }
            // Cut and copy need the folder permission and, unless the selection is all shared, no
            // cut or copy already pending. With canCut true and a cut pending, cutEnabled is false
            // for a mixed selection but true for an all-share one.
            boolean cutEnabled = permissions.canCut && (notAllShared == 0 || !isCutPending(cutPending) && !isCopyPending(copyPending));
            boolean copyEnabled = permissions.canCopy && (notAllShared == 0 || !isCutPending(cutPending) && !isCopyPending(copyPending));
            boolean shareEnabled = permissions.canShare;
            boolean renameEnabled = permissions.canRename;
            boolean deleteEnabled = permissions.canDelete;
            boolean archiveEnabled = permissions.canArchive;
            // The six computed flags go into a new FolderPermissions handed to the action bar
            // content; anyActionEnabled is true when at least one of them is.
            FolderPermissions actionPermissions = new FolderPermissions(false, false, false, cutEnabled, copyEnabled,
                    shareEnabled, false, false, renameEnabled, deleteEnabled, archiveEnabled);
            boolean anyActionEnabled = cutEnabled || copyEnabled || shareEnabled || renameEnabled || deleteEnabled || archiveEnabled;
            boolean allFavorites;
            // allFavorites is true only for a non-empty selection whose every path is in
            // favoritePaths. [/a, /b] with favorites {/a, /b, /c} gives true, with {/a} it gives
            // false, and an empty selection gives false.
            favoriteCheck: {
                if (!((List) selectedFiles.getValue()).isEmpty()) {
                    List selection = (List) selectedFiles.getValue();
                    allContained: {
                        if (selection == null || !selection.isEmpty()) {
                            Iterator iterator = selection.iterator();
                            FileSimpleInfo file;
                            do {
                                if (!iterator.hasNext()) {
                                    break allContained;
                                }
                                file = (FileSimpleInfo) iterator.next();
                            } while (((Set) favoritePaths.getValue()).contains(file.path));
                            allFavorites = false;
                            break favoriteCheck;
                        }
                    }
                    allFavorites = true;
                } else {
                    allFavorites = false;
                }
            }
            // The modal sheet is composed only while sheetOpen is true. Its close action takes
            // sheetState before sheetOpen, the reverse of the open action built further down.
            if ((Boolean) sheetOpen.getValue()) {
                composerImpl.startReplaceGroup(948451863);
                boolean sheetActionKeysChanged = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState);
                Object closeRemembered = composerImpl.rememberedValue();
                if (sheetActionKeysChanged || closeRemembered == empty) {
                    closeRemembered = new SheetAction(scope, sheetState, sheetOpen);
                    composerImpl.updateRememberedValue(closeRemembered);
                }
                ModalSheet.show((ActionCallback) closeRemembered, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ComposableLambdas.rememberCachedIcon(1715637623, new SelectionSheetContent(5, selectedFiles, selectionVm), composerImpl),
                        composerImpl, 0, 8186);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(951808636);
                composerImpl.endGroup(false);
            }
            // The cut and copy flags shown are the raw pending states; the permission-based
            // cutEnabled and copyEnabled reach the bar only through actionPermissions.
            int selectionSize = ((List) selectedFiles.getValue()).size();
            boolean cut = isCutPending(cutPending);
            boolean copy = isCopyPending(copyPending);
            // Select-all is rebuilt when either pending state, the view model, allSelected or the
            // sorted list changes, so it holds the list currently shown.
            boolean selectAllKeysChanged = composerImpl.changed(cutPending) | composerImpl.changedInstance(selectionVm)
                    | composerImpl.changed(copyPending) | composerImpl.changedBoolean(allSelected) | composerImpl.changedInstance(sortedItems);
            Object selectAllRemembered = composerImpl.rememberedValue();
            if (selectAllKeysChanged || selectAllRemembered == empty) {
                selectAllRemembered = new SelectAllAction(selectionVm, allSelected, sortedItems, cutPending, copyPending);
                composerImpl.updateRememberedValue(selectAllRemembered);
            }
            ActionCallback onSelectAll = (ActionCallback) selectAllRemembered;
            boolean openSheetKeysChanged = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState);
            Object openSheetRemembered = composerImpl.rememberedValue();
            if (openSheetKeysChanged || openSheetRemembered == empty) {
                openSheetRemembered = new SheetAction(scope, sheetOpen, sheetState);
                composerImpl.updateRememberedValue(openSheetRemembered);
            }
            ActionCallback onOpenSheet = (ActionCallback) openSheetRemembered;
            // The clipboard action captures the scope, repository, view model, current path and
            // both pending states, and is rebuilt when any of them changes.
            boolean clipboardKeysChanged = composerImpl.changedInstance(scope) | composerImpl.changed(cutPending)
                    | composerImpl.changedInstance(storageRepository) | composerImpl.changed(currentPath)
                    | composerImpl.changedInstance(selectionVm) | composerImpl.changed(copyPending);
            Object clipboardRemembered = composerImpl.rememberedValue();
            if (clipboardKeysChanged || clipboardRemembered == empty) {
                clipboardRemembered = new ClipboardAction(scope, storageRepository, selectionVm, cutPending, currentPath, copyPending);
                composerImpl.updateRememberedValue(clipboardRemembered);
            }
            ActionCallback onClipboard = (ActionCallback) clipboardRemembered;
            // Clearing the clipboard only captures the view model and the two pending states.
            boolean clearKeysChanged = composerImpl.changed(cutPending) | composerImpl.changedInstance(selectionVm)
                    | composerImpl.changed(copyPending);
            Object clearRemembered = composerImpl.rememberedValue();
            if (clearKeysChanged || clearRemembered == empty) {
                clearRemembered = new ClearClipboardAction(selectionVm, cutPending, copyPending, 7);
                composerImpl.updateRememberedValue(clearRemembered);
            }
            ActionCallback onClearClipboard = (ActionCallback) clearRemembered;
            boolean selectionVmChanged2 = composerImpl.changedInstance(selectionVm);
            Object lastActionRemembered = composerImpl.rememberedValue();
            if (selectionVmChanged2 || lastActionRemembered == empty) {
                lastActionRemembered = new HomeScreenActionCallable(selectionVm, 6);
                composerImpl.updateRememberedValue(lastActionRemembered);
            }
            // ActionBarContent receives infoFiles along with the services and states it is given.
            // When infoFiles holds a non-empty list, the info bar below is shown.
            SelectionActionBar.render(selectionSize, allSelected, cut, copy, canPaste, anyActionEnabled, canCreate, onSelectAll,
                    onOpenSheet, onClipboard, onClearClipboard, (ActionCallback) lastActionRemembered, null,
                    ComposableLambdas.rememberCachedIcon(1834097565, new ActionBarContent(actionPermissions, allFavorites,
                            selectionVm, selectedFiles, scope, messageHost, storageRepository, favoriteStore, shareHandler,
                            platformService, folderState, infoFiles), composerImpl),
                    composerImpl, 0, 3072);
            // The info bar shows only while infoFiles is non-empty. Its onAction is a StateLambda
            // made once around infoFiles.
            if (!((List) infoFiles.getValue()).isEmpty()) {
                composerImpl.startReplaceGroup(957712400);
                List infoFilesValue = (List) infoFiles.getValue();
                String currentPathValue = (String) currentPath.getValue();
                Object clearInfoRemembered = composerImpl.rememberedValue();
                if (clearInfoRemembered == empty) {
                    clearInfoRemembered = new StateLambda(12, infoFiles);
                    composerImpl.updateRememberedValue(clearInfoRemembered);
                }
                // 225792 is 0x37200. The selectedFiles and currentPath slots are left empty for
                // the composer to compare; bits 0x200 and 0x1000 make storageRepository and
                // filterStore compare by instance; and the onAction slot (0x6000) is filled in, so
                // its check is skipped.
                renderSelectionBar(infoFilesValue, currentPathValue, storageRepository, filterStore,
                        (ActionCallback) clearInfoRemembered, composerImpl, 225792);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(958000700);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RenderBodyUpdate(this, messageHost, state, changed, defaultsChanged, 0);
        }
    }

    /**
     * Draws the bottom bar. ToolbarContent gets onTop, active and count, and a PlaceholderLambda
     * wraps onBottom; both are placed in ButtonBarHost together with the shared
     * HomeComposables.bottomBarContent.
     */
    public final void renderBottomBar(boolean active, int count, ActionCallback onTop, ActionCallback onBottom,
            UiModifier modifier, UiComposer composer, int changed) {
        CachedComposable bottomBarContent = HomeComposables.bottomBarContent;
        // onTop and onBottom must be non-null; getClass throws NullPointerException before the
        // group starts.
        onTop.getClass();
        onBottom.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1680520496);
        // The first four argument slots are always compared here. Unchanged active adds 2, and a
        // changed count adds 32. 0x30000 is always added.
        int dirty = changed | (composerImpl.changedBoolean(active) ? 4 : 2) | (composerImpl.changedInt(count) ? 32 : 16)
                | (composerImpl.changedInstance(onTop) ? 256 : 128) | (composerImpl.changedInstance(onBottom) ? 2048 : 1024) | 0x30000;
        UiModifier usedModifier;
        // Skipped only when bit 0 is clear and each slot carries its 'same' bit: 2 + 16 + 128 +
        // 1024 + 8192 + 65536 = 74898 (0x12492). The 8192 bit is never computed here and comes
        // only from changed, so without it the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            CachedComposable topContent = ComposableLambdas.rememberCachedIcon(1391474806, new ToolbarContent(onTop, active, count), composerImpl);
            CachedComposable bottomContent = ComposableLambdas.rememberCachedIcon(-751313569, new PlaceholderLambda(onBottom, 12), composerImpl);
            // When the body runs it uses EmptyModifier, and that is the modifier the update object
            // stores; the passed modifier is carried forward only on the skip path.
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            ButtonBarHost.render(bottomBarContent, defaultModifier, topContent, bottomContent, 0.0F, null, null, null, composerImpl, 3510, 496);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The update object stores active, count, both callbacks, the modifier chosen above and
        // the original changed bits.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BottomBarUpdate(this, active, count, onTop, onBottom, usedModifier, changed);
        }
    }
}
