package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The platform conditions the sync run dispatcher checks, kept current for as long as the
 * scheduler's scope lives: the snapshots NetworkBatteryMonitor sends (the default network, its
 * type and a revision that grows with every network change, and whether the device is plugged in,
 * null while unknown). The snapshots are taken in where they are sent, so the first one is here
 * once the constructor returns.
 */
public final class SchedulerState {
    public final CoroutineScope scope;
    public volatile SyncPlatformConditions current = new SyncPlatformConditions();

    public SchedulerState(CoroutineScope scope) {
        this.scope = scope;
        Flow conditions = FlowKt.callbackFlow(RuntimeFunction.function2(new NetworkBatteryMonitor(2, null)));
        Flow taken = FlowKt.onEach(conditions, (value, continuation) -> {
            current = (SyncPlatformConditions) value;
            return Unit.INSTANCE;
        });
        // Unconfined: the monitor starts at once, and each snapshot is taken in on the thread
        // that sends it; the monitor unregisters its listeners when the scope ends.
        BuildersKt.launch(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (s, continuation) -> FlowKt.collect(taken, continuation));
    }
}
