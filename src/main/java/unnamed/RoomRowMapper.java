package unnamed;

import kotlin.jvm.functions.Function13;

/**
 * Builds a WebRtcRoom row from its thirteen columns in table order.
 */
public class RoomRowMapper implements Function13 {
    public static final RoomRowMapper INSTANCE = new RoomRowMapper();

    RoomRowMapper() {
    }

    @Override
    public final Object invoke(Object id, Object name, Object wssUrl, Object roomId, Object stunUrl, Object turnUrl, Object turnUsername, Object turnPassword, Object source, Object pinned, Object sortOrder, Object createdAt, Object updatedAt) {
        return new RoomEntity(((Long) id).longValue(), (String) name, (String) wssUrl, (String) roomId, (String) stunUrl, (String) turnUrl, (String) turnUsername, (String) turnPassword, (String) source, ((Long) pinned).longValue(), ((Long) sortOrder).longValue(), ((Long) createdAt).longValue(), ((Long) updatedAt).longValue());
    }
}
