package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** The coroutine builders under a short name; blocks are suspend blocks of the tree. */
public final class drc {
    private drc() {
    }

    /** launch; bit 0 of defaults stands for no context, bit 1 for the default start. */
    public static Job O(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return SyncUtilsKt.launch(scope, context, start, RuntimeFunction.function2(block), defaults);
    }

    /** withContext: runs block in context and returns its result. */
    public static Object i0(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, RuntimeFunction.function2(block), continuation);
    }

    /** async; bit 0 of defaults stands for no context. */
    public static Deferred t(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, RuntimeFunction.function2(block));
    }
}
