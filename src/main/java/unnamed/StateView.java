package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a mutable state flow (what asStateFlow gives): it reads and collects the
 * source, and cannot set it.
 */
public final class StateView implements StateFlow {
    public final MutableStateFlow source;

    public StateView(MutableStateFlow source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.source.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        return this.source.collect(collector, completion);
    }
}
