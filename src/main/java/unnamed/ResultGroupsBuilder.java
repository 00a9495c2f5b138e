package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a map with the result lines of a task by group (kind 1), in the order the groups first
 * appear.
 */
public final class ResultGroupsBuilder implements Function1 {
    public final List entries;
    public final int kind;

    public ResultGroupsBuilder(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object map) {
        Map groups = (Map) map;
        for (Object item : this.entries) {
            TaskResultEntry entry = (TaskResultEntry) item;
            List lines = (List) groups.get(entry.group);
            if (lines == null) {
                lines = new ArrayList();
                groups.put(entry.group, lines);
            }
            lines.add(entry);
        }
        return Unit.INSTANCE;
    }
}
