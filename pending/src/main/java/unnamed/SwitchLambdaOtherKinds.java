/*
 * Implements a Function1 whose invoke runs one of many small callbacks chosen by kind, casting
 * first, second and the invoke argument to the types that kind expects. Most cases perform a side
 * effect and return Unit.INSTANCE. Others return a value: a LifecycleAwareRunner, a
 * DisposalHandle, a DetachAction, the result of refresh, or a joined path string. The kind is
 * fixed at construction, so one instance runs the same case on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Cases of SwitchLambda for the kinds that nothing in the program constructs (kind 15 only the
 * decompiled copy of Compose UI's BlockGraphicsLayerModifier constructs, kind 25 only MultiTask,
 * which waits), whose types or members the build does not hold; kept out of the build. Kinds 9, 20,
 * 26, 28 and the default are in SwitchLambda; kind 21 is SelectionCallback.
 */
public final class SwitchLambdaOtherKinds implements Function1 {
    public final int kind;
    /**
     * The types of first and second depend on kind; for example, kind 1 expects a Host and a
     * SharePort.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                SyncController controller = (SyncController) this.first;
                MutableScreenState dialogState = (MutableScreenState) this.second;
                SelectedItem item = (SelectedItem) param;
                // The dialog closes even when the same item is picked again.
                dialogState.setValue(Boolean.FALSE);
                StateValue selected = controller.selectedItem;
                // This compares references, so a distinct object that equals the current item
                // still counts as a new selection.
                if (item != selected.getValue()) {
                    // The callback runs before selectedItem is updated, so during the call the
                    // state still holds the previous item.
                    controller.onItemSelected.invoke(item);
                    selected.updateState(null, item);
                    // Paging restarts at zero, and the list and detail states are replaced with
                    // new objects, so nothing from the previous item's data remains.
                    controller.loadedCount = 0;
                    controller.listState.updateState(null, new ListUiState(31, null, false));
                    controller.detailState.updateState(null, new DetailUiState(null, null, null, 7));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Host host = (Host) this.first;
                SharePort port = (SharePort) this.second;
                // The argument is ignored; the same captured pair is unbound on every call.
                host.unbind(port);
                return Unit.INSTANCE;
            }
            case 2: {
                AccessibilityStateHolder holder = (AccessibilityStateHolder) this.first;
                AccessibilityManager manager = (AccessibilityManager) this.second;
                // Only ON_RESUME has an effect; every other lifecycle event returns without
                // touching the manager.
                if ((ObserverEvent) param == ObserverEvent.ON_RESUME) {
                    // Each state is seeded from the manager before its listener is added, so the
                    // value is current even if no change event arrives later.
                    boolean enabled = manager.isEnabled();
                    holder.enabledState.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(holder);
                    TouchExplorationListener touchListener = holder.touchExplorationListener;
                    if (touchListener != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touchListener.enabledState.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is seeded and registered only on API 33 and above, and
                    // only when the holder has one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServicesStateListener servicesListener = holder.servicesListener;
                        if (servicesListener != null) {
                            boolean primaryEnabled = AccessibilityStateHolder.isPrimaryServiceEnabled(manager);
                            servicesListener.primaryEnabledState.setValue(primaryEnabled);
                            boolean secondaryEnabled = AccessibilityStateHolder.isSecondaryServiceEnabled(manager);
                            servicesListener.secondaryEnabledState.setValue(secondaryEnabled);
                            AccessibilityCompat.addServicesStateChangeListener(manager,
                                    ListenerAdapters.toServicesStateListener(servicesListener));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DragState dragState = (DragState) this.first;
                DragTarget target = (DragTarget) this.second;
                // Reversal flips the sign of both axes; for example, packed (3, -4) becomes (-3,
                // 4).
                long delta = Offsets.scale(((DragDelta) param).packedValue, dragState.isReversed() ? -1.0F : 1.0F);
                // The packed offset holds x in the high and y in the low 32 bits
                float amount = Float.intBitsToFloat((int) (dragState.orientation == DragAxis.Vertical ? delta & 0xffffffffL
                        : delta >> 32));
                // A vertical drag uses y and any other orientation uses x, so the reversed (3, -4)
                // example dispatches 4 when vertical. The float passes through deltaConverter
                // first.
                DragTarget.dispatch(target, dragState.deltaConverter.convert(amount));
                return Unit.INSTANCE;
            }
            case 4: {
                ObservedLifecycle lifecycle = (ObservedLifecycle) this.first;
                ViewAttachment attachment = (ViewAttachment) this.second;
                // The argument is ignored; the runner pairs the lifecycle with an
                // AttachmentCallback of kind 4 over the attachment.
                return new LifecycleAwareRunner(lifecycle, new AttachmentCallback(4, attachment));
            }
            case 5: {
                PopupWindowHandle window = (PopupWindowHandle) this.first;
                PositionProvider provider = (PositionProvider) this.second;
                // The provider is set before updatePosition so that the recalculation uses the new
                // provider.
                window.setPositionProvider(provider);
                window.updatePosition();
                return new DisposalHandle(0);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.first;
                StorageRepository repository = (StorageRepository) this.second;
                String path = (String) param;
                // The StorageTask is launched in the scope on the background dispatcher; this
                // returns at once without waiting for it.
                Builders.launch(scope, DispatcherHolder.background, null, new StorageTask(repository, path, null, 0), 2);
                return Unit.INSTANCE;
            }
            case 7: {
                ItemList list = (ItemList) this.first;
                Function1 itemContent = (Function1) this.second;
                ListContentScope scope = (ListContentScope) param;
                List items = list.items;
                DefaultKeyFactory keyFactory = new DefaultKeyFactory(4);
                // The count and all three factories are built from the same items list, which is
                // read once here.
                int size = items.size();
                ItemKeyFactory key = new ItemKeyFactory(7, keyFactory, items);
                ItemTypeFactory contentType = new ItemTypeFactory(1, items);
                ItemContentFactory content = new ItemContentFactory(items, itemContent, list, 0);
                scope.items(size, key, contentType, new TrackedComposableLambda(2039820996, true, content));
                return Unit.INSTANCE;
            }
            case 8: {
                AppDrawerDeviceUiState state = (AppDrawerDeviceUiState) this.first;
                DeviceEntry entry = (DeviceEntry) this.second;
                Boolean enabled = (Boolean) param;
                // Records the enabled flag for this device entry in the drawer state's connection
                // map.
                state.connectionStates.set(entry, enabled);
                return Unit.INSTANCE;
            }
            case 10: {
                MultiTypeHolder holder = (MultiTypeHolder) this.first;
                ApiSuccess success = (ApiSuccess) this.second;
                AuthSession session = (AuthSession) param;
                // The success value must be an AuthToken, otherwise the cast throws; refresh's
                // result is returned as is.
                return holder.refresh(session, (AuthToken) success.value);
            }
            case 11: {
                SegmentHolder holder = (SegmentHolder) this.first;
                ServiceState state = (ServiceState) this.second;
                // The pending task is cancelled before the waiting result is completed. Both
                // fields are then cleared, so a second call finds nulls and does nothing.
                CancellableTask pendingTask = holder.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                holder.pendingTask = null;
                CompletableResult pendingResult = state.pendingResult;
                if (pendingResult != null) {
                    pendingResult.complete(Unit.INSTANCE);
                }
                state.pendingResult = null;
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenLoader loader = (ScreenLoader) this.first;
                ScreenPresenter presenter = (ScreenPresenter) this.second;
                loader.attach(presenter);
                // The returned DetachAction holds the same loader and presenter that were just
                // attached.
                return new DetachAction(0, loader, presenter);
            }
            case 13: {
                MeasurableLayout badge = (MeasurableLayout) this.first;
                MeasurableLayout anchor = (MeasurableLayout) this.second;
                PlacementContext scope = (PlacementContext) param;
                // A badge wider than the compact threshold, in pixels, counts as large and gets
                // insets of 12 and 14 instead of 6 and 6.
                boolean large = badge.width > scope.roundToPx(SizeDefaults.compactThreshold);
                float horizontalInset = large ? 12.0F : 6.0F;
                float verticalInset = large ? 14.0F : 6.0F;
                // The anchor is placed at the origin; the badge's coordinates below are relative
                // to it.
                PlacementContext.place(scope, anchor, 0, 0);
                // Casting positive infinity to int gives Integer.MAX_VALUE, so if alignmentValue
                // returns that fallback, min picks the inset term. For example, anchor width 48,
                // inset 6 px and badge width 10 give x = 42.
                int x = Math.min(anchor.width - scope.roundToPx(horizontalInset),
                        (int) scope.alignmentValue(Builders.lastLine, Float.POSITIVE_INFINITY) - badge.width);
                // Casting negative infinity gives Integer.MIN_VALUE, so under that fallback max
                // picks the inset term. For example, an inset of 6 px and a badge height of 16
                // give y = -10, which places the badge 10 px above the anchor's top.
                int y = Math.max(scope.roundToPx(verticalInset) - badge.height,
                        (int) scope.alignmentValue(Builders.firstLine, Float.NEGATIVE_INFINITY));
                PlacementContext.place(scope, badge, x, y);
                return Unit.INSTANCE;
            }
            case 14: {
                TextState previous = (TextState) this.first;
                Function1 onChange = (Function1) this.second;
                TextState current = (TextState) param;
                // previous is fixed at construction, so each call compares against that same
                // value. areEqual treats two nulls as equal.
                if (!Intrinsics.areEqual(previous, current)) {
                    onChange.invoke(current);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MeasurableLayout layout = (MeasurableLayout) this.first;
                BlockGraphicsLayerModifier modifier = (BlockGraphicsLayerModifier) this.second;
                // The layout is placed at the origin with the modifier's layer block applied.
                PlacementContext.placeWithLayer((PlacementContext) param, layout, 0, 0, modifier.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 16: {
                ShapePath path = (ShapePath) this.first;
                Brush brush = (Brush) this.second;
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) param;
                // Content is drawn first, so the path is painted over it.
                scope.drawContent();
                DrawHelpers.drawPath(scope, path, brush, 0.0F, null, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                PathWrapper wrapper = (PathWrapper) this.first;
                Brush brush = (Brush) this.second;
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) param;
                scope.drawContent();
                // The path is read from the wrapper on every call, so a replaced path is drawn the
                // next time.
                DrawHelpers.drawPath(scope, wrapper.path, brush, 0.0F, null, null, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                RequestQueue queue = (RequestQueue) this.first;
                RequestRecord record = (RequestRecord) this.second;
                // The argument is ignored; only this record leaves the pending collection.
                queue.pending.remove(record);
                return Unit.INSTANCE;
            }
            case 19: {
                String name = (String) this.first;
                DatabaseOperation operation = (DatabaseOperation) this.second;
                Session session = (Session) param;
                // The session config is set up with the name before the operation runs, so the
                // operation sees the configured session.
                SessionSetup.apply(session.config, name);
                operation.accept(session);
                return Unit.INSTANCE;
            }
            // kind 21: see SelectionCallback
            case 22: {
                SelectionHandleState state = (SelectionHandleState) this.first;
                Brush brush = (Brush) this.second;
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) param;
                scope.drawContent();
                // The rectangle is drawn over the content only while the handle is pressed or
                // dragged. Both states must hold non-null Booleans for the unboxing to succeed.
                if ((Boolean) state.pressedState.getValue() || (Boolean) state.draggingState.getValue()) {
                    DrawHelpers.drawRect(scope, brush, 0L, 0L, 0.0F, null, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ConnectionRegistry registry = (ConnectionRegistry) this.first;
                ConnectionListener listener = (ConnectionListener) this.second;
                ConnectionHandle handle = (ConnectionHandle) param;
                // Registers the captured listener under the handle passed in.
                registry.listeners.register(handle, listener);
                return Unit.INSTANCE;
            }
            case 24: {
                FileSimpleInfo base = (FileSimpleInfo) this.first;
                DeviceInfo device = (DeviceInfo) this.second;
                FileSimpleInfo child = (FileSimpleInfo) param;
                String separator = DevicePaths.separatorOf(device);
                boolean endsWithSeparator = StringChecks.endsWith(base.path, separator, false);
                // Only the separator's first character replaces '/'. An empty separator makes
                // charAt throw StringIndexOutOfBoundsException.
                String basePath = base.path;
                // A separator is added only when the base lacks one; afterwards every '/' in the
                // result becomes the device separator.
                return StringOps.replace(
                        StringOps.combine(!endsWithSeparator ? TextJoin.concat(basePath, separator) : basePath, child.path),
                        '/', separator.charAt(0));
            }
            case 25: {
                ErrorResultHolder holder = (ErrorResultHolder) this.first;
                ChangeSet changes = (ChangeSet) this.second;
                AppDatabase database = holder.database;
                // Rows are deleted one id at a time, in this order: links, then DeviceConnect
                // rows, then devices, all before any insert.
                for (LinkRow link : (List<LinkRow>) database.linkQueries.selectAllLinks().executeAsList()) {
                    database.linkQueries.deleteById(link.id);
                }
                DeviceDatabaseQueries connectQueries = database.deviceConnectQueries;
                DeviceDatabaseQueries deviceQueries = database.deviceQueries;
                QueryRegistry registry = QueryRegistry.DEFAULT;
                String[] tables = {"DeviceConnect"};
                DatabaseDriver driver = (DatabaseDriver) connectQueries.driver;
                DeviceConnectLambda mapper = new DeviceConnectLambda(connectQueries, 2);
                // This query reads every DeviceConnect row through mapper only to collect the ids
                // for deletion.
                Iterator iterator = new TableQuery(1966929416, tables, driver, "DeviceConnect.sq", "queryAll",
                        "SELECT DeviceConnect.id, DeviceConnect.connectionType, DeviceConnect.firstConnection, DeviceConnect.lastConnection, DeviceConnect.category, DeviceConnect.roleId\nFROM DeviceConnect",
                        mapper).executeAsList().iterator();
                while (iterator.hasNext()) {
                    connectQueries.deleteById(((DeviceConnectRow) iterator.next()).id);
                }
                Iterator deviceIterator = deviceQueries.selectAllDevices().executeAsList().iterator();
                while (deviceIterator.hasNext()) {
                    deviceQueries.deleteById(((DeviceRow) deviceIterator.next()).id);
                }
                for (DeviceRecord device : (List<DeviceRecord>) changes.devices) {
                    // Each device is inserted, then hasRemarks is set by a separate UPDATE. Its
                    // binder, SwitchLambda kind 29, falls to that class's default case, which
                    // binds hasRemarks and then id.
                    deviceQueries.insertDevice(device.id, device.displayName, device.model, device.platform, device.version);
                    Boolean hasRemarks = device.hasRemarks;
                    String id = device.id;
                    ((DatabaseDriver) deviceQueries.driver)
                            .execute(1609402315, "UPDATE Device\nSET hasRemarks = ?\nWHERE id = ?",
                                    new SwitchLambda(29, hasRemarks, id));
                    // The notification uses the same identifier as the UPDATE above.
                    deviceQueries.notifyQueries(1609402315, new QueryKeysCallback(12));
                }
                // INSERT OR REPLACE overwrites any row with the same id, and COALESCE stores a
                // null roleId as -1.
                for (DeviceConnectRecord connection : (List<DeviceConnectRecord>) changes.connections) {
                    ((DatabaseDriver) connectQueries.driver)
                            .execute(-1604270536,
                                    "INSERT OR REPLACE INTO DeviceConnect (id, connectionType, firstConnection, lastConnection, category, roleId)\nVALUES (?, ?, ?, ?, ?, COALESCE(?, -1))",
                                    new InsertDeviceConnectBinder(connection.id, connectQueries, connection.connectionType,
                                            connection.firstConnection, connection.lastConnection, connection.category,
                                            connection.roleId));
                    connectQueries.notifyQueries(-1604270536, new DeviceConnectLambda(3));
                }
                // Links are inserted last, after every device and connection has been written.
                for (LinkRecord link : (List<LinkRecord>) changes.links) {
                    DeviceDatabaseQueries linkQueries = database.linkQueries;
                    String id = link.id;
                    linkQueries.insertLink(link.ownerId, id, link.value);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                DeviceConnectionManager manager = (DeviceConnectionManager) this.first;
                DeviceMessageScreen screen = (DeviceMessageScreen) this.second;
                // The argument is ignored; the returned DetachAction of kind 1 holds the manager
                // and screen.
                return new DetachAction(1, manager, screen);
            }
            // case 28: see SwitchLambda
        }
    }

    /**
     * Stores kind and both captured values as given; their types are checked only when the casts
     * in invoke run.
     */
    public SwitchLambdaOtherKinds(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
