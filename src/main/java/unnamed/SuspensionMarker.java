package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The real suspension marker of kotlin.coroutines.intrinsics under another name.
 */
public final class SuspensionMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
