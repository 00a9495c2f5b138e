/*
 * Builds the app drawer by appending rows to a DrawerListScope in a fixed order: toolbox, tasks,
 * bookmarks, devices, WebRTC rooms, file share, network and sync. The constructor captures each
 * section's UI state and a set of MutableScreenState flags, and transform reads them on each call
 * to decide which headers, rows, spacers and dividers to add. A section built from a nullable
 * state is skipped when that state is null. The device and network states are rebuilt as copies
 * whose expanded flag combines the state's own flag with a screen flag, so their headers and rows
 * all see one merged value.
 */
package unnamed;

import android.os.Environment;

import java.util.List;

public final class DrawerContentBuilder implements Transformer {
    /**
     * Handed, together with the view model and taskGroupsExpanded, to the content of the single
     * task group row.
     */
    public final List items;

    /**
     * Only whether its tasks list is empty is read, to decide whether the task group row and its
     * divider appear.
     */
    public final TaskManager taskState;
    public final AppDrawerBookmarkUiState bookmarks;
    public final StorageRepository storageProvider;
    public final AppDrawerDeviceUiState deviceState;
    public final WebrtcState webrtcState;
    public final DrawerShareState shareState;
    public final NetworkState networkState;
    public final AppDrawerSyncState syncState;
    /**
     * Passed to both the toolbox row content and the task group content.
     */
    public final DrawerViewModel navigator;
    public final MutableScreenState taskGroupsExpanded;
    public final MutableScreenState localDropState;
    public final SessionToken currentAccount;
    /**
     * Read in transform as the gate of the device section; it must hold a non-null Boolean,
     * because transform unboxes it directly.
     */
    public final MutableScreenState devicesExpanded;
    /**
     * OR-ed with the device state's isExpanded, and also handed to the device header through a
     * StateLambda.
     */
    public final MutableScreenState webrtcExpanded;
    /**
     * Gates the WebRTC rooms section and its divider; unboxed directly, so null would throw.
     */
    public final MutableScreenState webrtcVisible;
    public final AppDrawerFileShareUiState fileShareState;
    /**
     * Gates the network section and, with syncVisible, decides the divider between network and
     * sync.
     */
    public final MutableScreenState networkVisible;
    /**
     * OR-ed with the network state's expanded flag and handed to the network header through a
     * StateLambda.
     */
    public final MutableScreenState networkExpanded;
    /**
     * Gates the sync section; on its own it is also enough to add the divider between network and
     * sync.
     */
    public final MutableScreenState syncVisible;

    /**
     * Stores each argument unchanged. The eight MutableScreenState parameters share one type, so
     * only their position sets their role: taskGroupsExpanded, localDropState, devicesExpanded,
     * webrtcExpanded, webrtcVisible, networkVisible, networkExpanded, then syncVisible.
     */
    public DrawerContentBuilder(TaskManager taskManager, AppDrawerBookmarkUiState appDrawerBookmarkUiState, StorageRepository storageRepository, AppDrawerDeviceUiState appDrawerDeviceUiState, WebrtcState webrtcState, DrawerShareState drawerShareState, NetworkState networkState, AppDrawerSyncState appDrawerSyncState, DrawerViewModel viewModel, List list, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, SessionToken sessionToken, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5, AppDrawerFileShareUiState appDrawerFileShareUiState, MutableScreenState mutableScreenState6, MutableScreenState mutableScreenState7, MutableScreenState mutableScreenState8) {
        this.taskState = taskManager;
        this.bookmarks = appDrawerBookmarkUiState;
        this.storageProvider = storageRepository;
        this.deviceState = appDrawerDeviceUiState;
        this.webrtcState = webrtcState;
        this.shareState = drawerShareState;
        this.networkState = networkState;
        this.syncState = appDrawerSyncState;
        this.navigator = viewModel;
        this.items = list;
        this.taskGroupsExpanded = mutableScreenState;
        this.localDropState = mutableScreenState2;
        this.currentAccount = sessionToken;
        this.devicesExpanded = mutableScreenState3;
        this.webrtcExpanded = mutableScreenState4;
        this.webrtcVisible = mutableScreenState5;
        this.fileShareState = appDrawerFileShareUiState;
        this.networkVisible = mutableScreenState6;
        this.networkExpanded = mutableScreenState7;
        this.syncVisible = mutableScreenState8;
    }

