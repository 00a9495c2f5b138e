/*
 * Builds the notification list screen from a tab state and a filter state kept on the instance.
 * render resolves its collaborators from providers and keeps per-screen UI state in composer
 * slots. It starts effects keyed on session, tab, filter and paths, derives the visible item list
 * and a badge count, and hands everything to a scaffold. After the scaffold it may show a transfer
 * dialog and a device bottom sheet, each present only while its nullable state holds a value; both
 * states are also passed into the scaffold content. toggleSelection is a static helper that flips
 * one item's key in a set-valued state.
 */
package com.teldalor.ui.screen.main;

import unnamed.ColorUtils;
import unnamed.ScreenLambda;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ActionBar;
import unnamed.ActionCallback;
import unnamed.ActionTask;
import unnamed.Announcement;
import unnamed.AnnouncementState;
import unnamed.AppContextHolder;
import unnamed.AppDatabase;
import unnamed.ScopeContext;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtil;
import unnamed.ArrayHash;
import unnamed.CacheSnapshots;
import unnamed.ClockProvider;
import unnamed.DeviceConnectionManager;
import unnamed.CollectionsKt2;
import unnamed.ComposableLambdas;
import unnamed.ComputedState;
import unnamed.ComputedStates;
import unnamed.ContextHolder;
import unnamed.CoroutineWorker2;
import unnamed.DeviceEntry;
import unnamed.DeviceSelection;
import unnamed.Disconnected;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import unnamed.EasyShareHost;
import unnamed.EmptyMarker;
import unnamed.ErrorMessages;
import unnamed.MessageTemplate;
import unnamed.FileSystemPaths;
import unnamed.FilterKind;
import unnamed.Hashing;
import unnamed.ItemKey;
import unnamed.ListHolder;
import unnamed.LoadStateEffect;
import unnamed.LocalizedStrings;
import unnamed.LongSetter;
import unnamed.MessageFormatter;
import unnamed.MiscUtils2;
import unnamed.MutableScreenState;
import unnamed.NodeUtils;
import unnamed.NotificationContent;
import unnamed.NotificationData;
import unnamed.NotificationFilter;
import unnamed.NotificationItem;
import unnamed.NotificationsViewModel;
import unnamed.Notifier;
import unnamed.NotifierUtils;
import unnamed.PageLoader;
import androidx.compose.runtime.MutableState;
import unnamed.NotificationLoader;
import unnamed.ProviderHelpers;
import unnamed.ProviderSwitch;
import unnamed.RetryHelper;
import unnamed.ScaffoldHelper;
import unnamed.ScopeProvider;
import unnamed.ScreenActionHandler;
import unnamed.ScreenController;
import unnamed.ScreenNavigator;
import unnamed.ScreenState;
import unnamed.SelectionSyncEffect;
import unnamed.AuthSessionStore;
import unnamed.SetOperationsKt;
import unnamed.StateFactory;
import unnamed.StateSetterAction;
import unnamed.SuspendBiFunction;
import unnamed.SuspendWorker;
import unnamed.SwitchContinuation;
import unnamed.SwitchedComposeLambda;
import unnamed.SyncState;
import unnamed.TaskScope;
import unnamed.Transfer;
import unnamed.Transformer;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;
import unnamed.Unreachable;
import unnamed.UpdateScope;

public final class NotificationScreen implements DisplayNamed {
    /**
     * Holds a ScreenState. render reads it but substitutes Local when the tab is unavailable,
     * without writing back.
     */
    public final MutableState<Object> selectedTab;
    /**
     * Starts at FilterKind.All. Its value keys the worker effect, and its ordinal is one of the
     * inputs that rebuild the derived item list.
     */
    public final MutableState<Object> filter;

    /**
     * Both states are created once per instance rather than per render, so each render reads
     * whatever was last written to them.
     */
    public NotificationScreen(final ScreenState initialTab) {
        this.selectedTab = StateFactory.createState(initialTab);
        this.filter = StateFactory.createState(FilterKind.All);
    }

    /**
     * Items that are not selectable are ignored. Otherwise the key is removed if present and added
     * if not. For example, with keys {a}, toggling b gives {a, b} and toggling b again gives {a}.
     */
    public static final void toggleSelection(final MutableScreenState selectedKeys, final NotificationItem item) {
        if (!ArrayHash.isSelectable(item)) return;
        selectedKeys.setValue(((Set) selectedKeys.getValue()).contains(item.getKey()) ? SetOperationsKt.minusElement((Set) selectedKeys.getValue(), item.getKey()) : SetOperationsKt.plusElement((Set) selectedKeys.getValue(), item.getKey()));
    }

