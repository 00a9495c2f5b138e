/*
 * Maps a kind number to one small function over its argument. Several kinds call a given
 * Transformer with a fixed name, and several wrap SharedStateHolder.instanceCount. The rest return
 * a field, read cursor column 0, or test a throwable's message.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.List;

public final class DispatchFunction4 implements Transformer {
    public final int kind;

    public DispatchFunction4(int i) {
        this.kind = i;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        // Used by case 13 when Throwable.getMessage() returns null, so tab.e0 gets an empty string
        // instead of null.
        String str = "";
        switch (this.kind) {
            // cases 0, 1: see DispatchFunction4OtherKinds
            case 2:
                ((Transformer) obj).transform("SyncFileRecovery");
                // The Transformer's own result is dropped; kinds 15, 16, 19 to 21 and 24 to 26
                // follow the same pattern with other names.
                return UnitValue.INSTANCE;
            // cases 3, 4: see DispatchFunction4OtherKinds
            case 5: {
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                // The holder is only null-checked and the value comes from the static
                // instanceCount, so every holder gives the same result, as in kinds 8 to 10, 27
                // and 28.
                sharedStateHolder.getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            }
            case 6: {
                SyncTask syncTask = (SyncTask) obj;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                syncTask.getClass();
                return syncTask.id;
            }
            case 7: {
                List list = (List) obj;
                list.getClass();
                return CollectionsKt.q1(list);
            }
            case 8:
                ((SharedStateHolder) obj).getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 9:
                ((SharedStateHolder) obj).getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 10:
                ((SharedStateHolder) obj).getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            // cases 11, 12: see DispatchFunction4OtherKinds
            case 13: {
                Throwable th = (Throwable) obj;
                th.getClass();
                String message = th.getMessage();
                if (message != null) {
                    str = message;
                }
                return tab.e0(str, "uncertain", true);
            }
            case 14:
                // Reads column 0 of the current row as a Long through CursorValues.
                return CursorValues.getLong((CursorReader) obj, 0);
            case 15:
                ((Transformer) obj).transform("SyncPendingDeletion");
                return UnitValue.INSTANCE;
            case 16:
                ((Transformer) obj).transform("SyncPendingDeletion");
                return UnitValue.INSTANCE;
            // case 17: see DispatchFunction4OtherKinds
            case 18:
                ((Long) obj).getClass();
                // Null check only: a null Long throws NullPointerException, and any other value
                // yields the unit value.
                return UnitValue.INSTANCE;
            case 19:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            case 20:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            case 21:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            // cases 22, 23: see DispatchFunction4OtherKinds
            case 24:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            case 25:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            case 26:
                ((Transformer) obj).transform("SyncRunDetail");
                return UnitValue.INSTANCE;
            case 27:
                ((SharedStateHolder) obj).getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 28:
                ((SharedStateHolder) obj).getClass();
                return new xc5(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            default: {
                // Every kind without its own case lands here, including 0, 1, 3, 4, 11, 12, 17,
                // 22, 23 and anything above 28, so obj must be a SyncRunRecord.
                SyncRunRecord syncRunRecord = (SyncRunRecord) obj;
                syncRunRecord.getClass();
                return syncRunRecord.runId;
            }
        }
    }
}
