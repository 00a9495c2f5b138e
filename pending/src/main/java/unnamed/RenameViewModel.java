/*
 * Keeps a screen state in an atomic StateCell that starts as a CalendarState with empty strings,
 * false flags and null values, and exposes that same cell as publicState. Alongside it is an event
 * channel, read through eventFlow. Callers change state through updateState, which applies a
 * transformer atomically.
 */
package unnamed;

public final class RenameViewModel extends BaseRefreshController {
    public final ServiceAdapter dispatchers;
    public final SuspendBiFunction dataSource;
    public final StateCell stateFlow;
    public final StateCell publicState;
    public final BoundedChannel events;
    public final Channel3 eventFlow;

    public RenameViewModel(ServiceAdapter dispatchers, SuspendBiFunction dataSource) {
        super();
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
        this.stateFlow = StateFlowFactory.create(new CalendarState("", "", "", "", false, false, false, false, false, false, false, null, null));
        this.publicState = stateFlow;
        this.events = SyncUtilsKt.createChannel(-2, 6, null);
        this.eventFlow = AppUtils3.asEventFlow(events);
    }

    public final void updateState(Transformer transformer) {
        StateCell state;
        Object value;
        // Loops until compareAndSet succeeds, so if another thread replaces the value between the
        // read and the write, the transformer runs again on the newer value and should have no
        // side effects. The result goes through CalendarState.copy with the fixed arguments shown
        // before it is stored.
        do {
            state = stateFlow;
        } while (!state.compareAndSet(value = state.getValue(), CalendarState.copy((CalendarState) transformer.transform((CalendarState) value), null, null, null, null, false, false, false, false, false, false, false, null, null, 2047)));
    }
}
