package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the device messages list: the item scope, the index, the composer and the changed
 * flags come in; the row for the device id at that index is shown.
 */
public final class GridItemContent implements Function4 {
    public final List list;
    public final Map map;
    public final ClockProvider clock;
    public final Context3 context;
    public final SessionToken state;

    /** The sorted device ids, the entries by id, the connection manager, the navigator and the reachable endpoints state. */
    public GridItemContent(List list, Map map, ClockProvider clock, Context3 context, SessionToken state) {
        this.list = list;
        this.map = map;
        this.clock = clock;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        String deviceId = (String) this.list.get(((Integer) index).intValue());
        DeviceMessagesRow.render(deviceId, (DeviceEntry) this.map.get(deviceId), (Set) this.state.getValue(), this.context, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
