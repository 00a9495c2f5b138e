package unnamed;

/**
 * The suspension marker of kotlin.coroutines.intrinsics for the Kotlin sources, which cannot name
 * the library's own CoroutineSingletons: it is the library's COROUTINE_SUSPENDED object itself.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
