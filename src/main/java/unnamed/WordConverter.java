package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Blocking runs of suspend blocks (short name): kotlinx.coroutines' runBlocking.
 */
public final class WordConverter {
    private WordConverter() {
    }

    /** Runs the block on the calling thread until it completes and returns its result. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Thrown on as it is, as a Kotlin caller sees it.
            throw WordConverter.<RuntimeException>rethrow(e);
        }
    }

    /** runBlocking with the default, empty context. */
    public static Object runBlockingDefault(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
