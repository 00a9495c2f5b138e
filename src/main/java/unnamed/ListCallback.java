package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

/** Kind 1: the content of the room devices list, one row per device of the shown list. */
public final class ListCallback implements Transformer {
    public final List list;
    public final DeviceConnectionManager connectionManager;
    public final int kind;

    public ListCallback(List list, DeviceConnectionManager connectionManager, int kind) {
        this.list = list;
        this.connectionManager = connectionManager;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            default:
                RoomDevicesUi.addRows((LazyListScope) value, this.list, this.connectionManager);
                return Unit.INSTANCE;
        }
    }
}
