/*
 * On call, runs a WorkSpecIdsQuery for one work spec id inside a database transaction and appends
 * the returned ids to the caller's list. It then returns the result of looking that id up through
 * v().forId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecIdCallable implements Callable {
    public final ProgressTaskOwner owner;
    public final ArrayList collected;
    public final String workSpecId;

    public WorkSpecIdCallable(ProgressTaskOwner foregroundProcessor, ArrayList ids, String id) {
        this.owner = foregroundProcessor;
        this.collected = ids;
        this.workSpecId = id;
    }

    @Override
    public final Object call() {
        String id = this.workSpecId;
        WorkDatabase db = this.owner.workDatabase;
        WorkSpecAccess dao = db.w();
        dao.getClass();
        WorkSpecIdsQuery query = new WorkSpecIdsQuery(id, 7);
        List ids = (List) MiscHelpers.runInTransaction(dao.database, true, false, query);
        ArrayList collectedIds = this.collected;
        // The list is the one passed to the constructor, so the caller's own list grows in place.
        collectedIds.addAll(ids);
        return db.v().forId(id);
    }
}
