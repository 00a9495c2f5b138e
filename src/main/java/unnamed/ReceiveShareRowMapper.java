package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * Builds a receive-share row joined with its device: id, connection type, path, device name and
 * device type.
 */
public class ReceiveShareRowMapper implements Function5 {
    public static final ReceiveShareRowMapper INSTANCE = new ReceiveShareRowMapper();

    ReceiveShareRowMapper() {
    }

    @Override
    public final Object invoke(Object id, Object connectionType, Object path, Object name, Object type) {
        return new SelectAll((String) id, (ClientRepo) connectionType, (String) path, (String) name, (Platform) type);
    }
}