    @Override
    public final void render(int changed, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(658318709);
        // Same dirty scheme as the detail screen: 4 when this instance changed, 2 when it matches,
        // with the body skipped when the low bits read exactly 2.
        int dirty = changed | (composerImpl.changed(this) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ScreenNavigator screenNavigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.lazyInstance, composerImpl);
            ContextHolder pathsContext = ScopeProvider.differs(composerImpl);
            boolean pathsChanged = composerImpl.changed(null) | composerImpl.changed(pathsContext);
            Object pathsSlot = composerImpl.nextSlot();
            final Object empty = Hashing.EMPTY;
            // Each collaborator follows this pattern. The slot is refilled from ProviderHelpers
            // when its context holder differs or the slot is still EMPTY on first render;
            // otherwise the stored instance is reused. The eight lookups must keep this order,
            // because slots are read positionally through nextSlot.
            if (pathsChanged || pathsSlot == empty) {
                pathsSlot = ProviderHelpers.invokeAndStore(FileSystemPaths.class, pathsContext, null, null, composerImpl);
            }
            FileSystemPaths fileSystemPaths = (FileSystemPaths) pathsSlot;
            ContextHolder viewModelContext = ScopeProvider.differs(composerImpl);
            boolean viewModelChanged = composerImpl.changed(null) | composerImpl.changed(viewModelContext);
            Object viewModelSlot = composerImpl.nextSlot();
            if (viewModelChanged || viewModelSlot == empty) {
                viewModelSlot = ProviderHelpers.invokeAndStore(NotificationsViewModel.class, viewModelContext, null, null, composerImpl);
            }
            NotificationsViewModel notificationsViewModel = (NotificationsViewModel) viewModelSlot;
            ContextHolder loaderContext = ScopeProvider.differs(composerImpl);
            boolean loaderChanged = composerImpl.changed(null) | composerImpl.changed(loaderContext);
            Object loaderSlot = composerImpl.nextSlot();
            if (loaderChanged || loaderSlot == empty) {
                loaderSlot = ProviderHelpers.invokeAndStore(PageLoader.class, loaderContext, null, null, composerImpl);
            }
            PageLoader pageLoader = (PageLoader) loaderSlot;
            ContextHolder clockContext = ScopeProvider.differs(composerImpl);
            boolean clockChanged = composerImpl.changed(null) | composerImpl.changed(clockContext);
            Object clockSlot = composerImpl.nextSlot();
            if (clockChanged || clockSlot == empty) {
                clockSlot = ProviderHelpers.invokeAndStore(ClockProvider.class, clockContext, null, null, composerImpl);
            }
            final ClockProvider clockProvider = (ClockProvider) clockSlot;
            ContextHolder shareContext = ScopeProvider.differs(composerImpl);
            boolean shareChanged = composerImpl.changed(null) | composerImpl.changed(shareContext);
            Object shareSlot = composerImpl.nextSlot();
            if (shareChanged || shareSlot == empty) {
                shareSlot = ProviderHelpers.invokeAndStore(EasyShareHost.class, shareContext, null, null, composerImpl);
            }
            final EasyShareHost easyShareHost = (EasyShareHost) shareSlot;
            ContextHolder scopeContextOwner = ScopeProvider.differs(composerImpl);
            boolean scopeContextChanged = composerImpl.changed(null) | composerImpl.changed(scopeContextOwner);
            Object scopeContextSlot = composerImpl.nextSlot();
            if (scopeContextChanged || scopeContextSlot == empty) {
                scopeContextSlot = ProviderHelpers.invokeAndStore(ScopeContext.class, scopeContextOwner, null, null, composerImpl);
            }
            final ScopeContext scopeContext = (ScopeContext) scopeContextSlot;
            ContextHolder listContext = ScopeProvider.differs(composerImpl);
            boolean listChanged = composerImpl.changed(null) | composerImpl.changed(listContext);
            Object listHolderSlot = composerImpl.nextSlot();
            if (listChanged || listHolderSlot == empty) {
                listHolderSlot = ProviderHelpers.invokeAndStore(ListHolder.class, listContext, null, null, composerImpl);
            }
            final ListHolder listHolder = (ListHolder) listHolderSlot;
            ContextHolder controllerContext = ScopeProvider.differs(composerImpl);
            boolean controllerChanged = composerImpl.changed(null) | composerImpl.changed(controllerContext);
            Object controllerSlot = composerImpl.nextSlot();
            if (controllerChanged || controllerSlot == empty) {
                controllerSlot = ProviderHelpers.invokeAndStore(ScreenController.class, controllerContext, null, null, composerImpl);
            }
            final ScreenController screenController = (ScreenController) controllerSlot;
            Object scopeSlot = composerImpl.nextSlot();
            // The IO-dispatcher scope is created once and kept in its slot. The action bar, the
            // selection lambda and both dialogs launch their work through it.
            if (scopeSlot == empty) {
                scopeSlot = AppContextHolder.rememberCoroutineScope(Dispatchers3.IO, composerImpl);
                composerImpl.updateValue(scopeSlot);
            }
            final TaskScope taskScope = (TaskScope) scopeSlot;
            Object notifierSlot = composerImpl.nextSlot();
            if (notifierSlot == empty) {
                notifierSlot = NotifierUtils.createHolder(composerImpl);
            }
            Notifier notifier = (Notifier) notifierSlot;
            StateFlow syncFlow = notificationsViewModel.stateFlow;
            // Seeded with the flow's current value so the first render already has sync data
            // before any emission.
            MutableScreenState syncState = MiscUtils2.rememberValueState(syncFlow, syncFlow.getValue(), composerImpl, 0, 0);
            StateFlow announcementFlow = pageLoader.readOnlyState;
            final MutableScreenState announcementState = MiscUtils2.rememberValueState(announcementFlow, announcementFlow.getValue(), composerImpl, 0, 0);
            // True whenever the auth session store holds a non-null value.
            final boolean hasSession = MiscUtils2.rememberValue(AuthSessionStore.stateRef, composerImpl).getValue() != null;
            ScreenState tab = (ScreenState) this.selectedTab.getValue();
            // Fall back to the local tab when the selected one is not available
            if (!ArrayHash.availableTabs(hasSession).contains(tab)) {
                // Only the local variable changes, so the stored tab is shown again once it
                // becomes available.
                tab = ScreenState.Local;
            }
            long version = fileSystemPaths.getVersion();
            boolean versionChanged = composerImpl.changed(version);
            Object notificationsSlot = composerImpl.nextSlot();
            // The cache snapshot is retaken only when the paths version changes or on first
            // render; between version changes, the same list is reused.
            if (versionChanged || notificationsSlot == empty) {
                notificationsSlot = CacheSnapshots.snapshot(fileSystemPaths.cache).items;
                composerImpl.updateValue(notificationsSlot);
            }
            final List notifications = (List) notificationsSlot;
            Object selectionModeSlot = composerImpl.nextSlot();
            // Per-screen UI states are each created once. selectionMode and both path flags start
            // false, and selectedKeys starts as Disconnected.INSTANCE and is later read as a Set.
            // focusedKey, deviceSelectionState and transferState start null.
            if (selectionModeSlot == empty) {
                selectionModeSlot = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateValue(selectionModeSlot);
            }
            final MutableScreenState selectionMode = (MutableScreenState) selectionModeSlot;
            Object selectedKeysSlot = composerImpl.nextSlot();
            if (selectedKeysSlot == empty) {
                selectedKeysSlot = StateFactory.createState(Disconnected.INSTANCE);
                composerImpl.updateValue(selectedKeysSlot);
            }
            final MutableScreenState selectedKeys = (MutableScreenState) selectedKeysSlot;
            Object focusedKeySlot = composerImpl.nextSlot();
            if (focusedKeySlot == empty) {
                focusedKeySlot = StateFactory.createState(null);
                composerImpl.updateValue(focusedKeySlot);
            }
            final MutableScreenState focusedKey = (MutableScreenState) focusedKeySlot;
            Object pathFlagSlot = composerImpl.nextSlot();
            if (pathFlagSlot == empty) {
                pathFlagSlot = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateValue(pathFlagSlot);
            }
            final MutableScreenState pathFlag = (MutableScreenState) pathFlagSlot;
            Object pathTriggerSlot = composerImpl.nextSlot();
            if (pathTriggerSlot == empty) {
                pathTriggerSlot = StateFactory.createState(Boolean.FALSE);
                composerImpl.updateValue(pathTriggerSlot);
            }
            final MutableScreenState pathTrigger = (MutableScreenState) pathTriggerSlot;
            Object deviceSelectionSlot = composerImpl.nextSlot();
            // The last two states gate the bottom sheet and the transfer dialog at the end of
            // render.
            if (deviceSelectionSlot == empty) {
                deviceSelectionSlot = StateFactory.createState(null);
                composerImpl.updateValue(deviceSelectionSlot);
            }
            final MutableScreenState deviceSelectionState = (MutableScreenState) deviceSelectionSlot;
            Object transferSlot = composerImpl.nextSlot();
            if (transferSlot == empty) {
                transferSlot = StateFactory.createState(null);
                composerImpl.updateValue(transferSlot);
            }
            final MutableScreenState transferState = (MutableScreenState) transferSlot;
            // Keeps the instance-change bits. selfFlags == 4 means this screen differs from the
            // last one, which forces the effect objects below to be rebuilt even when their other
            // inputs match.
            int selfFlags = dirty & 0xe;
            boolean loadChanged = composerImpl.changed(hasSession) | selfFlags == 4;
            Object loadSlot = composerImpl.nextSlot();
            if (loadChanged || loadSlot == empty) {
                // The load effect is rebuilt when hasSession flips or the screen changes, and is
                // launched keyed on hasSession, so signing in or out reruns it.
                loadSlot = new LoadStateEffect(hasSession, this, null);
                composerImpl.updateValue(loadSlot);
            }
            AppContextHolder.launchedEffect(composerImpl, (SuspendBiFunction) loadSlot, Boolean.valueOf(hasSession));
            final FilterKind filterValue = (FilterKind) this.filter.getValue();
            // The worker is rebuilt on a change of session, tab ordinal, view model instance or
            // screen. produceEffect is keyed on the filter, session and tab, so changing the
            // filter reruns it with the existing worker.
            boolean workerChanged = composerImpl.changed(hasSession) | composerImpl.changed(tab.ordinal()) | composerImpl.changedInstance(notificationsViewModel) | selfFlags == 4;
            Object workerSlot = composerImpl.nextSlot();
            if (workerChanged || workerSlot == empty) {
                workerSlot = new SuspendWorker(hasSession, tab, notificationsViewModel, this, null, 6);
                composerImpl.updateValue(workerSlot);
            }
            AppContextHolder.produceEffect(filterValue, Boolean.valueOf(hasSession), tab, (SuspendBiFunction) workerSlot, composerImpl);
            // The pager effect is keyed on the tab alone and rebuilt when the tab or the
            // pageLoader instance changes.
            boolean pagerChanged = composerImpl.changed(tab.ordinal()) | composerImpl.changedInstance(pageLoader);
            Object pagerSlot = composerImpl.nextSlot();
            if (pagerChanged || pagerSlot == empty) {
                pagerSlot = new CoroutineWorker2(tab, pageLoader, null, 0);
                composerImpl.updateValue(pagerSlot);
            }
            AppContextHolder.launchedEffect(composerImpl, (SuspendBiFunction) pagerSlot, tab);
            boolean localTab = tab == ScreenState.Local;
            // The account flag also requires a session, while the local and announcement flags
            // depend only on the tab.
            final boolean accountTab = tab == ScreenState.Account && hasSession;
            final boolean announcementTab = tab == ScreenState.Announcement;
            List syncItems = ((SyncState) syncState.getValue()).items;
            List announcementItems = ((AnnouncementState) announcementState.getValue()).items;
            long lastSeen = ((AnnouncementState) announcementState.getValue()).timestamp;
            FilterKind currentFilter = (FilterKind) this.filter.getValue();
            // The derived list is rebuilt only when one of these inputs changes: local
            // notifications, either remote item list, the last-seen timestamp, the three tab flags
            // or the filter ordinal. The derived state receives syncState and announcementState
            // themselves rather than their current values.
            boolean itemsChanged = composerImpl.changed(notifications) | composerImpl.changed(syncItems) | composerImpl.changed(announcementItems) | composerImpl.changed(lastSeen) | composerImpl.changed(localTab) | composerImpl.changed(accountTab) | composerImpl.changed(announcementTab) | composerImpl.changed(currentFilter.ordinal());
            Object itemsSlot = composerImpl.nextSlot();
            if (itemsChanged || itemsSlot == empty) {
                itemsSlot = ComputedStates.derivedStateOf(new NotificationFilter(localTab, notifications, accountTab, announcementTab, syncState, announcementState, this));
                composerImpl.updateValue(itemsSlot);
            }
            final ComputedState items = (ComputedState) itemsSlot;
            Iterable allItems = (List) items.getValue();
            // The selectable subset feeds the action bar and the selection sync effect.
            ArrayList selectableItems = new ArrayList<>();
            for (final Object next : allItems) {
                if (ArrayHash.isSelectable((NotificationItem) next)) {
                    selectableItems.add(next);
                }
            }
            Iterable currentItems = (List) items.getValue();
            // Only visible items count, so keys still in selectedKeys whose items were filtered
            // away are left out of selectedItems.
            final ArrayList selectedItems = new ArrayList<>();
            for (final Object next : currentItems) {
                if (((Set) selectedKeys.getValue()).contains(((NotificationItem) next).getKey())) {
                    selectedItems.add(next);
                }
            }
            // Linear search for the first visible item whose key equals focusedKey under
            // null-aware equality. When the list runs out, the result is null, so a focused key
            // whose item is no longer visible yields no focused item.
            Iterator iterator = ((List) items.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!ColorUtils.nullSafeEquals(((NotificationItem) found).getKey(), (ItemKey) focusedKey.getValue()));
            final NotificationItem focusedItem = (NotificationItem) found;
            // Badge count for the selected tab
            int badgeCount;
            // The count starts as the number of unread local notifications; read flags false,
            // true, false give 2. The overflow check fires only if the count passes
            // Integer.MAX_VALUE.
            if (notifications != null && notifications.isEmpty()) {
                badgeCount = 0;
            } else {
                Iterator notificationIterator = notifications.iterator();
                badgeCount = 0;
                while (notificationIterator.hasNext()) {
                    if (!((NotificationData) notificationIterator.next()).read && ++badgeCount < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            final boolean isAccount = tab == ScreenState.Account;
            final boolean isAnnouncement = tab == ScreenState.Announcement;
            // Ordinal 0 keeps the unread local count. Ordinal 1 takes the sync state's count when
            // a session exists, and 0 otherwise. Ordinal 2 counts announcements newer than the
            // state's timestamp. Any other ordinal is treated as unreachable and render returns.
            int ordinal = tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.unreachable();
                        return;
                    }
                    List announcements = ((AnnouncementState) announcementState.getValue()).items;
                    // Strictly newer counts: announcement timestamps 100, 200 and 300 with a seen
                    // time of 150 give 2, and a timestamp equal to 150 would not count.
                    if (announcements == null || !announcements.isEmpty()) {
                        Iterator announcementIterator = announcements.iterator();
                        badgeCount = 0;
                        while (announcementIterator.hasNext()) {
                            Announcement announcement = (Announcement) announcementIterator.next();
                            long seenAt = ((AnnouncementState) announcementState.getValue()).timestamp;
                            if (announcement.timestamp > seenAt && ++badgeCount < 0) {
                                CollectionsKt2.throwIndexOverflow();
                                throw null;
                            }
                        }
                    } else {
                        badgeCount = 0;
                    }
                } else if (hasSession) {
                    badgeCount = ((SyncState) syncState.getValue()).count;
                } else {
                    badgeCount = 0;
                }
            }
            final String anchorDir = (String) fileSystemPaths.pathState.getValue();
            Long versionKey = version;
            Boolean triggerValue = (Boolean) pathTrigger.getValue();
            // The path effect is rebuilt when the anchor directory, the paths or navigator
            // instance, or the screen changes. It is keyed on the directory, the paths version and
            // pathTrigger, so flipping pathTrigger reruns it.
            boolean pathChanged = composerImpl.changed(anchorDir) | composerImpl.changedInstance(fileSystemPaths) | composerImpl.changedInstance(screenNavigator) | selfFlags == 4;
            Object pathSlot = composerImpl.nextSlot();
            if (pathChanged || pathSlot == empty) {
                NotificationLoader pathEffect = new NotificationLoader(anchorDir, fileSystemPaths, screenNavigator, this, pathTrigger, pathFlag, focusedKey, null);
                composerImpl.updateValue(pathEffect);
                pathSlot = pathEffect;
            }
            AppContextHolder.produceEffect(anchorDir, versionKey, triggerValue, (SuspendBiFunction) pathSlot, composerImpl);
            Iterable keyedItems = (List) items.getValue();
            // The keys of all visible items, in order, together with selectionMode key the
            // selection effect, so it reruns when the visible set or the mode changes.
            ArrayList keys = new ArrayList<>(CollectionsKt2.sizeOrDefault(keyedItems, 10));
            for (NotificationItem item : (Iterable<NotificationItem>) keyedItems) {
                keys.add(item.getKey());
            }
            Boolean selectionValue = ((Boolean) selectionMode.getValue()).booleanValue();
            boolean selectionChanged = composerImpl.changedInstance(selectableItems) | composerImpl.changedInstance(focusedItem);
            Object selectionSlot = composerImpl.nextSlot();
            // The selection effect is rebuilt when the selectable list or focused item instance
            // changes. It receives the selection, mode and focus states so it can write back to
            // them.
            if (selectionChanged || selectionSlot == empty) {
                selectionSlot = new SelectionSyncEffect(selectableItems, focusedItem, selectedKeys, selectionMode, focusedKey, null, 3);
                composerImpl.updateValue(selectionSlot);
            }
            AppContextHolder.observeEffect(keys, selectionValue, (SuspendBiFunction) selectionSlot, composerImpl);
            // The scaffold receives four remembered lambdas, each under a fixed key: the action
            // bar with the badge count, a lambda acting on selectedItems, one built from the
            // notifier, and the main content, which gets every state created above.
            ScaffoldHelper.showScaffold(null,
                    ComposableLambdas.rememberLambda(1979686705,
                    new ActionBar(selectionMode, selectedKeys, screenNavigator, selectableItems, badgeCount, taskScope, tab, fileSystemPaths, hasSession, notificationsViewModel, pageLoader, isAccount, isAnnouncement, notifier), composerImpl),
                    ComposableLambdas.rememberLambda(1764857552, new SwitchedComposeLambda(selectedItems, taskScope, fileSystemPaths, notificationsViewModel, selectionMode, notifier, selectedKeys), composerImpl),
                    ComposableLambdas.rememberLambda(1550028399, new ScreenLambda(notifier, 27, (byte) 0), composerImpl), null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(1171650118,
                    new NotificationContent(hasSession, tab, this, focusedItem, accountTab, announcementTab, screenController, fileSystemPaths, screenNavigator, taskScope, notificationsViewModel, (DeviceConnectionManager) clockProvider, (AppDatabase) scopeContext, easyShareHost, pageLoader,
                    selectionMode, selectedKeys, focusedKey, items, syncState, announcementState, pathFlag, pathTrigger, deviceSelectionState, transferState), composerImpl), composerImpl, 805309872, 497);
            // The dialog is present only while transferState holds a transfer. Each branch uses
            // its own group key, so the slots inside the dialog exist only while it is shown.
            final Transfer transfer = (Transfer) transferState.getValue();
            if (transfer == null) {
                composerImpl.startReplaceableGroup(1175585592);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1175585593);
                // The confirm action is rebuilt when the scope, transfer, scope context or clock
                // provider changes. The dismiss and switch actions are created once.
                boolean transferChanged = composerImpl.changedInstance(taskScope) | composerImpl.changedInstance(transfer) | composerImpl.changedInstance(scopeContext) | composerImpl.changedInstance(clockProvider);
                Object confirmSlot = composerImpl.nextSlot();
                if (transferChanged || confirmSlot == empty) {
                    confirmSlot = new SwitchContinuation(taskScope, transfer, scopeContext, clockProvider, transferState, 12);
                    composerImpl.updateValue(confirmSlot);
                }
                final Transformer transformer = (Transformer) confirmSlot;
                Object dismissSlot = composerImpl.nextSlot();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(7, transferState);
                    composerImpl.updateValue(dismissSlot);
                }
                final ActionCallback onDismiss = (ActionCallback) dismissSlot;
                Object switchSlot = composerImpl.nextSlot();
                if (switchSlot == empty) {
                    switchSlot = new ProviderSwitch(2);
                    composerImpl.updateValue(switchSlot);
                }
                RetryHelper.showAlertDialog(transformer, onDismiss, (ActionCallback) switchSlot, null, null, composerImpl, 432);
                composerImpl.endReplaceableGroup(false);
            }
            final DeviceSelection deviceSelection = (DeviceSelection) deviceSelectionState.getValue();
            if (deviceSelection == null) {
                composerImpl.startReplaceableGroup(1176285138);
                composerImpl.endReplaceableGroup(false);
            } else {
                // The sheet appears only while a device selection is set; its cancel action is
                // bound to deviceSelectionState.
                final DeviceEntry device = deviceSelection.device;
                composerImpl.startReplaceableGroup(1176285139);
                // The device roles the sheet offers.
                final List roles = CacheSnapshots.snapshot(listHolder.items).items;
                // pendingValue is recreated as null whenever the device id changes, so a value
                // picked for one device is not carried over to another.
                final boolean deviceChanged = composerImpl.changed(device.deviceId);
                Object pendingSlot = composerImpl.nextSlot();
                if (deviceChanged || pendingSlot == empty) {
                    pendingSlot = StateFactory.createState(null);
                    composerImpl.updateValue(pendingSlot);
                }
                final MutableScreenState pendingValue = (MutableScreenState) pendingSlot;
                final ErrorMessages fallback = LocalizedStrings.fallback;
                // Messages come from the entry for the current language code. When there is no
                // entry or it has no messages, DEFAULT_MESSAGES is used, and the pattern is filled
                // with the device's display name.
                final ErrorMessages localized = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                MessageTemplate messages;
                if (localized == null || (messages = localized.getMessages()) == null) {
                    messages = ErrorMessages.DEFAULT_MESSAGES;
                }
                final String[] formatArgs = new String[] { device.displayName };
                final String format = MessageFormatter.format(formatArgs, messages.pattern);
                final Long pendingLong = (Long) pendingValue.getValue();
                final boolean pendingChanged = composerImpl.changed(pendingValue);
                Object setterSlot = composerImpl.nextSlot();
                if (pendingChanged || setterSlot == empty) {
                    // Writes the chosen long into pendingValue; it is rebuilt when the composer
                    // reports a change in pendingValue.
                    setterSlot = new LongSetter(1, pendingValue);
                    composerImpl.updateValue(setterSlot);
                }
                final Transformer onValueChange = (Transformer) setterSlot;
                final boolean confirmChanged = composerImpl.changed(pendingValue) | composerImpl.changedInstance(taskScope) | composerImpl.changedInstance(deviceSelection) | composerImpl.changedInstance(scopeContext) | composerImpl.changedInstance(clockProvider);
                Object confirmSlot = composerImpl.nextSlot();
                // The confirm task captures the pending value, the selection, the scope context,
                // the clock provider and deviceSelectionState, and is rebuilt when any of them or
                // the task scope changes.
                if (confirmChanged || confirmSlot == empty) {
                    final ActionTask actionTask = new ActionTask(taskScope, pendingValue, deviceSelection, scopeContext, clockProvider, deviceSelectionState);
                    composerImpl.updateValue(actionTask);
                    confirmSlot = actionTask;
                }
                final ActionCallback onConfirm = (ActionCallback) confirmSlot;
                Object cancelSlot = composerImpl.nextSlot();
                if (cancelSlot == empty) {
                    cancelSlot = new StateSetterAction(9, deviceSelectionState);
                    composerImpl.updateValue(cancelSlot);
                }
                final ActionCallback onCancel = (ActionCallback) cancelSlot;
                Object switchSlot = composerImpl.nextSlot();
                if (switchSlot == empty) {
                    switchSlot = new ProviderSwitch(1);
                    composerImpl.updateValue(switchSlot);
                }
                RetryHelper.showBottomSheet(null, format, roles, pendingLong, onValueChange, onConfirm, onCancel, (ActionCallback) switchSlot, null, null, null, composerImpl, 14155776, 1793);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        final UpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // As in the detail screen, a returned scope gets a handler built from the original changed
        // flags and this screen.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenActionHandler(changed, 20, this);
        }
    }

    /**
     * Defaults to the Local tab.
     */
    public NotificationScreen() {
        this(ScreenState.Local);
    }
}
