/*
 * Renders one file-list row inside a lazy list. From the item scope, index and change bits it
 * looks up the ListItem and works out its highlight, its copy and delete membership and its
 * transfer kind. It then builds remembered callbacks that are rebuilt only when their inputs
 * change. Finally it draws either a card, when state holds true, or a row through BitSpread,
 * wiring in the click handlers, share content and selection modifier. All collaborators are
 * captured in constructor fields. The SessionToken and MutableScreenState fields are read during
 * composition, so a change to them recomposes the row.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ItemRowContent implements QuadFunction {
    public final List items;
    public final SessionToken selectionState;
    /**
     * Keys of items marked for copy or move; membership feeds the transfer kind and blocks the
     * transfer and pick clicks.
     */
    public final Set copyKeys;
    /**
     * Keys of items marked for deletion; membership always yields TransferKind.Delete.
     */
    public final Set deleteKeys;
    public final NodeAccess diffOps;
    /**
     * When true, an item cannot be clicked into a transfer.
     */
    public final boolean readOnly;
    public final ScreenNavigator navigator;
    public final MutableScreenState pendingState;
    public final FileSelectionViewModel viewModel;
    public final boolean multiSelect;
    public final WorkScope scope;
    public final NetworkStateStore errorHandler;
    public final StorageRepository repository;
    public final Notifier notifier;
    public final ResourceLoader preferences;
    public final SessionToken pre;
    public final SessionToken tryCount;
    public final NetworkStore retryExecutor;
    public final FileFavoriteStore favoriteStore;
    public final EasyShareHost adapter;
    public final MutableScreenState screenState;
    public final SessionToken currentNodeState;
    public final MutableScreenState mocks;
    public final MutableScreenState state;

    public ItemRowContent(final List items, final SessionToken selectionState, final Set copyKeys, final Set deleteKeys, final NodeAccess diffOps, final boolean readOnly, final ScreenNavigator navigator, final MutableScreenState pendingState, final FileSelectionViewModel viewModel, final boolean multiSelect, final WorkScope scope, final NetworkStateStore errorHandler, final StorageRepository repository, final Notifier notifier, final ResourceLoader preferences, final SessionToken pre, final SessionToken tryCount, final NetworkStore retryExecutor, final FileFavoriteStore favoriteStore, final EasyShareHost adapter, final MutableScreenState screenState, final SessionToken currentNodeState, final MutableScreenState mocks, final MutableScreenState state) {
        this.items = items;
        this.selectionState = selectionState;
        this.copyKeys = copyKeys;
        this.deleteKeys = deleteKeys;
        this.diffOps = diffOps;
        this.readOnly = readOnly;
        this.navigator = navigator;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.multiSelect = multiSelect;
        this.scope = scope;
        this.errorHandler = errorHandler;
        this.repository = repository;
        this.notifier = notifier;
        this.preferences = preferences;
        this.pre = pre;
        this.tryCount = tryCount;
        this.retryExecutor = retryExecutor;
        this.favoriteStore = favoriteStore;
        this.adapter = adapter;
        this.screenState = screenState;
        this.currentNodeState = currentNodeState;
        this.mocks = mocks;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object indexArg, final Object composerArg, final Object changedArg) {
        final ItemScope itemScope = (ItemScope)o;
        final int intValue = ((Number)indexArg).intValue();
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        int n;
        // Bits 0x6 of changed describe itemScope. When they are 0, the composer compares the scope
        // itself, giving 4 if it changed and 2 if not. For example, changed = 0 with an unchanged
        // scope gives n = 2.
        if ((changed & 0x6) == 0x0) {
            n = (((ComposerImpl)composer).g(itemScope) ? 4 : 2) | changed;
        }
        else {
            n = changed;
        }
        // Bits 0x30 do the same for the index: 32 when it changed, 16 when it did not.
        if ((changed & 0x30) == 0x0) {
            n |= ((ComposerImpl)composer).e(intValue) ? 32 : 16;
        }
        // The body runs unless the masked bits equal 0x92 and the composer agrees to skip; in that
        // case Y skips the row. n = 0x12 masks to 0x12, which is not 0x92, so the body still runs.
        if (((ComposerImpl)composer).V(n & 0x1, (n & 0x93) != 0x92)) {
            // intValue must be a valid index into items, or get throws. The group opened below is
            // closed by the last r(false) in this branch.
            final ListItem listItem = (ListItem)this.items.get(intValue);
            ((ComposerImpl)composer).e0(-1259726153);
            final FileSimpleInfo file = listItem.file;
            final IndexMatcher indexMatcher = (IndexMatcher)this.selectionState.getValue();
            // A null matcher means the row is never highlighted.
            final boolean highlighted = indexMatcher != null && indexMatcher.matches(intValue);
            final String key = listItem.key;
            final boolean contains = this.copyKeys.contains(key);
            final boolean contains2 = this.deleteKeys.contains(key);
            final SessionToken tryCount = this.tryCount;
            final SessionToken pre = this.pre;
            ComposableContent wrappedContent = null;
            TransferKind transferKind;
            // Delete takes priority, so a key in both sets shows as Delete. Copy is tested before
            // Move, so when pre and tryCount are both true a copy-set item shows Copy. A copy-set
            // item with neither flag set gets no transfer kind.
            if (contains2) {
                transferKind = TransferKind.Delete;
            }
            else if (contains && ColorUtils.unboxBooleanState(pre)) {
                transferKind = TransferKind.Copy;
            }
            else if (contains && ColorUtils.unboxBooleanValue(tryCount)) {
                transferKind = TransferKind.Move;
            }
            else {
                transferKind = null;
            }
            final boolean unboxBooleanState = ColorUtils.unboxBooleanState(pre);
            final boolean unboxBooleanValue = ColorUtils.unboxBooleanValue(tryCount);
            final boolean hasNavigator = this.navigator != null;
            final NodeAccess diffOps = this.diffOps;
            final MutableScreenState pendingState = this.pendingState;
            final Object empty = ComposerCompanion.empty;
            ActionCallback onClick;
            // The row gets a click handler only when one of the enabled actions applies to it
            resolveClick: {
                // A click handler exists if open, preview, rename or details is enabled, if
                // navigation is enabled with a navigator, or if selection is enabled for a
                // non-directory with a navigator. Otherwise b3 and b4 decide. Example: every flag
                // off, pickFiles on, origin Share, key not in copyKeys: notShared is false, so b4
                // is true and a handler is still built.
                if (!diffOps.openEnabled && !diffOps.previewEnabled && !diffOps.renameEnabled && !diffOps.detailsEnabled && (!diffOps.navigationEnabled || !hasNavigator) && (!diffOps.selectionEnabled || file.isDirectory || !hasNavigator)) {
                    final boolean notShared = file.origin != EntryOrigin.Share;
                    // Transfer click: the item is not shared, a copy or move mode is active, the
                    // item is not already marked, and the row is not read-only.
                    final boolean b3 = diffOps.transferEnabled && notShared && (unboxBooleanState || unboxBooleanValue) && !contains && !this.readOnly;
                    // Pick click: picking files or folders, no transfer mode applies to this item,
                    // and the item is not marked.
                    final boolean b4 = (diffOps.pickFiles || diffOps.pickFolders) && !(notShared && (unboxBooleanState || unboxBooleanValue)) && !contains;
                    if (!b3 && !b4) {
                        ((ComposerImpl)composer).e0(-1258928214);
                        ((ComposerImpl)composer).r(false);
                        // Even the no-handler branch opens and closes its own group, so each
                        // branch leaves a distinct group in the slot table.
                        onClick = null;
                        break resolveClick;
                    }
                }
                ((ComposerImpl)composer).e0(-1259000630);
                // The DispatchTask3 is rebuilt only when pendingState or key changed, or when the
                // slot is empty on first composition; otherwise the stored instance is reused.
                final boolean g = ((ComposerImpl)composer).g(pendingState) | ((ComposerImpl)composer).g(key);
                Object q0 = ((ComposerImpl)composer).Q();
                if (g || q0 == empty) {
                    q0 = new DispatchTask3(12, key, pendingState);
                    ((ComposerImpl)composer).o0(q0);
                }
                onClick = (ActionCallback)q0;
                ((ComposerImpl)composer).r(false);
            }
            // Only the row whose key equals the pending key shows share content.
            final boolean nullSafeEquals = Equality.nullSafeEquals((String)pendingState.getValue(), key);
            final FileSelectionViewModel viewModel = this.viewModel;
            // SyncEditActions is rebuilt when viewModel, key or file change.
            final boolean i = ((ComposerImpl)composer).i(viewModel) | ((ComposerImpl)composer).g(key) | ((ComposerImpl)composer).i(file);
            Object q2 = ((ComposerImpl)composer).Q();
            if (i || q2 == empty) {
                q2 = new SyncEditActions(viewModel, file, key, 8);
                ((ComposerImpl)composer).o0(q2);
            }
            final ActionCallback actionCallback = (ActionCallback)q2;
            final boolean multiSelect = this.multiSelect;
            // actionCallback is part of this check, so a rebuilt SyncEditActions also forces a new
            // ItemClickHandler, as does any change to multiSelect, file, scope, errorHandler,
            // repository or viewModel.
            final boolean h = ((ComposerImpl)composer).h(multiSelect) | ((ComposerImpl)composer).i(file) | ((ComposerImpl)composer).g(actionCallback);
            final WorkScope scope = this.scope;
            final boolean i4 = h | ((ComposerImpl)composer).i(scope);
            final boolean i5 = ((ComposerImpl)composer).i(this.errorHandler) | i4;
            final StorageRepository repository = this.repository;
            final boolean i6 = i5 | ((ComposerImpl)composer).i(repository) | ((ComposerImpl)composer).i(viewModel);
            Object q3 = ((ComposerImpl)composer).Q();
            if (i6 || q3 == empty) {
                q3 = new ItemClickHandler(this.multiSelect, file, actionCallback, this.scope, this.errorHandler, repository, viewModel);
                ((ComposerImpl)composer).o0(q3);
            }
            final ActionCallback clickHandler = (ActionCallback)q3;
            // DeferredAction depends on scope, notifier, file, viewModel and repository, and is
            // passed only to the share content.
            final boolean i7 = ((ComposerImpl)composer).i(scope) | ((ComposerImpl)composer).g(this.notifier) | ((ComposerImpl)composer).i(file) | ((ComposerImpl)composer).i(viewModel) | ((ComposerImpl)composer).i(repository);
            Object q4 = ((ComposerImpl)composer).Q();
            if (i7 || q4 == empty) {
                q4 = new DeferredAction(this.scope, this.notifier, file, viewModel, repository, 2);
                ((ComposerImpl)composer).o0(q4);
            }
            final ActionCallback deferredAction = (ActionCallback)q4;
            ComposableContent shareContent;
            // shareContent stays null for every row but the pending one, so ShareTargetContent is
            // built only for that row.
            if (nullSafeEquals) {
                ((ComposerImpl)composer).e0(-1256310946);
                shareContent = AppUtils5.rememberCachedIcon(2075519531, new ShareTargetContent(diffOps, file, contains, this.readOnly, this.navigator, this.retryExecutor, pendingState, key, this.scope, this.pre, viewModel, this.tryCount, deferredAction, this.favoriteStore, this.adapter, itemScope, repository, this.screenState, this.notifier, this.currentNodeState, this.mocks), composer);
                ((ComposerImpl)composer).r(false);
            }
            else {
                ((ComposerImpl)composer).e0(-1252075478);
                ((ComposerImpl)composer).r(false);
                shareContent = null;
            }
            // wrappedContent pairs onClick with the share content. Without onClick it stays null,
            // so the row layout gets no share content even when the card layout would.
            if (onClick != null) {
                ((ComposerImpl)composer).e0(-1251941868);
                wrappedContent = AppUtils5.rememberCachedIcon(1330231908, new ContentWrapper(1, onClick, shareContent), composer);
                ((ComposerImpl)composer).r(false);
            }
            else {
                ((ComposerImpl)composer).e0(-1251725302);
                ((ComposerImpl)composer).r(false);
            }
            final boolean selectionEnabled = diffOps.selectionEnabled;
            Modifier2 modifier = DialogDefaults.EMPTY;
            // With selection enabled, the empty modifier gains a click modifier that carries the
            // select action, the repository callback, onClick and the file. Otherwise it stays
            // DialogDefaults.EMPTY.
            if (selectionEnabled) {
                ((ComposerImpl)composer).e0(-1251563978);
                final boolean i8 = ((ComposerImpl)composer).i(viewModel);
                Object q5 = ((ComposerImpl)composer).Q();
                if (i8 || q5 == empty) {
                    q5 = new SelectAction(1, viewModel);
                    ((ComposerImpl)composer).o0(q5);
                }
                final ActionCallback selectAction = (ActionCallback)q5;
                final boolean i9 = ((ComposerImpl)composer).i(repository);
                Object q6 = ((ComposerImpl)composer).Q();
                if (i9 || q6 == empty) {
                    q6 = new RepositoryCallback(repository, 0);
                    ((ComposerImpl)composer).o0(q6);
                }
                final SuspendBiFunction suspendBiFunction = (SuspendBiFunction)q6;
                modifier = MiscUtils.onClickModifier(modifier, new ComposeLambda3(selectAction, suspendBiFunction, onClick, file, 23));
                ((ComposerImpl)composer).r(false);
            }
            else {
                ((ComposerImpl)composer).e0(-455991268);
                ((ComposerImpl)composer).r(false);
            }
            // state must hold a Boolean. True draws the card layout with padding and a 0.95
            // elevation; false draws the row layout.
            if ((Boolean)this.state.getValue()) {
                ((ComposerImpl)composer).e0(-1250763310);
                final boolean multiSelect2 = this.multiSelect;
                // In multi-select mode the matcher highlight is suppressed, and the same holds in
                // the row branch.
                final boolean b8 = highlighted && !multiSelect2;
                final Modifier2 elevated = ComposeUiUtils.applyElevation(modifier.then(Paddings.DEFAULT), 0.95f, false);
                final ItemCompanion companion = FileSimpleInfo.Companion;
                BitSpread.itemCard(file, contains, multiSelect2, transferKind, this.preferences, b8, elevated, actionCallback, clickHandler, onClick, selectionEnabled, shareContent, composer, 8);
                ((ComposerImpl)composer).r(false);
            }
            else {
                ((ComposerImpl)composer).e0(-1249999873);
                // currentNodeState must hold a Set; the row is flagged when it contains this
                // file's id.
                final boolean contains3 = ((Set)this.currentNodeState.getValue()).contains(file.id);
                final boolean b9 = highlighted && !multiSelect;
                final ItemCompanion companion2 = FileSimpleInfo.Companion;
                BitSpread.itemRow(file, contains, this.multiSelect, contains3, transferKind, this.preferences, b9, modifier, actionCallback, clickHandler, onClick, selectionEnabled, wrappedContent, composer, 8, 0, 0);
                ((ComposerImpl)composer).r(false);
            }
            ((ComposerImpl)composer).r(false);
        }
        else {
            ((ComposerImpl)composer).Y();
        }
        // The lambda returns Unit, whether it rendered or skipped.
        return UnitValue.INSTANCE;
    }
}
