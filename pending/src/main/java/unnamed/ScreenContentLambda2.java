/*
 * Renders one row of a list for whichever of six kinds of row the instance was built for: a drawer
 * bookmark, a file favorite, a folder path segment, a share device, a download entry or a sync
 * task. Each constructor stores a fixed variant number and ten dependencies into ten generic
 * fields, and invoke casts them back to that constructor's types, so what a field holds depends on
 * variant. invoke receives an item scope, a Boolean or list index, a composer and an int of flags.
 * It folds scope and index checks into those flags, then either builds the row or calls
 * composer.Y(). To build a row it reuses each callback read back from the composer unless an input
 * check reports a change or the read value is ag1.a, and passes the callbacks to one per-kind item
 * function.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.bookmark.BookmarkManageScreen;
import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Composable item content shared by several list screens; {@code variant} selects which one runs. */
public final class ScreenContentLambda2 implements ComposableLambda4 {
    /**
     * Fixed by the chosen constructor and read once per invoke to pick a branch; shown
     * constructors set 0, 1, 2, 4, 5 or 6, and 6 lands in the default branch because no case names
     * it.
     */
    public final int variant;
    /**
     * The DrawerBookmark itself for variant 0; for every other variant a List that invoke indexes
     * with its second argument.
     */
    public final Object items;
    /**
     * A CoroutineScope in every variant except 2, where it is the List of path segments that
     * invoke cuts at the row's depth.
     */
    public final Object scope;
    /**
     * CacheList of selected ids for variants 0, 1 and 2, EasyShareHost for 4, NetworkStore for 5
     * and DownloadScheduler for 6.
     */
    public final Object selected;
    /**
     * A Notifier in every variant except 2, where it is the SyncRequester whose createDirectory
     * function is handed to the directory row.
     */
    public final Object navigator;
    /**
     * Typed the same in every variant: holds the set of selected ids for variants 5 and 6, feeds
     * the isSelectionActive checks for 0 and 1, and is captured by the callbacks in 2 and 4.
     */
    public final MutableScreenState state;
    /**
     * A MutableScreenState in most variants: its Boolean value is the selection mode for 5 and 6,
     * and it holds the displayed path for 2; variant 1 stores the DeviceConnectionManager here
     * instead.
     */
    public final Object expanded;
    /**
     * A MutableScreenState except in variant 1, which stores the NetworkStore here; in variant 2
     * its value decides picker mode.
     */
    public final Object enabled;
    /**
     * StorageRepository for variants 0, 1 and 5, DeviceConnectionManager for 4, TaskManager for 6,
     * and for 2 the root label String used when the displayed path gives no root.
     */
    public final Object handler;
    /**
     * ScreenNavigator for variants 0, 1, 5 and 6; a MutableScreenState for 4; the ContentPath for
     * 2, whose class picks between the local and the directory row.
     */
    public final Object actions;
    /**
     * PageRepository for 0, FileFavoriteStore for 1, ResolvedList for 2, a MutableScreenState for
     * 4, the ScreenState holding active download ids for 5, and the LinkedHashMap wrapped into
     * StringMapUiState for 6.
     */
    public final Object callbacks;

    /**
     * Bookmark row: items is the single DrawerBookmark rather than a list, which is why branch 0
     * reads it directly and takes a Boolean instead of an index as its second argument.
     */
    public ScreenContentLambda2(DrawerBookmark items, CacheList selected, CoroutineScope scope, StorageRepository handler, ScreenNavigator actions, MutableScreenState state, MutableScreenState expanded, PageRepository callbacks, MutableScreenState enabled, Notifier navigator) {
        variant = 0;
        this.items = items;
        this.selected = selected;
        this.scope = scope;
        this.handler = handler;
        this.actions = actions;
        this.state = state;
        this.expanded = expanded;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.navigator = navigator;
    }

    // kind 3 constructor: see ShareHistoryRow

    public ScreenContentLambda2(List items, EasyShareHost selected, DeviceConnectionManager handler, CoroutineScope scope, Notifier navigator, MutableScreenState state, MutableScreenState expanded, MutableScreenState enabled, MutableScreenState actions, MutableScreenState callbacks) {
        // Share-device row: items lists DeviceEntry values, selected is the EasyShareHost whose
        // maps are looked up by device id, and five MutableScreenState holders are kept for the
        // share callback.
        variant = 4;
        this.items = items;
        this.selected = selected;
        this.handler = handler;
        this.scope = scope;
        this.navigator = navigator;
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.actions = actions;
        this.callbacks = callbacks;
    }

