package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * An existing kotlinx MutableStateFlow seen as a state cell and a flag flow. Every call goes on to
 * the flow, so both names read and set the same value.
 */
public final class FlowCell implements FlagFlow {
    public final MutableStateFlow flow;

    public FlowCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public final boolean compareAndSet(Object expected, Object value) {
        return this.flow.compareAndSet(expected, value);
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        return this.flow.emit(value, completion);
    }

    @Override
    public final boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public final StateFlow getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public final void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public final List getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        return this.flow.collect(collector, completion);
    }
}
