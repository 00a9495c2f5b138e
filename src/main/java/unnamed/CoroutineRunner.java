package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared coroutine state: counter hands out instance ids (each user adds one to it atomically).
 */
public final class CoroutineRunner {
    public static final MutableStateFlow counter = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
}
