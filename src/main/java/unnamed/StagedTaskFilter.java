package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Matches a staged file entry (path to its task id and file key) that belongs to the given task.
 */
public final class StagedTaskFilter implements Function1 {

    public final long taskId;

    public StagedTaskFilter(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return Boolean.valueOf(((Number) ((Pair) entry.getValue()).getFirst()).longValue() == this.taskId);
    }
}
