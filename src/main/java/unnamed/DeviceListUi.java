package unnamed;

/** The room devices screen's content: search field, platform filter and the device list. */
public final class DeviceListUi {

    public static void content(Object modifier, boolean searchOpen, String search, String typedSearch, Transformer onTypedSearchChange,
                               ActionCallback onApplySearch, ActionCallback onOpenSearch, ActionCallback onCloseSearch, Platform platform,
                               Transformer onPlatformChange, ActionCallback onBack, Object unused, boolean isEmpty, Transformer rows,
                               Composer composer, int changed) {
        RoomDevicesUiKt.RoomDevicesPanel(
                new RoomDevicesPanelState(searchOpen, search, typedSearch, onTypedSearchChange, onApplySearch, onOpenSearch,
                        onCloseSearch, platform, onPlatformChange, onBack, isEmpty, rows),
                ComposeBridge.composer(composer), 0);
    }
}