    /**
     * Download row: state and callbacks hold id sets for selection and activity, expanded holds
     * the selection-mode flag, and the stores and notifier are captured by the row's callbacks.
     */
    public ScreenContentLambda2(List items, MutableScreenState state, ScreenNavigator actions, CoroutineScope scope, NetworkStore selected, StorageRepository handler, MutableScreenState expanded, ScreenState callbacks, Notifier navigator, MutableScreenState enabled) {
        variant = 5;
        this.items = items;
        this.state = state;
        this.actions = actions;
        this.scope = scope;
        this.selected = selected;
        this.handler = handler;
        this.expanded = expanded;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    /**
     * Favorite row: expanded and enabled carry the DeviceConnectionManager and NetworkStore rather
     * than state holders, and callbacks carries the FileFavoriteStore.
     */
    public ScreenContentLambda2(List items, CacheList selected, CoroutineScope scope, StorageRepository handler, ScreenNavigator actions, DeviceConnectionManager expanded, NetworkStore enabled, FileFavoriteStore callbacks, MutableScreenState state, Notifier navigator) {
        variant = 1;
        this.items = items;
        this.selected = selected;
        this.scope = scope;
        this.handler = handler;
        this.actions = actions;
        this.expanded = expanded;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.state = state;
        this.navigator = navigator;
    }

    /**
     * Sync-task row: selected is the DownloadScheduler queried per task, callbacks is the
     * LinkedHashMap wrapped for the row, and expanded holds the selection-mode flag.
     */
    public ScreenContentLambda2(List items, DownloadScheduler selected, TaskManager handler, LinkedHashMap callbacks, MutableScreenState state, ScreenNavigator actions, CoroutineScope scope, MutableScreenState expanded, Notifier navigator, MutableScreenState enabled) {
        variant = 6;
        this.items = items;
        this.selected = selected;
        this.handler = handler;
        this.callbacks = callbacks;
        this.state = state;
        this.actions = actions;
        this.scope = scope;
        this.expanded = expanded;
        this.navigator = navigator;
        this.enabled = enabled;
    }

    /**
     * Path-segment row: items lists folder names, scope is the full segment list, handler the root
     * label, actions the ContentPath whose class picks the row style, and navigator the
     * SyncRequester.
     */
    public ScreenContentLambda2(List items, List scope, String handler, ContentPath actions, MutableScreenState state, ResolvedList callbacks, SyncRequester navigator, MutableScreenState expanded, CacheList selected, MutableScreenState enabled) {
        variant = 2;
        this.items = items;
        this.scope = scope;
        this.handler = handler;
        this.actions = actions;
        this.state = state;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.expanded = expanded;
        this.selected = selected;
        this.enabled = enabled;
    }

    /**
     * Takes the row's scope object, a Boolean (variant 0) or list index, the composer and an int
     * of flags, and always returns UnitValue.INSTANCE; a wrong argument type for the active
     * variant fails with ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object receiver, Object second, Object composerArg, Object changedArg) {
        int variant = this.variant;
        MutableScreenState state = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        Object items = this.items;
        // Each value read back from the composer is compared with this marker; a match forces a
        // new callback to be built, exactly as a reported input change does.
        Object empty = ag1.a;
        Object actions = this.actions;
        Object enabled = this.enabled;
        Object callbacks = this.callbacks;
        Object expanded = this.expanded;
        Object navigator = this.navigator;
        Object handler = this.handler;
        Object selected = this.selected;
        Object scope = this.scope;
        // Each case casts the generic fields back to the types its constructor took, so moving a
        // field between constructors means changing the casts in the matching case too.
        switch (variant) {
            case 0:
                {
                    ScreenNavigator screenNavigator = (ScreenNavigator) actions;
                    StorageRepository repository = (StorageRepository) handler;
                    // The receiver and second are cast and then have getClass called, which throws
                    // NullPointerException if either is null; the Boolean's value is never read in
                    // this branch.
                    fh9 itemScope = (fh9) receiver;
                    ((Boolean) second).getClass();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    CacheList selection = (CacheList) selected;
                    DrawerBookmark bookmark = (DrawerBookmark) items;
                    itemScope.getClass();
                    // Only when bits 1 and 2 (mask 6) are both clear is the composer asked about
                    // itemScope: flags 0 becomes 4 if g returns true, otherwise 2; flags already
                    // holding either bit are left as passed.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((l95) rawComposer).g(itemScope) ? 4 : 2;
                    }
                    // Mask 0x83 keeps bits 0, 1 and 7, and the test is false only when they equal
                    // 130 (0x82): flags 0x82 gives false, while 0x84 masks to 0x80 and gives true.
                    boolean shouldCompose = (changedFlags & 0x83) != 130;
                    l95 composer = (l95) rawComposer;
                    // The low bit and the flag above decide between building the row and calling
                    // composer.Y() in the else branch; this case opens no e0 group, so it needs no
                    // closing r(false).
                    if (composer.V(changedFlags & 1, shouldCompose)) {
                        // isSelected checks the selection for the bookmark's id, while
                        // selectionActive comes from the shared state holder and is the same for
                        // every row.
                        boolean isSelected = selection.contains(bookmark.id);
                        boolean selectionActive = BookmarkManageScreen.isSelectionActive(state);
                        boolean bookmarkChanged = composer.i(bookmark);
                        Object toggleRemembered = composer.Q();
                        // Only the bookmark is checked, so the selection and state captured in
                        // SyncEditActions stay those from the first build until the bookmark
                        // itself changes.
                        if (bookmarkChanged || toggleRemembered == empty) {
                            toggleRemembered = new SyncEditActions(bookmark, selection, state, 0);
                            composer.o0(toggleRemembered);
                        }
                        ActionCallback onToggle = (ActionCallback) toggleRemembered;
                        // The open callback is rebuilt when any of bookmark, scope, repository or
                        // navigator changes; the expanded holder, state and selection it also
                        // captures are not part of this check.
                        boolean openInputsChanged = composer.i(bookmark) | composer.i((CoroutineScope) scope) | composer.i(repository) | composer.i(screenNavigator);
                        CoroutineScope coroutineScope = (CoroutineScope) scope;
                        MutableScreenState expandedState = (MutableScreenState) expanded;
                        CacheList selectionList = (CacheList) selected;
                        Object openRemembered = composer.Q();
                        if (openInputsChanged || openRemembered == empty) {
                            MutableScreenState currentState = this.state;
                            openRemembered = new ScreenActionLambda(bookmark, coroutineScope, screenNavigator, expandedState, currentState, selectionList, repository);
                            composer.o0(openRemembered);
                        }
                        ActionCallback onOpen = (ActionCallback) openRemembered;
                        MutableScreenState expandedState2 = (MutableScreenState) expanded;
                        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                        PageRepository pageRepository = (PageRepository) callbacks;
                        MutableScreenState enabledState = (MutableScreenState) enabled;
                        Notifier notifier = (Notifier) navigator;
                        MutableScreenState currentState = this.state;
                        // The row's trailing content is a BookmarkRowContent built fresh on every
                        // pass from the item scope, both state holders, the bookmark, scope, page
                        // repository, enabled holder and notifier, then handed to AppUtils5.N with
                        // a fixed key.
                        ComposeLambda4 content = AppUtils5.N(1006125922, new BookmarkRowContent(itemScope, expandedState2, currentState, bookmark, coroutineScope2, pageRepository, enabledState, notifier), composer);
                        DrawerBookmarkCompanion companion = DrawerBookmark.Companion;
                        // bookmarkItem receives isSelected before selectionActive, then the
                        // toggle, the open callback and the content; the null and the final int
                        // are passed as constants.
                        ComposeChrome.bookmarkItem(bookmark, null, isSelected, selectionActive, onToggle, onOpen, content, composer, 1572864);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    ScreenNavigator screenNavigator = (ScreenNavigator) actions;
                    StorageRepository repository = (StorageRepository) handler;
                    ci6 itemScope = (ci6) receiver;
                    // For every list variant the second argument is the item index, and it is both
                    // checked against the composer and used to pick the list element.
                    int index = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    CacheList selection = (CacheList) selected;
                    FileFavoriteStore favoriteStore = (FileFavoriteStore) callbacks;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    int dirty;
                    // Bits 1 and 2 are filled from the item scope exactly as in branch 0, but into
                    // a separate dirty value so that the next test still reads the flags as
                    // passed.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // Bits 4 and 5 (mask 0x30) are filled the same way from the index: when both
                    // are clear, e(index) decides between 32 and 16; flags with 0x30 already set
                    // are kept.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(index) ? 32 : 16;
                    }
                    // Mask 0x93 keeps bits 0, 1, 4 and 7, and the test is false only for 146
                    // (0x92): dirty 0x92 gives false, while 0x94 masks to 0x90, that is 144, and
                    // gives true.
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(dirty & 1, shouldCompose)) {
                        // List.get throws IndexOutOfBoundsException when the index is outside the
                        // list, so the caller must pass indices within the current list size.
                        FileFavorite favorite = (FileFavorite) ((List) items).get(index);
                        // This e0 group is closed by the r(false) after favoriteItem; both calls
                        // must stay inside the compose branch so they keep pairing.
                        composer.e0(1583802728);
                        boolean isSelected = selection.contains(favorite.id);
                        // The open callback depends on six inputs, including the connection
                        // manager and network store, which this variant keeps in the fields named
                        // expanded and enabled.
                        boolean openInputsChanged = composer.i(favorite) | composer.i(coroutineScope) | composer.i(repository) | composer.i(screenNavigator) | composer.i((DeviceConnectionManager) expanded) | composer.i((NetworkStore) enabled);
                        Object openRemembered = composer.Q();
                        if (openInputsChanged || openRemembered == empty) {
                            CoroutineScope scopeForOpen = (CoroutineScope) scope;
                            CacheList selectionList = (CacheList) selected;
                            Notifier notifier = (Notifier) navigator;
                            DeviceConnectionManager connectionManager = (DeviceConnectionManager) expanded;
                            NetworkStore networkStore = (NetworkStore) enabled;
                            MutableScreenState currentState = this.state;
                            // ScreenActionLambda2 is built with a leading 0 followed by state,
                            // favorite, scope, selection, notifier, connection manager, network
                            // store, repository and navigator, in that order.
                            openRemembered = new ScreenActionLambda2(0, currentState, favorite, scopeForOpen, selectionList, notifier, connectionManager, networkStore, repository, screenNavigator);
                            composer.o0(openRemembered);
                        }
                        ActionCallback onOpen = (ActionCallback) openRemembered;
                        // This callback and the FavoriteItemAction below are checked against the
                        // same three inputs but are separate objects read and stored one after
                        // another, so their order must not change.
                        boolean actionInputsChanged = composer.i(coroutineScope) | composer.i(favoriteStore) | composer.i(favorite);
                        Object actionRemembered = composer.Q();
                        if (actionInputsChanged || actionRemembered == empty) {
                            actionRemembered = new SyncEditActions(coroutineScope, favoriteStore, favorite, 2);
                            composer.o0(actionRemembered);
                        }
                        ActionCallback onAction = (ActionCallback) actionRemembered;
                        boolean itemActionInputsChanged = composer.i(coroutineScope) | composer.i(favoriteStore) | composer.i(favorite);
                        Object itemActionRemembered = composer.Q();
                        if (itemActionInputsChanged || itemActionRemembered == empty) {
                            Notifier notifier = (Notifier) navigator;
                            // The notifier is captured here but is not one of the checked inputs,
                            // so a new notifier reaches this callback only once scope, store or
                            // favorite changes.
                            itemActionRemembered = new FavoriteItemAction(favorite, coroutineScope, notifier, favoriteStore);
                            composer.o0(itemActionRemembered);
                        }
                        ActionCallback onItemAction = (ActionCallback) itemActionRemembered;
                        boolean selectionActive = FavoriteScreen.isSelectionActive(state);
                        boolean favoriteChanged = composer.i(favorite);
                        Object toggleRemembered = composer.Q();
                        // As in branch 0, only the favorite is checked; the selection and state
                        // captured by the toggle stay those from its first build.
                        if (favoriteChanged || toggleRemembered == empty) {
                            toggleRemembered = new SyncEditActions(favorite, selection, state, 3);
                            composer.o0(toggleRemembered);
                        }
                        // favoriteItem takes selectionActive before isSelected, the reverse of the
                        // order bookmarkItem receives them in, so swapping the two here would
                        // compile but show the wrong state.
                        BitSpread.favoriteItem(favorite, onOpen, onAction, onItemAction, selectionActive, isSelected, (ActionCallback) toggleRemembered, composer, 0);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    DualSlot itemScope = (DualSlot) receiver;
                    // The index doubles as a depth: it picks the folder name from items and also
                    // says how many leading segments of the segment list make up this row's target
                    // path.
                    int depth = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    MutableScreenState displayedPath = (MutableScreenState) expanded;
                    List segments = (List) scope;
                    String rootLabel = (String) handler;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(depth) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int skipFlag = dirty & 1;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(skipFlag, shouldCompose)) {
                        String folderName = (String) ((List) items).get(depth);
                        composer.e0(88623061);
                        // The displayed path gives the root; when tab.u0 returns true for that
                        // value, the root label from handler is used instead.
                        String currentRoot = (String) displayedPath.getValue();
                        if (tab.u0(currentRoot)) {
                            currentRoot = rootLabel;
                        }
                        // The target path is built from the root, the label and the first depth
                        // segments: with segments [a, b, c], depth 0 passes an empty list and
                        // depth 2 passes [a, b]; subList throws when depth exceeds the segment
                        // count.
                        String targetPath = FilePickerKt.resolvePath(currentRoot, rootLabel, segments.subList(0, depth));
                        // The ContentPath's class alone picks the branch: a LocalPathRoot gets the
                        // plain clickable segment, anything else gets the directory row with
                        // picker and create-directory support.
                        boolean isLocal = (ContentPath) actions instanceof LocalPathRoot;
                        MutableScreenState currentState = this.state;
                        if (isLocal) {
                            // Each inner e0 has its own key and is closed by an r(false) at the
                            // end of its branch; the outer group opened after the folder name is
                            // closed once more after both branches.
                            composer.e0(88806549);
                            eo9 shape = RoundedCornerShapeKt.a(25.0F);
                            boolean pathChanged = composer.g(currentRoot) | composer.i(segments);
                            // The depth term first computes (dirty & 0x70) ^ 0x30: for bits 0 this
                            // is 48, above 32, so e(depth) is asked; for 0x20 it is 16 and the
                            // second test (dirty & 0x30) == 32 gives true; for 0x10 both tests
                            // give false.
                            boolean inputsChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.e(depth) || (dirty & 0x30) == 32) | pathChanged | composer.g(rootLabel)
                                    | composer.g(currentState);
                            Object clickRemembered = composer.Q();
                            if (inputsChanged || clickRemembered == empty) {
                                String label = (String) handler;
                                CacheList selectionList = (CacheList) selected;
                                // Both branches build PathSegmentClickAction from the same values
                                // and differ only in the trailing 0 here and 1 in the directory
                                // branch.
                                clickRemembered = new PathSegmentClickAction(currentRoot, segments, depth, label, currentState, selectionList, displayedPath, 0);
                                composer.o0(clickRemembered);
                            }
                            // The segment label is SegmentLabelContent built with the folder name
                            // and 1, and the shape from RoundedCornerShapeKt with 25.0F is passed
                            // alongside; the remaining nulls, falses and ints are constants.
                            x11.f(false, (ActionCallback) clickRemembered, AppUtils5.N(-362645621, new SegmentLabelContent(folderName, 1), composer), null, false, null, null, shape,
                                    null, null, null, null, null, composer, 390, 6, 15224);
                            composer.r(false);
                        } else {
                            composer.e0(89335161);
                            // Picker mode is read from the holder stored in enabled, and the
                            // resolved entries and the requester's createDirectory function are
                            // passed straight to the directory row.
                            boolean pickerMode = FilePickerKt.isPickerMode((MutableScreenState) enabled);
                            List entries = ((ResolvedList) callbacks).entries;
                            SuspendFunction2 createDirectory = ((SyncRequester) navigator).createDirectory;
                            // Same inputs as the local branch, listed in a different order; both
                            // include the depth term so a row moved to another depth builds a
                            // fresh click callback.
                            boolean inputsChanged = composer.g(currentRoot) | composer.i(segments)
                                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.e(depth) || (dirty & 0x30) == 32) | composer.g(rootLabel) | composer.g(currentState);
                            Object clickRemembered = composer.Q();
                            if (inputsChanged || clickRemembered == empty) {
                                String label = (String) handler;
                                CacheList selectionList = (CacheList) selected;
                                clickRemembered = new PathSegmentClickAction(currentRoot, segments, depth, label, currentState, selectionList, displayedPath, 1);
                                composer.o0(clickRemembered);
                            }
                            ActionCallback onClick = (ActionCallback) clickRemembered;
                            boolean stateChanged = composer.g(currentState);
                            Object pathRemembered = composer.Q();
                            if (stateChanged || pathRemembered == empty) {
                                CacheList selectionList = (CacheList) selected;
                                // The path transformer is rebuilt only when currentState changes;
                                // the selection and displayed path it captures are taken from its
                                // first build.
                                pathRemembered = new DirectoryPathAction(currentState, selectionList, displayedPath);
                                composer.o0(pathRemembered);
                            }
                            // directoryItem receives the folder name, the computed target path,
                            // picker mode, entries, createDirectory, the click callback and the
                            // transformer, in that order.
                            DirectoryRowViews.directoryItem(folderName, targetPath, pickerMode, entries, createDirectory, onClick, (Transformer) pathRemembered, composer, 0);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // kind 3: see ShareHistoryRow
            case 4:
                {
                    ci6 itemScope = (ci6) receiver;
                    int index = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    DeviceConnectionManager connectionManager = (DeviceConnectionManager) handler;
                    EasyShareHost shareManager = (EasyShareHost) selected;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(dirty & 1, shouldCompose)) {
                        // The device is taken from the list by index, and its id then keys both
                        // lookups on the share host below.
                        DeviceEntry device = (DeviceEntry) ((List) items).get(index);
                        composer.e0(1860352258);
                        // Share state and remote directory come from the host's deviceStates and
                        // remoteDirectories by device id, read afresh on every pass rather than
                        // captured in a callback.
                        DeviceShareState shareState = (DeviceShareState) shareManager.deviceStates.get(device.id);
                        String remoteDir = (String) shareManager.remoteDirectories.get(device.id);
                        // The select callback depends only on the connection manager and the
                        // device; DispatchTask3 is built with a leading 14 and those two values.
                        boolean selectInputsChanged = composer.i(connectionManager) | composer.i(device);
                        Object selectRemembered = composer.Q();
                        if (selectInputsChanged || selectRemembered == empty) {
                            selectRemembered = new DispatchTask3(14, connectionManager, device);
                            composer.o0(selectRemembered);
                        }
                        ActionCallback onSelect = (ActionCallback) selectRemembered;
                        // The share callback is rebuilt when host, device, scope or connection
                        // manager changes; the notifier and all five state holders it captures are
                        // not part of this check.
                        boolean shareInputsChanged = composer.i(shareManager) | composer.i(device) | composer.i((CoroutineScope) scope) | composer.i(connectionManager);
                        Object shareRemembered = composer.Q();
                        if (shareInputsChanged || shareRemembered == empty) {
                            CoroutineScope coroutineScope = (CoroutineScope) scope;
                            Notifier notifier = (Notifier) navigator;
                            MutableScreenState expandedState = (MutableScreenState) expanded;
                            MutableScreenState enabledState = (MutableScreenState) enabled;
                            MutableScreenState actionsState = (MutableScreenState) actions;
                            MutableScreenState callbacksState = (MutableScreenState) callbacks;
                            MutableScreenState currentState = this.state;
                            shareRemembered = new FileShareStateLoader(shareManager, device, coroutineScope, connectionManager, notifier, currentState, expandedState, enabledState, actionsState, callbacksState);
                            composer.o0(shareRemembered);
                        }
                        ActionCallback onShare = (ActionCallback) shareRemembered;
                        DeviceEntryCompanion companion = DeviceEntry.Companion;
                        // deviceItem gets the device, its looked-up state and directory, then the
                        // select and share callbacks; the null, three falses, 8 and 480 are passed
                        // as constants.
                        JobUtils.deviceItem(device, shareState, remoteDir, onSelect, onShare, null, false, false, false, composer, 8, 480);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    ci6 itemScope = (ci6) receiver;
                    int index = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Notifier notifier = (Notifier) navigator;
                    ScreenNavigator screenNavigator = (ScreenNavigator) actions;
                    StorageRepository repository = (StorageRepository) handler;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    NetworkStore networkStore = (NetworkStore) selected;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(dirty & 1, shouldCompose)) {
                        // The entry is taken from the list by index; its id is looked up in two
                        // separate sets, the selection in state and the active set in callbacks.
                        DownloadEntry entry = (DownloadEntry) ((List) items).get(index);
                        composer.e0(-977276849);
                        boolean isSelected = ((Set) state.getValue()).contains(entry.id);
                        // The selection-mode value is unboxed from Boolean, which throws
                        // NullPointerException if the holder contains null.
                        boolean selectionMode = (Boolean) ((MutableScreenState) expanded).getValue();
                        // The toggle is rebuilt when the state holder or the entry changes;
                        // DispatchTask3 with 19 and the open callback with 20 each get their own
                        // remembered slot.
                        boolean toggleInputsChanged = composer.g(state) | composer.i(entry);
                        Object toggleRemembered = composer.Q();
                        if (toggleInputsChanged || toggleRemembered == empty) {
                            toggleRemembered = new DispatchTask3(19, entry, state);
                            composer.o0(toggleRemembered);
                        }
                        ActionCallback onToggle = (ActionCallback) toggleRemembered;
                        boolean isActive = ((Set) ((ScreenState) callbacks).getValue()).contains(entry.id);
                        boolean openInputsChanged = composer.i(screenNavigator) | composer.i(entry);
                        Object openRemembered = composer.Q();
                        if (openInputsChanged || openRemembered == empty) {
                            openRemembered = new DispatchTask3(20, screenNavigator, entry);
                            composer.o0(openRemembered);
                        }
                        ActionCallback onOpen = (ActionCallback) openRemembered;
                        boolean firstActionChanged = composer.i(coroutineScope) | composer.i(entry) | composer.i(networkStore);
                        Object firstActionRemembered = composer.Q();
                        if (firstActionChanged || firstActionRemembered == empty) {
                            // Two DownloadEntryAction callbacks are built from the same four
                            // values in different argument orders; the first and last callbacks of
                            // this row come from these constructors, and the notifier is captured
                            // without being checked.
                            firstActionRemembered = new DownloadEntryAction(coroutineScope, entry, networkStore, notifier);
                            composer.o0(firstActionRemembered);
                        }
                        ActionCallback onFirstAction = (ActionCallback) firstActionRemembered;
                        boolean handlerInputsChanged = composer.i(coroutineScope) | composer.i(entry) | composer.i(networkStore) | composer.i(repository);
                        Object handlerRemembered = composer.Q();
                        if (handlerInputsChanged || handlerRemembered == empty) {
                            CoroutineScope scopeForHandler = (CoroutineScope) scope;
                            Notifier notifierForHandler = (Notifier) navigator;
                            NetworkStore storeForHandler = (NetworkStore) selected;
                            StorageRepository repositoryForHandler = (StorageRepository) handler;
                            // DownloadEntryHandler is built with scope, notifier, entry, store,
                            // repository and a trailing 3; its check covers scope, entry, store
                            // and repository.
                            handlerRemembered = new DownloadEntryHandler(scopeForHandler, notifierForHandler, entry, storeForHandler, repositoryForHandler, 3);
                            composer.o0(handlerRemembered);
                        }
                        ActionCallback onHandle = (ActionCallback) handlerRemembered;
                        boolean screenActionChanged = composer.i(entry) | composer.i(coroutineScope) | composer.i(networkStore) | composer.i(repository);
                        Object screenActionRemembered = composer.Q();
                        if (screenActionChanged || screenActionRemembered == empty) {
                            CoroutineScope scopeForAction = (CoroutineScope) scope;
                            ScreenState activeState = (ScreenState) callbacks;
                            Notifier notifierForAction = (Notifier) navigator;
                            NetworkStore storeForAction = (NetworkStore) selected;
                            StorageRepository repositoryForAction = (StorageRepository) handler;
                            MutableScreenState enabledState = (MutableScreenState) enabled;
                            // This ScreenActionLambda also captures the active-id state and the
                            // enabled holder, neither of which is in its check.
                            screenActionRemembered = new ScreenActionLambda(entry, scopeForAction, activeState, notifierForAction, storeForAction, repositoryForAction, enabledState);
                            composer.o0(screenActionRemembered);
                        }
                        ActionCallback onScreenAction = (ActionCallback) screenActionRemembered;
                        boolean storageActionChanged = composer.i(networkStore) | composer.i(repository) | composer.i(entry);
                        Object storageActionRemembered = composer.Q();
                        if (storageActionChanged || storageActionRemembered == empty) {
                            // The two SyncEditActions here differ in the third captured value, the
                            // repository or the scope, and in the trailing 11 or 12 they are built
                            // with.
                            storageActionRemembered = new SyncEditActions(entry, networkStore, repository, 11);
                            composer.o0(storageActionRemembered);
                        }
                        ActionCallback onStorageAction = (ActionCallback) storageActionRemembered;
                        boolean networkActionChanged = composer.i(coroutineScope) | composer.i(networkStore) | composer.i(entry);
                        Object networkActionRemembered = composer.Q();
                        if (networkActionChanged || networkActionRemembered == empty) {
                            networkActionRemembered = new SyncEditActions(entry, coroutineScope, networkStore, 12);
                            composer.o0(networkActionRemembered);
                        }
                        ActionCallback onNetworkAction = (ActionCallback) networkActionRemembered;
                        boolean lastActionChanged = composer.i(entry) | composer.i(coroutineScope) | composer.i(networkStore);
                        Object lastActionRemembered = composer.Q();
                        if (lastActionChanged || lastActionRemembered == empty) {
                            lastActionRemembered = new DownloadEntryAction(entry, coroutineScope, networkStore, notifier);
                            composer.o0(lastActionRemembered);
                        }
                        // downloadItem receives the entry, selection flags and active flag, then
                        // nine callbacks in a fixed order; the callbacks are all ActionCallback,
                        // so swapping two of them still compiles.
                        DownloadItems.downloadItem(entry, isSelected, selectionMode, onToggle, isActive, onOpen, onFirstAction, onHandle, onScreenAction, onStorageAction, onNetworkAction, (ActionCallback) lastActionRemembered, composer, 8, 0);
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    ci6 itemScope = (ci6) receiver;
                    int index = ((Number) second).intValue();
                    dg1 rawComposer = (dg1) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    TaskManager taskManager = (TaskManager) handler;
                    Notifier notifier = (Notifier) navigator;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ScreenNavigator screenNavigator = (ScreenNavigator) actions;
                    DownloadScheduler scheduler = (DownloadScheduler) selected;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (((l95) rawComposer).g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= ((l95) rawComposer).e(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (dirty & 0x93) != 146;
                    int skipFlag = dirty & 1;
                    l95 composer = (l95) rawComposer;
                    if (composer.V(skipFlag, shouldCompose)) {
                        // Each pass reads the task by index and then asks the scheduler for its
                        // activity, sync info and changed files keyed by the task id.
                        SyncTask task = (SyncTask) ((List) items).get(index);
                        composer.e0(1658503668);
                        boolean isActive = scheduler.isActive(task);
                        long taskId = task.id;
                        boolean isRunning;
                        // isRunning holds only when the scheduler reports the task active and its
                        // status is Running: an active Paused task or an inactive Running task
                        // both give false.
                        if (isActive && task.status == SyncRunStatus.Running) {
                            isRunning = true;
                        } else {
                            isRunning = false;
                        }
                        boolean progressInputsChanged = composer.i(scheduler) | composer.i(task) | composer.i(taskManager);
                        Object progressRemembered = composer.Q();
                        if (progressInputsChanged || progressRemembered == empty) {
                            // The progress callback captures scheduler, task and task manager and
                            // is rebuilt when any of them changes; it is passed with the id and
                            // isRunning to rememberProgress.
                            progressRemembered = new SyncEditActions(scheduler, task, taskManager, 14);
                            composer.o0(progressRemembered);
                        }
                        ProgressTask progress = AppUtils.rememberProgress(taskId, isRunning, (ActionCallback) progressRemembered, composer);
                        LinkedHashMap speedMap = (LinkedHashMap) callbacks;
                        // A new StringMapUiState wraps the same LinkedHashMap on every pass, so
                        // the map the constructor received is what the row reads.
                        StringMapUiState speedState = new StringMapUiState(speedMap);
                        ScreenState selectionModeState = (MutableScreenState) expanded;
                        SyncManageScreen screen = SyncManageScreen.INSTANCE;
                        boolean selectionMode = (Boolean) selectionModeState.getValue();
                        // The primitive taskId is boxed to Long for the set lookup and for the
                        // filesByTask lookup, so those collections need Long keys to match.
                        boolean isSelected = ((Set) state.getValue()).contains(taskId);
                        TaskSyncInfo syncInfo = FilterUtils.syncInfo(scheduler, taskId);
                        Set changedFiles = (Set) scheduler.getState().filesByTask.get(taskId);
                        boolean toggleInputsChanged = composer.g(state) | composer.i(task);
                        Object toggleRemembered = composer.Q();
                        if (toggleInputsChanged || toggleRemembered == empty) {
                            // DispatchTask3 is built here with 22 and later with 23; the two are
                            // stored in separate slots and checked against different inputs.
                            toggleRemembered = new DispatchTask3(22, task, state);
                            composer.o0(toggleRemembered);
                        }
                        ActionCallback onToggle = (ActionCallback) toggleRemembered;
                        boolean editInputsChanged = composer.i(screenNavigator) | composer.i(task);
                        Object editRemembered = composer.Q();
                        if (editInputsChanged || editRemembered == empty) {
                            // Four SyncRunNavigationAction callbacks capture the same navigator
                            // and task and differ only in the trailing 0 to 3; each is rebuilt
                            // when navigator or task changes.
                            editRemembered = new SyncRunNavigationAction(screenNavigator, task, 2);
                            composer.o0(editRemembered);
                        }
                        ActionCallback onEdit = (ActionCallback) editRemembered;
                        boolean historyInputsChanged = composer.i(screenNavigator) | composer.i(task);
                        Object historyRemembered = composer.Q();
                        if (historyInputsChanged || historyRemembered == empty) {
                            historyRemembered = new SyncRunNavigationAction(screenNavigator, task, 3);
                            composer.o0(historyRemembered);
                        }
                        ActionCallback onHistory = (ActionCallback) historyRemembered;
                        boolean runInputsChanged = composer.i(scheduler) | composer.i(task) | composer.i(screenNavigator) | composer.i(coroutineScope);
                        Object runRemembered = composer.Q();
                        if (runInputsChanged || runRemembered == empty) {
                            CoroutineScope scopeForRun = (CoroutineScope) scope;
                            Notifier notifierForRun = (Notifier) navigator;
                            MutableScreenState enabledState = (MutableScreenState) enabled;
                            // The run callback captures the enabled holder and notifier as well,
                            // but its check covers only scheduler, task, navigator and scope.
                            runRemembered = new SyncTaskRunAction(scheduler, task, screenNavigator, scopeForRun, notifierForRun, enabledState);
                            composer.o0(runRemembered);
                        }
                        ActionCallback onRun = (ActionCallback) runRemembered;
                        boolean firstTaskActionChanged = composer.i(task) | composer.i(scheduler) | composer.i(coroutineScope);
                        Object firstTaskActionRemembered = composer.Q();
                        if (firstTaskActionChanged || firstTaskActionRemembered == empty) {
                            // Three SyncTaskAction callbacks are built from the same scope, task,
                            // scheduler and notifier in three argument orders; each checks its own
                            // subset of inputs.
                            firstTaskActionRemembered = new SyncTaskAction(task, scheduler, coroutineScope, notifier);
                            composer.o0(firstTaskActionRemembered);
                        }
                        ActionCallback onFirstTaskAction = (ActionCallback) firstTaskActionRemembered;
                        boolean navigationActionChanged = composer.i(screenNavigator) | composer.i(task) | composer.i(scheduler);
                        Object navigationActionRemembered = composer.Q();
                        if (navigationActionChanged || navigationActionRemembered == empty) {
                            navigationActionRemembered = new SyncEditActions(screenNavigator, task, scheduler, 13);
                            composer.o0(navigationActionRemembered);
                        }
                        ActionCallback onNavigationAction = (ActionCallback) navigationActionRemembered;
                        boolean secondTaskActionChanged = composer.i(scheduler) | composer.i(task) | composer.i(coroutineScope);
                        Object secondTaskActionRemembered = composer.Q();
                        if (secondTaskActionChanged || secondTaskActionRemembered == empty) {
                            secondTaskActionRemembered = new SyncTaskAction(scheduler, task, coroutineScope, notifier);
                            composer.o0(secondTaskActionRemembered);
                        }
                        ActionCallback onSecondTaskAction = (ActionCallback) secondTaskActionRemembered;
                        boolean thirdTaskActionChanged = composer.i(coroutineScope) | composer.i(task) | composer.i(scheduler);
                        Object thirdTaskActionRemembered = composer.Q();
                        if (thirdTaskActionChanged || thirdTaskActionRemembered == empty) {
                            thirdTaskActionRemembered = new SyncTaskAction(coroutineScope, notifier, task, scheduler);
                            composer.o0(thirdTaskActionRemembered);
                        }
                        ActionCallback onThirdTaskAction = (ActionCallback) thirdTaskActionRemembered;
                        boolean schedulerActionChanged = composer.i(scheduler) | composer.i(task);
                        Object schedulerActionRemembered = composer.Q();
                        if (schedulerActionChanged || schedulerActionRemembered == empty) {
                            schedulerActionRemembered = new DispatchTask3(23, scheduler, task);
                            composer.o0(schedulerActionRemembered);
                        }
                        ActionCallback onSchedulerAction = (ActionCallback) schedulerActionRemembered;
                        boolean firstNavigationChanged = composer.i(screenNavigator) | composer.i(task);
                        Object firstNavigationRemembered = composer.Q();
                        if (firstNavigationChanged || firstNavigationRemembered == empty) {
                            firstNavigationRemembered = new SyncRunNavigationAction(screenNavigator, task, 0);
                            composer.o0(firstNavigationRemembered);
                        }
                        ActionCallback onFirstNavigation = (ActionCallback) firstNavigationRemembered;
                        boolean secondNavigationChanged = composer.i(screenNavigator) | composer.i(task);
                        Object secondNavigationRemembered = composer.Q();
                        if (secondNavigationChanged || secondNavigationRemembered == empty) {
                            secondNavigationRemembered = new SyncRunNavigationAction(screenNavigator, task, 1);
                            composer.o0(secondNavigationRemembered);
                        }
                        ActionCallback onSecondNavigation = (ActionCallback) secondNavigationRemembered;
                        SyncTaskCompanion companion = SyncTask.Companion;
                        // syncTaskItem receives nineteen values plus the composer and 0; several
                        // neighbours share the ActionCallback type, so the argument order here
                        // must match its parameter list exactly.
                        SyncTaskViews.syncTaskItem(task, isActive, speedState, selectionMode, isSelected, onToggle, onEdit, onHistory, onRun, onFirstTaskAction, onNavigationAction, onSecondTaskAction, onThirdTaskAction, syncInfo, changedFiles, onSchedulerAction, onFirstNavigation,
                                onSecondNavigation, progress, composer, 0);
                        // Closes the e0 group opened after the task is read; the else branch calls
                        // Y without opening or closing a group.
                        composer.r(false);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
