package unnamed;

import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The output count of each task of the task list, run in the background for the inputs whose
 * count is not known yet: a positive summary count as it is, else the outputs of the matching
 * task.
 */
public final class TaskOutputCounts extends heb implements SuspendFunction2 {
    public Object captured;
    public final Object extra;
    public final Object extraTwo;

    /** The count inputs, the tasks by id and the task manager. */
    public TaskOutputCounts(Object captured, Object extra, Object extraTwo, Continuation2 completion) {
        super(2, completion);
        this.captured = captured;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override public final Continuation2 u(Continuation2 completion, Object value) {
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
                return new TaskOutputCounts((ArrayList) this.captured, (HashMap) extra, (TaskManager) extraTwo, completion);
    }

    @Override public final Object invoke(Object arg, Object continuation) {
                    CoroutineScope scope = (CoroutineScope) arg;
                    return ((TaskOutputCounts) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
    }

    @Override
    public final Object w(Object result) {
                    rk6.J(result);
                    ArrayList failureCountInputs = (ArrayList) this.captured;
                    HashMap requests = (HashMap) this.extra;
                    TaskManager taskRunner = (TaskManager) this.extraTwo;
                    MapBuilder counts = new MapBuilder();
                    int size = failureCountInputs.size();
                    int index = 0;
                    while (index < size) {
                        Object next = failureCountInputs.get(index);
                        index++;
                        TaskFailureCountInput task3 = (TaskFailureCountInput) next;
                        CoroutineContext context = this.getContext();
                        context.getClass();
                        // Runs once per item, before that item's count is worked out.
                        ResultUtils.ensureJobActive(context);
                        int summaryCount = task3.summaryCount;
                        Integer summary = new Integer(summaryCount);
                        // A summary count of zero or less is treated as absent.
                        if (summary.intValue() <= 0) {
                            summary = null;
                        }
                        int count;
                        if (summary != null) {
                            count = summary;
                        } else {
                            long taskKey = task3.taskKey;
                            CacheEntry request4 = (CacheEntry) requests.get(new Long(taskKey));
                            // Without a positive summary, the count comes from the matching
                            // request; with no request, the non-positive summary is kept. For
                            // example, summary 3 gives 3, summary 0 with a request gives its
                            // output count, and summary 0 without one gives 0.
                            count = request4 == null ? task3.summaryCount : taskRunner.countOutputs(request4);
                        }
                        // Keyed by the input object itself.
                        counts.put(task3, new Integer(count));
                    }
                    return counts.build();
    }
}
