package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * Builds a role row with the number of its permissions: id, name, comment, sortOrder,
 * permission count.
 */
public final class DeviceRoleSelectSpec implements Function5 {
    public static final DeviceRoleSelectSpec INSTANCE = new DeviceRoleSelectSpec();

    private DeviceRoleSelectSpec() {
    }

    @Override
    public final Object invoke(Object id, Object name, Object comment, Object sortOrder, Object permissionCount) {
        return new DeviceRoleWithCount(((Long) id).longValue(), (String) name, (String) comment, ((Long) sortOrder).longValue(), ((Long) permissionCount).longValue());
    }
}
