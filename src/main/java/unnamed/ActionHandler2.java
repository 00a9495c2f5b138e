package unnamed;

import java.util.Map;

import kotlin.Pair;

/**
 * Kind 17: matches the staged files of one task (a map entry whose staged pair names that task
 * id), for the content store's cleanup of the task. Kinds 9, 18 and 19 bind the id to the only
 * placeholder of a statement on its rows.
 */
public final class ActionHandler2 implements Transformer {
    public final int kind;
    public final long taskId;

    public ActionHandler2(int kind, long taskId) {
        this.kind = kind;
        this.taskId = taskId;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                return Boolean.valueOf(((Number) ((Pair) entry.getValue()).getFirst()).longValue() == this.taskId);
            }
            default:
                ((ColumnBinder) obj).bindLong(0, Long.valueOf(this.taskId));
                return UnitValue.INSTANCE;
        }
    }
}
