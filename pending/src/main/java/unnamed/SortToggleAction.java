/*
 * Works out the next sort order for one column and hands it to target.h. kind selects the column:
 * 0 is size, 1 type, 2 created date, 3 updated date, and any other value name. If that column's
 * ascending order is current, the result is descending; any other current order, including that
 * column's descending, gives ascending.
 */
package unnamed;

public final class SortToggleAction implements f65 {
    public final int kind;
    /**
     * Read on every b call and never changed, so repeated calls on one instance send the same
     * order each time.
     */
    public final SyncEvent currentOrder;
    public final q65 target;

    public SortToggleAction(SyncEvent currentOrder, q65 target, int kind) {
        this.kind = kind;
        this.currentOrder = currentOrder;
        this.target = target;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        pnc unit = pnc.a;
        q65 target = this.target;
        SyncEvent currentOrder = this.currentOrder;
        // Example: kind 0 with SizeAsc current sends SizeDesc, while SizeDesc or NameAsc current
        // sends SizeAsc.
        switch (kind) {
            case 0: {
                SyncEvent next = SyncEvent.SizeAsc;
                if (currentOrder == next) next = SyncEvent.SizeDesc;
                target.h(next);
                return unit;
            }
            case 1: {
                SyncEvent next = SyncEvent.TypeAsc;
                if (currentOrder == next) next = SyncEvent.TypeDesc;
                target.h(next);
                return unit;
            }
            case 2: {
                SyncEvent next = SyncEvent.CreatedDateAsc;
                if (currentOrder == next) next = SyncEvent.CreatedDateDesc;
                target.h(next);
                return unit;
            }
            case 3: {
                SyncEvent next = SyncEvent.UpdatedDateAsc;
                if (currentOrder == next) next = SyncEvent.UpdatedDateDesc;
                target.h(next);
                return unit;
            }
            default: {
                SyncEvent next = SyncEvent.NameAsc;
                if (currentOrder == next) next = SyncEvent.NameDesc;
                target.h(next);
                return unit;
            }
        }
    }
}
