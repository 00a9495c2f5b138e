package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.results.Result;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;

import android.net.ConnectivityManager;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Runs one of several small actions, chosen by {@code kind}, on the three captured values. */
public final class ActionLambda2 implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Same slots as the other constructor, but takes the third value before the second, so the
     * second must be a MutableScreenState.
     */
    public ActionLambda2(Object first, Object third, MutableScreenState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ActionLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each case casts the captured values to the types it expects, so a kind paired with values of
     * other types throws ClassCastException. Most cases return UnitValue, and a few return a
     * computed result.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = 0;
        Object match = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SubmissionStatus submissionStatus = (SubmissionStatus) first;
                MutableScreenState statusState = (MutableScreenState) second;
                MutableScreenState dialogState = (MutableScreenState) third;
                // The chosen status is stored before the dialog flag is cleared.
                statusState.setValue(submissionStatus);
                dialogState.setValue(Boolean.FALSE);
                return unitValue;
            }
            // kind 1: see AutoAuthorizeRoleSave
            case 2: {
                PageFetcher pageFetcher = (PageFetcher) first;
                SourceType dispatcher = (SourceType) second;
                String key = (String) third;
                // The store's result must be a Number. It is narrowed with intValue, so a long
                // result outside the int range wraps.
                return Integer.valueOf(((Number) pageFetcher.fallbackStore.invoke(dispatcher, key)).intValue());
            }
            case 3: {
                List list = (List) first;
                IntParcel countState = (IntParcel) third;
                MutableScreenState shownState = (MutableScreenState) second;
                // The list size is recorded before the shown flag is set.
                countState.setIntValue(list.size());
                shownState.setValue(Boolean.TRUE);
                return unitValue;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SessionToken selection = (SessionToken) second;
                FileFavoriteStore fileFavoriteStore = (FileFavoriteStore) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                List files = CollectionsKt.m1((List) selection.getValue());
                // An empty selection starts nothing.
                if (!files.isEmpty()) {
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new AddFavoritesAction(fileFavoriteStore, files, null), 3);
                }
                return unitValue;
            }
            case 5: {
                EasyShareHost easyFileShareManager = (EasyShareHost) first;
                Context3 navigator = (Context3) second;
                SessionToken selection = (SessionToken) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Unlike the neighbouring cases, this one navigates even for an empty selection.
                // The share list is replaced before navigation.
                easyFileShareManager.defaultState.setValue(easyFileShareManager.filterVisible(CollectionsKt.m1((List) selection.getValue())));
                navigator.navigate(FileShareScreen.INSTANCE);
                return unitValue;
            }
            case 6: {
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel) first;
                SessionToken selection = (SessionToken) third;
                MutableScreenState pickerState = (MutableScreenState) second;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                List files = CollectionsKt.m1((List) selection.getValue());
                // Empty selection: nothing happens. One file: it becomes the pending file and the
                // flag flow is set to true. Several files: the whole list goes to the picker
                // state.
                if (!files.isEmpty()) {
                    if (files.size() == 1) {
                        fileSelectionViewModel.setPendingFile((FileSimpleInfo) CollectionsKt.G0(files));
                        StateFlowImpl stateFlow = fileSelectionViewModel.secondFlagFlow;
                        Boolean bool = Boolean.TRUE;
                        stateFlow.getClass();
                        stateFlow.updateState(null, bool);
                    } else {
                        pickerState.setValue(files);
                    }
                }
                return unitValue;
            }
            case 7: {
                FileSelectionViewModel fileSelectionViewModel = (FileSelectionViewModel) first;
                MutableScreenState primaryState = (MutableScreenState) second;
                MutableScreenState secondaryState = (MutableScreenState) third;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Both states must hold a non-null Boolean, or unboxing throws. clearPending runs
                // whatever the flags hold.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    fileSelectionViewModel.clearPrimary();
                }
                if (((Boolean) secondaryState.getValue()).booleanValue()) {
                    fileSelectionViewModel.clearSecondary();
                }
                fileSelectionViewModel.clearPending();
                return unitValue;
            }
            case 8: {
                Ref.BooleanRef registered = (Ref.BooleanRef) first;
                ConnectivityManager manager = (ConnectivityManager) second;
                NetworkStateCallback callback = (NetworkStateCallback) third;
                // Unregisters only when the registration flag is set. The flag is not changed
                // here.
                if (registered.element) {
                    WorkLogger.get().debug(NetworkRequestTags.TAG, "NetworkRequestConstraintController unregister callback");
                    manager.unregisterNetworkCallback(callback);
                }
                return unitValue;
            }
            case 9: {
                StateFlow valueFlow = (StateFlow) first;
                ViewState viewState = (ViewState) second;
                Token2 token = (Token2) third;
                // Both the content and the owner's snapshot are read at call time, so the update
                // reflects the current values.
                FlowContent content = (FlowContent) valueFlow.getValue();
                StateSnapshot snapshot = (StateSnapshot) viewState.owner.state.getValue();
                NotificationConfig notificationConfig = new NotificationConfig(snapshot, content);
                return new ViewStateUpdate(viewState, content, token, notificationConfig);
            }
            case 10: {
                SuspendBiFunction suspendBiFunction = (SuspendBiFunction) first;
                Holder holder = (Holder) second;
                FloatPairTransform2 transform = (FloatPairTransform2) third;
                LayoutOwner layoutOwner = (LayoutOwner) holder.value;
                ChildMap childMap = layoutOwner.childMap;
                // The child map is created on first use and kept on the owner.
                if (childMap == null) {
                    long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                    childMap = new ChildMap();
                    layoutOwner.childMap = childMap;
                }
                Object child = childMap.get(transform);
                // There is one holder per transform. It is created once and reused on later calls.
                if (child == null) {
                    child = new ChildHolder(layoutOwner);
                    childMap.put(transform, child);
                }
                ChildHolder childHolder = (ChildHolder) child;
                // The holder is disabled before the function runs on it.
                childHolder.enabled = false;
                suspendBiFunction.invoke(childHolder, transform);
                return unitValue;
            }
            // kind 11: see McpMessageCopy
            case 12:
                // Cases 12 to 14 differ only in the type of the third value.
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (HistoryBehavior) third);
            case 13:
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (SinkSubscription) third);
            case 14:
                return TransformerBindings.bind((Transformer) first, (Transformer) second, (HistoryBehavior) third);
            case 15: {
                String directory = (String) first;
                String sourceName = (String) second;
                String targetName = (String) third;
                // These calls throw NullPointerException for a null argument before any file
                // access.
                directory.getClass();
                sourceName.getClass();
                targetName.getClass();
                File file = new File(directory, sourceName);
                File target = new File(directory, targetName);
                Object outcome;
                // The checks run in a fixed order: missing source first, then an existing target,
                // then the rename itself. Every failure is returned inside a Result, never thrown.
                if (!file.exists()) {
                    StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                    String message;
                    if (table != null) {
                        // A table of kind 0 uses one message constant, and any other kind uses the
                        // alternative.
                        switch (table.kind) {
                            case 0:
                                message = StringTable.SOURCE_MISSING;
                                break;
                            default:
                                message = StringTable.SOURCE_MISSING_ALT;
                                break;
                        }
                        // A missing table or a null message both fall back to the same constant.
                        if (message == null) {
                            LocalizedStrings.fallback.getClass();
                            message = StringTable.SOURCE_MISSING;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        message = StringTable.SOURCE_MISSING;
                    }
                    outcome = new Failure(new Exception(message));
                } else if (target.exists()) {
                    StringTable fallback = LocalizedStrings.fallback;
                    StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                    String message;
                    if (table == null || (message = table.targetExistsMessage()) == null) {
                        LocalizedStrings.fallback.getClass();
                        message = StringTable.TARGET_EXISTS;
                    }
                    outcome = new Failure(new Exception(message));
                } else {
                    try {
                        // renameTo reports failure by returning false, which gets its own
                        // localized message.
                        if (file.renameTo(target)) {
                            outcome = Boolean.TRUE;
                        } else {
                            StringTable fallback = LocalizedStrings.fallback;
                            StringTable table = (StringTable) LocalizedStrings.tables.get(Locales.current());
                            String message;
                            if (table == null || (message = table.renameFailedMessage()) == null) {
                                LocalizedStrings.fallback.getClass();
                                message = StringTable.RENAME_FAILED;
                            }
                            outcome = new Failure(new Exception(message));
                        }
                    } catch (SecurityException securityException) {
                        StringTable fallback = LocalizedStrings.fallback;
                        String message = LocalizedStrings.permissionDeniedMessage();
                        outcome = new Failure(new PermissionException(message));
                    } catch (Exception e) {
                        outcome = new Failure(new Exception(e.getMessage()));
                    }
                }
                return new Result(outcome);
            }
            // kind 16: see NetworkRemovalConfirm
            case 17: {
                Transformer transformer = (Transformer) first;
                RuntimeFlags runtimeFlags = (RuntimeFlags) second;
                StorageFormValues formValues = (StorageFormValues) third;
                String value = runtimeFlags.value;
                String label = runtimeFlags.label;
                // The flag passed after the label and value is true only for a non-empty label. A
                // null label throws here.
                transformer.transform(StorageFormValues.copy$default(formValues, null, null, null, null, label, value, 0, null, null, null, null, null, label.length() > 0, runtimeFlags.enabled, 8143));
                return unitValue;
            }
            case 18: {
                Transformer transformer = (Transformer) first;
                Point2 point = (Point2) second;
                Ref.BooleanRef changed = (Ref.BooleanRef) third;
                // The transformer writes into a shared layout state. The comparisons below run
                // against what this point recorded on its last change.
                LayoutState layoutState = Point2.sharedState;
                transformer.transform(layoutState);
                boolean sameSpec = MiscUtils.nullSafeEquals(point.lastSpec, layoutState.spec);
                boolean visibilityChanged = point.lastFlag != layoutState.visible;
                SerialUtils measured = layoutState.spec.measure(layoutState.width, layoutState.height, layoutState.scale);
                layoutState.measured = measured;
                boolean sameBounds = MiscUtils.nullSafeEquals(point.lastBounds, measured != null ? measured.bounds() : null);
                // changed reports only a change of bounds, not a change of spec or visibility.
                changed.element = !sameBounds;
                // Any difference re-records spec, visibility and bounds. A missing measurement is
                // stored as Rect2.EMPTY.
                if (!sameSpec || visibilityChanged || !sameBounds) {
                    point.lastSpec = layoutState.spec;
                    point.lastFlag = layoutState.visible;
                    SerialUtils current = layoutState.measured;
                    Rect2 rect = Rect2.EMPTY;
                    Rect2 bounds;
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = rect;
                    }
                    point.lastBounds = bounds;
                    SerialUtils latest = layoutState.measured;
                    if (latest != null) {
                        Rect2 latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            // The rect keeps the rounded bounds, or Rect2.EMPTY when there is no
                            // measurement.
                            RoundedRect rounded = RectUtils.round(latestBounds);
                            rect = new Rect2(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    point.lastRect = rect;
                    // A change of bounds alone never invalidates. Invalidation needs a visibility
                    // change, or a spec change while visible.
                    if (point.initialized && (visibilityChanged || (point.lastFlag && !sameSpec))) {
                        point.scheduler.invalidate();
                    }
                }
                // The first call therefore never invalidates, since initialized is still false
                // while it runs.
                point.initialized = true;
                return unitValue;
            }
            case 19: {
                ValueSlot valueSlot = (ValueSlot) first;
                Named named = (Named) second;
                String value = (String) third;
                String name = named.name;
                // A null name throws before the slot is written.
                name.getClass();
                NamedValue namedValue = new NamedValue(name, value);
                valueSlot.state.setValue(namedValue);
                return unitValue;
            }
            case 20: {
                Key key = (Key) first;
                Transaction transaction = (Transaction) second;
                Paginator paginator = (Paginator) third;
                // With a key, the transaction first moves to that key's group. Without one, it
                // stays where it is.
                if (key != null) {
                    transaction.moveBy(transaction.indexOf(key) - transaction.currentGroup);
                }
                List frames = NttTablesB.collectFrames(transaction, null, transaction.currentGroup, null);
                StackTraceFrameKey lastFrame = (StackTraceFrameKey) CollectionsKt.P0(frames);
                Integer groupOffset;
                if (lastFrame != null) {
                    groupOffset = lastFrame.groupOffset;
                } else {
                    groupOffset = null;
                }
                List rest = paginator.framesAfter(groupOffset);
                // When the last collected frame has an offset and more frames follow, a new frame
                // carrying head's caller and that offset is put in front of tail.
                if (groupOffset != null && !rest.isEmpty()) {
                    StackTraceFrameKey head = (StackTraceFrameKey) CollectionsKt.G0(rest);
                    List tail = CollectionsKt.D0(rest, 1);
                    int caller = head.caller;
                    rest = CollectionsKt.W0(CollectionsKt2.listOf(new StackTraceFrameKey(caller, null, groupOffset)), tail);
                }
                ArrayList combined = CollectionsKt.W0(frames, rest);
                boolean hasMore = paginator.hasMore();
                return new PageResult(combined, hasMore);
            }
            case 21: {
                Ref.BooleanRef handled = (Ref.BooleanRef) first;
                ResultSink resultSink = (ResultSink) second;
                Marker marker = (Marker) third;
                // The flag lets the target be invoked with false at most once per flag object.
                if (!handled.element) {
                    handled.element = true;
                    resultSink.target.invoke(marker, Boolean.FALSE);
                }
                return unitValue;
            }
            case 22: {
                NavigationOwner navigationOwner = (NavigationOwner) first;
                NavigationState navigationState = (NavigationState) second;
                List history = (List) third;
                // The current state and history are set first, and then the pending value is
                // replaced.
                navigationOwner.current.setValue(navigationState);
                navigationOwner.history.setValue(history);
                navigationOwner.pending.setValue(Collections2.INSTANCE);
                return unitValue;
            }
            case 23: {
                DownloadEntry downloadEntry = (DownloadEntry) first;
                MutableScreenState entryState = (MutableScreenState) second;
                MutableScreenState dialogState = (MutableScreenState) third;
                // Same order as case 0: the value is stored before the dialog flag is cleared.
                entryState.setValue(downloadEntry);
                dialogState.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 24: {
                SessionToken allSelected = (SessionToken) first;
                SessionToken tasksState = (SessionToken) third;
                MutableScreenState selectedIds = (MutableScreenState) second;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                Set ids;
                // With everything selected, the ids become Disconnected.INSTANCE. Otherwise they
                // hold every task id in the list, with 10 used as the size hint when the size is
                // unknown.
                if (((Boolean) allSelected.getValue()).booleanValue()) {
                    ids = Disconnected.INSTANCE;
                } else {
                    Iterable tasks = (List) tasksState.getValue();
                    int capacity = CollectionsKt2.collectionSizeOrDefault(tasks, 10);
                    ArrayList taskIds = new ArrayList<>(capacity);
                    for (SyncTask syncTask : (Iterable<SyncTask>) tasks) {
                        taskIds.add(Long.valueOf(syncTask.id));
                    }
                    ids = CollectionsKt.q1(taskIds);
                }
                selectedIds.setValue(ids);
                return unitValue;
            }
            case 25: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                CacheEntry cacheEntry = (CacheEntry) second;
                String path = (String) third;
                return downloadScheduler.engine().start(cacheEntry.id, path);
            }
            // kind 26: see SyncRunSpeedLoader
            // kind 27: see SyncConditionsRun
            case 28: {
                FileSelectionState selectionState = (FileSelectionState) first;
                SuspendBiFunction callback = (SuspendBiFunction) second;
                FileTarget fileTarget = (FileTarget) third;
                FileSimpleInfo file = selectionState.file;
                // With no selected file, the callback is not called.
                if (file != null) {
                    callback.invoke(fileTarget.key, FileEntries.toArgument(file));
                }
                return unitValue;
            }
            // Every kind not matched above lands here.
            default: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                SyncTask syncTask = (SyncTask) second;
                SyncRunRecord syncRunRecord = (SyncRunRecord) third;
                // The first stored task with the same id wins.
                Iterator iterator = downloadScheduler.settings.getTasks().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((SyncTask) next).id == syncTask.id) {
                        match = next;
                        break;
                    }
                }
                SyncTask storedTask = (SyncTask) match;
                // A run is recorded only if a stored task exists, its owner device id equals the
                // given one (nulls compare equal), and the scheduler accepts it. The result
                // reports whether that happened.
                boolean processed = storedTask != null && MiscUtils.nullSafeEquals(storedTask.ownerDeviceId, syncTask.ownerDeviceId) && downloadScheduler.shouldProcess(storedTask);
                if (processed) {
                    downloadScheduler.settings.addRun(syncRunRecord);
                }
                return Boolean.valueOf(processed);
            }
        }
    }
}
