package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State cells over real kotlinx MutableStateFlows: create makes a new flow, of shows an existing
 * one as a cell. Every call goes on to the flow.
 */
public final class StateCells implements StateFlowImpl {
   public final MutableStateFlow flow;

   public StateCells(MutableStateFlow flow) {
      this.flow = flow;
   }

   public static StateFlowImpl create(Object initialValue) {
      return new StateCells(StateFlowKt.MutableStateFlow(initialValue));
   }

   public static StateFlowImpl of(MutableStateFlow flow) {
      return new StateCells(flow);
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
