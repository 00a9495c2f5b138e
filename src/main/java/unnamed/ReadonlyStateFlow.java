package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow, as kotlinx's asStateFlow hands out: c is the flow it reads,
 * and every read and collection goes to it.
 */
public final class ReadonlyStateFlow implements StateFlow {
    public final StateFlow c;

    public ReadonlyStateFlow(StateFlow c) {
        this.c = c;
    }

    @Override
    public Object getValue() {
        return this.c.getValue();
    }

    @Override
    public List getReplayCache() {
        return this.c.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.c.collect(collector, continuation);
    }
}
