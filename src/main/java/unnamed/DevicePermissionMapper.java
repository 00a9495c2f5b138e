package unnamed;

import kotlin.jvm.functions.Function9;

/**
 * Builds a permission row, in the order of the DevicePermission constructor.
 */
public final class DevicePermissionMapper implements Function9 {
    public static final DevicePermissionMapper INSTANCE = new DevicePermissionMapper();

    private DevicePermissionMapper() {
    }

    @Override
    public final Object invoke(Object id, Object sortOrder, Object path, Object comment, Object useAll, Object read, Object write, Object remove, Object rename) {
        return new DevicePermission(((Long) id).longValue(), ((Long) sortOrder).longValue(), (String) path, (String) comment, ((Boolean) useAll).booleanValue(), ((Boolean) read).booleanValue(), ((Boolean) write).booleanValue(), ((Boolean) remove).booleanValue(), ((Boolean) rename).booleanValue());
    }
}
