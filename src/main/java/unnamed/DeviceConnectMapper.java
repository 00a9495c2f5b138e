package unnamed;

import kotlin.jvm.functions.Function6;

/**
 * Builds a DeviceConnect row from its six columns in table order. DeviceConnectListMapper and
 * DeviceConnectSchema are the same mapper under the names the connection queries use.
 */
public class DeviceConnectMapper implements Function6 {
    public static final DeviceConnectMapper INSTANCE = new DeviceConnectMapper();

    DeviceConnectMapper() {
    }

    public final DeviceConnect map(String id, ClientRepo connectionType, Long firstConnection, Long lastConnection, ClientType category, Long roleId) {
        return new DeviceConnect(id, connectionType, firstConnection.longValue(), lastConnection.longValue(), category, roleId.longValue());
    }

    @Override
    public final Object invoke(Object id, Object connectionType, Object firstConnection, Object lastConnection, Object category, Object roleId) {
        return map((String) id, (ClientRepo) connectionType, (Long) firstConnection, (Long) lastConnection, (ClientType) category, (Long) roleId);
    }
}
