package unnamed;

import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/** Whether each of the given failed tasks needs a retry, by task id; run in the background. */
public final class TaskRetryChecks extends SuspendLambda implements SuspendBiFunction {
    public Object arg0;
    public final Object arg1;

    /** The tasks to check and the task manager. */
    public TaskRetryChecks(Object arg0, Object arg1, ContinuationCallback callback) {
        super(2, callback);
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                return ((TaskRetryChecks) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
                return new TaskRetryChecks((ArrayList) this.arg0, (TaskManager) this.arg1, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    ArrayList entries = (ArrayList) this.arg0;
                    TaskManager taskManager = (TaskManager) this.arg1;
                    MapBuilder builder = new MapBuilder();
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object item = entries.get(index);
                        index++;
                        CacheEntry entry = (CacheEntry) item;
                        CoroutineContext jobContext = this.getContext();
                        jobContext.getClass();
                        // Checked before each entry, so cancellation stops the loop between
                        // entries.
                        ResultUtils.ensureJobActive(jobContext);
                        builder.put(new Long(entry.id), taskManager.needsRetry(entry));
                    }
                    return builder.build();
    }
}
