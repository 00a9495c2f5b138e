package unnamed;

/**
 * Icons of the sync screens.
 */
public final class BytePacker {
    private static hw5 syncIcon;

    private BytePacker() {
    }

    /** The sync tool's icon (material Filled.Sync), made on first use. */
    public static hw5 getIcon() {
        hw5 icon = syncIcon;
        if (icon == null) {
            icon = new hw5(androidx.compose.material.icons.filled.SyncKt.getSync(androidx.compose.material.icons.Icons.Filled.INSTANCE));
            syncIcon = icon;
        }
        return icon;
    }
}
