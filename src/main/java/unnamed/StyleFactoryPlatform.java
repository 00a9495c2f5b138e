package unnamed;

/**
 * Icons of the WebRTC room screens.
 */
public final class StyleFactoryPlatform {
    private static hw5 roomIcon;

    private StyleFactoryPlatform() {
    }

    /** The WebRTC rooms tool's icon (material Filled.MeetingRoom), made on first use. */
    public static hw5 getIcon() {
        hw5 icon = roomIcon;
        if (icon == null) {
            icon = new hw5(androidx.compose.material.icons.filled.MeetingRoomKt.getMeetingRoom(androidx.compose.material.icons.Icons.Filled.INSTANCE));
            roomIcon = icon;
        }
        return icon;
    }
}
