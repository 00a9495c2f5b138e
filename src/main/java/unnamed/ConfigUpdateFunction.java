/*
 * Applies one boolean and one timestamp in one of two ways, chosen by mode: binding them as
 * statement parameters, or producing an updated copy of a SyncTask.
 */
package unnamed;

public final class ConfigUpdateFunction implements Transformer {
    public final boolean flag;
    public final int mode;
    public final long timestamp;

    public ConfigUpdateFunction(int i, long j, boolean z) {
        this.mode = i;
        this.flag = z;
        this.timestamp = j;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.mode) {
            // Mode 0 binds flag to parameter 0 and timestamp to parameter 1, then returns
            // UnitValue.INSTANCE; a null binder throws NullPointerException first.
            case 0:
                ColumnBinder columnBinder = (ColumnBinder) obj;
                columnBinder.getClass();
                columnBinder.bindBoolean(0, this.flag);
                columnBinder.bindLong(1, this.timestamp);
                return UnitValue.INSTANCE;
            default:
                SyncTask syncTask = (SyncTask) obj;
                syncTask.getClass();
                // The inner copy carries flag into the task so computeNextRunTimeDefault works
                // from the updated task and the timestamp. The outer copy then passes that
                // computed time, the timestamp and flag again.
                return SyncTask.copy$default(syncTask, 0L, null, this.flag, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, SharedUtils2.computeNextRunTimeDefault(SyncTask.copy$default(syncTask, 0L, null, this.flag, null, null, null, null, null, null, false, false, null, false, null, null, null, 0L, 0L, 0L, null, null, 0L, 0L, null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -5, 262143), this.timestamp), null, null, 0L, this.timestamp, null, null, 0L, false, null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null, -4456453, 262143);
        }
    }
}
