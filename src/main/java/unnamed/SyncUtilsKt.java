package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the compiled code calls it: bit 1 of defaults leaves the context
 * unset (EmptyCoroutineContext), bit 2 the start (CoroutineStart.DEFAULT).
 */
public final class SyncUtilsKt {
    /** The drawer device group's section labels and the space after its last row. */
    public static final Function3 httpLabel = DeviceItemContent.httpLabel;
    public static final Function3 webrtcLabel = DeviceItemContent.webrtcLabel;
    public static final Function3 footerSpacing = DrawerRows.groupSpacing;

    private SyncUtilsKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** launch under the compiled code's other name: block is any suspend block of the tree. */
    public static Job createStateFlowDefaults(Object scope, Object context, Object start, Object block, int defaults) {
        return launch((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, RuntimeFunction.function2(block), defaults);
    }

    /** withContext: runs block in context and returns its result. */
    public static Object runInContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, RuntimeFunction.function2(block), continuation);
    }
}
