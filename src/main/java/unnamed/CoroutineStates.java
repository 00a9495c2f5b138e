package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The real suspension marker of kotlin.coroutines.intrinsics under another name.
 */
public final class CoroutineStates {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
