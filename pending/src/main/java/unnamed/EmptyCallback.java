/*
 * Each value is dropped, and UnitValue.INSTANCE comes back at once without suspending. Because the
 * collector holds no state, the one shared INSTANCE serves every caller.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that ignores every value.
 */
public final class EmptyCallback implements FlowCollector {
	public static final EmptyCallback INSTANCE = new EmptyCallback();

	@Override
	public final Object invoke(Object it, ContinuationCallback continuation) {
		return UnitValue.INSTANCE;
	}
}
