package unnamed;

import kotlin.jvm.functions.Function12;

/**
 * Builds a DeviceMessage row from its twelve columns in table order.
 */
public final class DeviceMessageMapper implements Function12 {
    public static final DeviceMessageMapper INSTANCE = new DeviceMessageMapper();

    private DeviceMessageMapper() {
    }

    @Override
    public final Object invoke(Object localId, Object messageId, Object peerDeviceId, Object direction, Object body, Object bodyUtf8Length, Object bodySha256, Object sentAtMillis, Object receivedAtMillis, Object status, Object isRead, Object createdAtMillis) {
        return new DeviceMessageRow(((Long) localId).longValue(), (String) messageId, (String) peerDeviceId, (String) direction, (String) body, ((Long) bodyUtf8Length).longValue(), (String) bodySha256, ((Long) sentAtMillis).longValue(), (Long) receivedAtMillis, (String) status, ((Boolean) isRead).booleanValue(), ((Long) createdAtMillis).longValue());
    }
}