    @Override
    public final Object transform(Object obj) {
        IndexedKeyLambda keyLambda;
        DrawerListScope listScope = (DrawerListScope) obj;
        // Throws NullPointerException on a null scope before any row is added.
        listScope.getClass();
        DrawerViewModel viewModel = this.navigator;
        ComposeLambda4 composeLambda4 = new ComposeLambda4(-1400520456, true, new MultiLambda(6, viewModel));
        AppDrawerBookmarkUiState appDrawerBookmarkUiState = this.bookmarks;
        final StorageRepository storageRepository = this.storageProvider;
        AppDrawerDeviceUiState appDrawerDeviceUiState = this.deviceState;
        WebrtcState webrtcState = this.webrtcState;
        DrawerShareState drawerShareState = this.shareState;
        NetworkState networkState = this.networkState;
        AppDrawerSyncState appDrawerSyncState = this.syncState;
        List list = this.items;
        final MutableScreenState mutableScreenState = this.localDropState;
        final SessionToken sessionToken = this.currentAccount;
        MutableScreenState mutableScreenState2 = this.devicesExpanded;
        final MutableScreenState mutableScreenState3 = this.webrtcExpanded;
        MutableScreenState mutableScreenState4 = this.webrtcVisible;
        AppDrawerFileShareUiState appDrawerFileShareUiState = this.fileShareState;
        MutableScreenState mutableScreenState5 = this.networkVisible;
        final MutableScreenState mutableScreenState6 = this.networkExpanded;
        MutableScreenState mutableScreenState7 = this.syncVisible;
        // The toolbox row and its divider are added on every call, ahead of everything else.
        listScope.item("drawer_toolbox", "drawer_toolbox_row", composeLambda4);
        listScope.item("drawer_toolbox_divider", "drawer_divider", CollectionsKt2.toolboxDivider);
        // Tasks make up one group row, not one row per task; with no tasks, both that row and its
        // divider are left out.
        if (!this.taskState.tasks.isEmpty()) {
            listScope.item("drawer_task_group", "drawer_task_group", new ComposeLambda4(48054845, true, new ComposeContentLambda2(list, viewModel, this.taskGroupsExpanded, 14)));
            listScope.item("drawer_task_divider", "drawer_divider", CollectionsKt2.taskDivider);
        }
        // The bookmark header, footer and divider are added on every call; only the rows for each
        // bookmark depend on isExpanded.
        listScope.item("drawer_bookmark_header", "drawer_group_header", new ComposeLambda4(-311682632, true, new MultiLambda(4, appDrawerBookmarkUiState)));
        if (appDrawerBookmarkUiState.isExpanded) {
            List list2 = appDrawerBookmarkUiState.bookmarks;
            // items receives the list size plus a key lambda, a type lambda and a content lambda,
            // all built over the same list; each list in this method uses its own pair of mapper
            // variants.
            keyLambda = new IndexedKeyLambda(5, new DrawerTagMapper(15), list2);
            IndexedKeyLambda typeLambda = new IndexedKeyLambda(6, new DrawerTagMapper(16), list2);
            ListItemContent itemContent = new ListItemContent(list2, appDrawerBookmarkUiState, 1);
            listScope.items(list2.size(), keyLambda, typeLambda, new ComposeLambda4(802480018, true, itemContent));
        }
        listScope.item("drawer_bookmark_footer", "drawer_group_spacing", BookmarkComposables.footerSpacing);
        listScope.item("drawer_bookmark_divider", "drawer_divider", CollectionsKt2.bookmarkDivider);
        // local drop target: see DrawerContentBuilderOtherKinds
        // This flag gates the whole device section. The divider is still added when the device
        // state is null.
        if ((Boolean) mutableScreenState2.getValue()) {
            if (appDrawerDeviceUiState != null) {
                // Example: isExpanded false with webrtcExpanded true gives z true, so the device
                // lists below are shown.
                boolean z = appDrawerDeviceUiState.isExpanded || (Boolean) mutableScreenState3.getValue();
                final ContentPath contentPath = appDrawerDeviceUiState.currentDesk;
                // Each getClass call throws NullPointerException when a required field is null;
                // pendingSocketDevice is copied without a check and may be null.
                contentPath.getClass();
                final int i = appDrawerDeviceUiState.socketDeviceCount;
                final List list3 = appDrawerDeviceUiState.httpDevices;
                list3.getClass();
                final List list4 = appDrawerDeviceUiState.webRtcDevices;
                list4.getClass();
                final DeviceEntry deviceEntry = appDrawerDeviceUiState.pendingSocketDevice;
                final ActionCallback actionCallback = appDrawerDeviceUiState.onAddDevice;
                actionCallback.getClass();
                final ActionCallback actionCallback2 = appDrawerDeviceUiState.onManageDevices;
                actionCallback2.getClass();
                final ActionCallback actionCallback3 = appDrawerDeviceUiState.onToggleExpanded;
                actionCallback3.getClass();
                final Transformer transformer = appDrawerDeviceUiState.onDeviceClick;
                transformer.getClass();
                final Transformer transformer2 = appDrawerDeviceUiState.onCancelConnection;
                transformer2.getClass();
                final ActionCallback actionCallback4 = appDrawerDeviceUiState.onDismissNewDeviceDialog;
                actionCallback4.getClass();
                final SuspendBiFunction suspendBiFunction = appDrawerDeviceUiState.onConnectNewDevice;
                suspendBiFunction.getClass();
                // Copy of the device state with z in place of isExpanded, so the header and the
                // device rows all see the merged flag.
                final AppDrawerDeviceUiState appDrawerDeviceUiState2 = new AppDrawerDeviceUiState(contentPath, z, i, list3, list4, deviceEntry, actionCallback, actionCallback2, actionCallback3, transformer, transformer2, actionCallback4, suspendBiFunction);
                // The header gets the merged copy and, through a StateLambda, the webrtcExpanded
                // flag.
                listScope.item("drawer_device_header", "drawer_group_header", new ComposeLambda4(1390818700, true, new CollapsibleHeaderContent(16, appDrawerDeviceUiState2, new StateLambda(23, mutableScreenState3))));
                // Each device list puts a section label before its rows, and both are left out
                // when collapsed or when the list is empty, so an empty HTTP list adds no label on
                // its own.
                if (z && !list3.isEmpty()) {
                    listScope.item("drawer_device_http_label", "drawer_device_section_label", SyncUtilsKt.httpLabel);
                    IndexedKeyLambda httpKeys = new IndexedKeyLambda(8, new DrawerTagMapper(17), list3);
                    IndexedKeyLambda httpTypes = new IndexedKeyLambda(9, new DrawerTagMapper(18), list3);
                    // Variant 0 selects the HTTP rows; the WebRTC device list below uses variant 1
                    // of the same content class.
                    DeviceItemContent httpContent = new DeviceItemContent(list3, appDrawerDeviceUiState2, 0);
                    listScope.items(list3.size(), httpKeys, httpTypes, new ComposeLambda4(802480018, true, httpContent));
                }
                if (z && !list4.isEmpty()) {
                    listScope.item("drawer_device_webrtc_label", "drawer_device_section_label", SyncUtilsKt.webrtcLabel);
                    IndexedKeyLambda webrtcKeys = new IndexedKeyLambda(10, new DrawerTagMapper(19), list4);
                    IndexedKeyLambda webrtcTypes = new IndexedKeyLambda(11, new DrawerTagMapper(20), list4);
                    DeviceItemContent webrtcContent = new DeviceItemContent(list4, appDrawerDeviceUiState2, 1);
                    listScope.items(list4.size(), webrtcKeys, webrtcTypes, new ComposeLambda4(802480018, true, webrtcContent));
                }
                // Footer spacing is added whenever the device state is non-null, including while
                // collapsed.
                listScope.item("drawer_device_footer", "drawer_group_spacing", SyncUtilsKt.footerSpacing);
            }
            listScope.item("drawer_device_divider", "drawer_divider", CollectionsKt2.deviceDivider);
        }
        // webrtcVisible gates the rooms section; as with devices, the divider is still added when
        // the state is null.
        if ((Boolean) mutableScreenState4.getValue()) {
            if (webrtcState != null) {
                final List list5 = webrtcState.pinnedRooms;
                // inRoom decides both the active room row and the spacing before the pinned rooms.
                final boolean z2 = webrtcState.inRoom;
                listScope.item("drawer_webrtc_header", "drawer_group_header", new ComposeLambda4(1423013583, true, new WebrtcSectionContent(webrtcState, 0)));
                // Unlike the device and network sections, no screen flag is merged in here; only
                // the state's own expanded field counts.
                if (webrtcState.expanded) {
                    if (z2) {
                        listScope.item("drawer_webrtc_active_room", "drawer_webrtc_active_row", new ComposeLambda4(779989317, true, new WebrtcSectionContent(webrtcState, 1)));
                    }
                    if (!list5.isEmpty()) {
                        // The spacing separates pinned rooms from the active room row, so it is
                        // added only when both are present. Example: inRoom false with two pinned
                        // rooms gives header, two room rows, footer, then divider.
                        if (z2) {
                            listScope.item("drawer_webrtc_pinned_spacing", "drawer_group_spacing", Lengths.pinnedSpacing);
                        }
                        IndexedKeyLambda roomKeys = new IndexedKeyLambda(20, new DrawerTagMapper(29), list5);
                        // Row types here come from DrawerTypeMapper rather than DrawerTagMapper.
                        IndexedKeyLambda roomTypes = new IndexedKeyLambda(21, new DrawerTypeMapper(0), list5);
                        ListItemContent roomContent = new ListItemContent(list5, webrtcState, 4);
                        listScope.items(list5.size(), roomKeys, roomTypes, new ComposeLambda4(802480018, true, roomContent));
                    }
                }
                listScope.item("drawer_webrtc_footer", "drawer_group_spacing", Lengths.footerSpacing);
            }
            listScope.item("drawer_webrtc_divider", "drawer_divider", CollectionsKt2.webrtcDivider);
        }
        // The file share group is a single row, added on every call and not gated by any flag.
        listScope.item("drawer_file_share_group", "drawer_file_share_group", new ComposeLambda4(-1994128225, true, new ComposableContent2(appDrawerFileShareUiState, 1)));
        List list6 = drawerShareState.shares;
        // share rows: see DrawerContentBuilderOtherKinds
        // The network section needs both the visibility flag and a non-null state. As with
        // devices, the copy carries the combined expanded flag.
        if ((Boolean) mutableScreenState5.getValue() && networkState != null) {
            // Example: expanded false with networkExpanded true gives z3 true.
            boolean z3 = networkState.expanded || (Boolean) mutableScreenState6.getValue();
            final ContentPath contentPath2 = networkState.rootPath;
            contentPath2.getClass();
            final boolean z4 = networkState.enabled;
            final List list7 = networkState.hosts;
            list7.getClass();
            final List list8 = networkState.pinnedHosts;
            list8.getClass();
            final DownloadEntry downloadEntry = networkState.activeEntry;
            final ActionCallback actionCallback5 = networkState.primaryAction;
            actionCallback5.getClass();
            final ActionCallback actionCallback6 = networkState.secondaryAction;
            actionCallback6.getClass();
            final ActionCallback actionCallback7 = networkState.tertiaryAction;
            actionCallback7.getClass();
            final Transformer transformer3 = networkState.hostAction;
            transformer3.getClass();
            final Transformer transformer4 = networkState.hostSecondaryAction;
            transformer4.getClass();
            final Transformer transformer5 = networkState.pinnedHostAction;
            transformer5.getClass();
            final ActionCallback actionCallback8 = networkState.extraAction;
            actionCallback8.getClass();
            final Transformer transformer6 = networkState.hostExtraAction;
            transformer6.getClass();
            // Copy with z3 as the expanded flag, so the header and host rows see the merged value;
            // enabled is copied as is, and so is activeEntry, with no null check.
            final NetworkState networkState2 = new NetworkState(contentPath2, z4, z3, list7, list8, downloadEntry, actionCallback5, actionCallback6, actionCallback7, transformer3, transformer4, transformer5, actionCallback8, transformer6);
            listScope.item("drawer_network_header", "drawer_group_header", new ComposeLambda4(-1409050498, true, new CollapsibleHeaderContent(17, networkState2, new StateLambda(24, mutableScreenState6))));
            // Host rows are added whenever expanded, even for an empty host list, which gives
            // items a count of zero; only the pinned part checks for emptiness.
            if (z3) {
                IndexedKeyLambda hostKeys = new IndexedKeyLambda(12, new DrawerTagMapper(21), list7);
                IndexedKeyLambda hostTypes = new IndexedKeyLambda(13, new DrawerTagMapper(22), list7);
                NetworkItemContent hostContent = new NetworkItemContent(list7, networkState2, 0);
                listScope.items(list7.size(), hostKeys, hostTypes, new ComposeLambda4(802480018, true, hostContent));
                if (!list8.isEmpty()) {
                    listScope.item("drawer_network_pinned_spacing", "drawer_group_spacing", NetworkComposables.pinnedSpacing);
                    IndexedKeyLambda pinnedKeys = new IndexedKeyLambda(14, new DrawerTagMapper(23), list8);
                    IndexedKeyLambda pinnedTypes = new IndexedKeyLambda(15, new DrawerTagMapper(24), list8);
                    NetworkItemContent pinnedContent = new NetworkItemContent(list8, networkState2, 1);
                    listScope.items(list8.size(), pinnedKeys, pinnedTypes, new ComposeLambda4(802480018, true, pinnedContent));
                }
            }
            // The footer is added whenever the section is shown, expanded or not.
            listScope.item("drawer_network_footer", "drawer_group_spacing", NetworkComposables.footerSpacing);
        }
        // This divider depends only on the two flags, not on either state being null. Example:
        // networkVisible false with syncVisible true still adds it, directly before the sync
        // header.
        if ((Boolean) mutableScreenState5.getValue() || (Boolean) mutableScreenState7.getValue()) {
            listScope.item("drawer_network_sync_divider", "drawer_divider", CollectionsKt2.networkSyncDivider);
        }
        // Needs both syncVisible and a non-null state; with a null state, only the divider above
        // is added.
        if ((Boolean) mutableScreenState7.getValue() && appDrawerSyncState != null) {
            final List list9 = appDrawerSyncState.tasks;
            listScope.item("drawer_sync_header", "drawer_group_header", new ComposeLambda4(1120156733, true, new MultiLambda(8, appDrawerSyncState)));
            // Entry rows appear only while expanded. Expanded with no
            // entries adds zero rows.
            if (appDrawerSyncState.isExpanded) {
                IndexedKeyLambda syncKeys = new IndexedKeyLambda(18, new DrawerTagMapper(27), list9);
                IndexedKeyLambda syncTypes = new IndexedKeyLambda(19, new DrawerTagMapper(28), list9);
                ListItemContent syncContent = new ListItemContent(list9, appDrawerSyncState, 3);
                listScope.items(list9.size(), syncKeys, syncTypes, new ComposeLambda4(802480018, true, syncContent));
            }
            listScope.item("drawer_sync_footer", "drawer_group_spacing", SyncComposables.footerSpacing);
        }
        // Rows are appended to the scope as side effects; the return value carries nothing.
        return UnitValue.INSTANCE;
    }
}
