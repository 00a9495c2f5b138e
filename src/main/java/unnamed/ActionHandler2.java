package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Kind 17: matches the staged files of one task (a map entry whose staged pair names that task
 * id), for the content store's cleanup of the task.
 */
public final class ActionHandler2 implements Function1 {
    public final int kind;
    public final long taskId;

    public ActionHandler2(int kind, long taskId) {
        this.kind = kind;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return Boolean.valueOf(((Number) ((Pair) entry.getValue()).getFirst()).longValue() == this.taskId);
    }
}
