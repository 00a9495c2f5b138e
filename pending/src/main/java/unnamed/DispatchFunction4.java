package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.List;

/**
 * The kind chosen at construction picks one case. Each case casts the argument to the type it
 * expects, so passing any other type throws ClassCastException.
 */
public final class DispatchFunction4 implements Transformer {
    public final int kind;

    public DispatchFunction4(int i) {
        this.kind = i;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        // Starts empty so cases 12 and 13 still produce a result when the second part or the
        // message is missing.
        String str = "";
        switch (this.kind) {
            case 0: {
                NetworkItemConstructor networkItemConstructor = NetworkItemConstructor.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String column0 = CursorValues.getString(cursorReader, 0);
                Long column1 = cursorReader.getLong(1);
                // These getClass() calls throw NullPointerException on a null column, so columns 1
                // and 2 are required. Column 3 is not checked and is handed on with index 4.
                column1.getClass();
                String column2 = cursorReader.getString(2);
                column2.getClass();
                String column3 = cursorReader.getString(3);
                // Cases 0, 1 and 3 read the same five-column row and differ only in which object
                // builds the result.
                return networkItemConstructor.create(column0, column1, column2, column3, CursorValues.getOptionalString(column3, cursorReader, 4));
            }
            case 1: {
                AutoSyncRecordStore autoSyncRecordStore = AutoSyncRecordStore.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String column0 = CursorValues.getString(cursorReader, 0);
                Long column1 = cursorReader.getLong(1);
                column1.getClass();
                String column2 = cursorReader.getString(2);
                column2.getClass();
                String column3 = cursorReader.getString(3);
                return autoSyncRecordStore.create(column0, column1, column2, column3, CursorValues.getOptionalString(column3, cursorReader, 4));
            }
            case 2:
                ((Transformer) obj).transform("SyncFileRecovery");
                return UnitValue.INSTANCE;
            case 3: {
                SyncRecordFactory syncRecordFactory = SyncRecordFactory.CREATOR;
                CursorReader cursorReader = (CursorReader) obj;
                String column0 = CursorValues.getString(cursorReader, 0);
                Long column1 = cursorReader.getLong(1);
                column1.getClass();
                String column2 = cursorReader.getString(2);
                column2.getClass();
                String column3 = cursorReader.getString(3);
                return syncRecordFactory.create(column0, column1, column2, column3, CursorValues.getOptionalString(column3, cursorReader, 4));
            }
            case 4: {
                FlagsHolder flagsHolder = (FlagsHolder) obj;
                // A null holder throws here, before either flag is set.
                flagsHolder.getClass();
                flagsHolder.enabled = true;
                flagsHolder.applied = true;
                return UnitValue.INSTANCE;
            }
            case 5: {
                SharedStateHolder sharedStateHolder = (SharedStateHolder) obj;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                sharedStateHolder.getClass();
                // The argument is only null-checked. The result comes from the static
                // instanceCount, not from the holder passed in. Cases 8 to 10, 27 and 28 return
                // the same value.
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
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
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 9:
                ((SharedStateHolder) obj).getClass();
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 10:
                ((SharedStateHolder) obj).getClass();
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 11: {
                Credentials credentials = (Credentials) obj;
                credentials.getClass();
                // Index 1 is read without a size check, unlike case 12.
                return ((LogSink) credentials.getParts()).get(1) + "***@";
            }
            case 12: {
                Credentials credentials = (Credentials) obj;
                credentials.getClass();
                List parts = credentials.getParts();
                // At least two parts are needed for index 1 to exist. With fewer, str stays empty
                // and only the mask is appended.
                if (1 < ((AbstractBaseCollection) parts).getSize()) {
                    str = (String) ((LogSink) parts).get(1);
                }
                return ProviderHelpers.concat(str, "***");
            }
            case 13: {
                Throwable th = (Throwable) obj;
                th.getClass();
                String message = th.getMessage();
                // A null message is replaced by the empty string before the match.
                if (message != null) {
                    str = message;
                }
                return tab.e0(str, "uncertain", true);
            }
            case 14:
                // Returns column 0 of the row.
                return CursorValues.getLong((CursorReader) obj, 0);
            // kind 15: see SyncPendingDeletionTableKeys
            case 16:
                ((Transformer) obj).transform("SyncPendingDeletion");
                return UnitValue.INSTANCE;
            case 17: {
                SyncRunStatu syncRunStatu = SyncRunStatu.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                Long column0 = CursorValues.getLong(cursorReader, 0);
                String column1 = cursorReader.getString(1);
                // Column 1 has no null check and is passed along with index 2. Columns 3 to 5
                // below are required.
                String column2 = CursorValues.getOptionalString(column1, cursorReader, 2);
                String column3 = cursorReader.getString(3);
                column3.getClass();
                Long column4 = cursorReader.getLong(4);
                column4.getClass();
                String column5 = cursorReader.getString(5);
                column5.getClass();
                return syncRunStatu.insert(column0, column1, column2, column3, column4, column5);
            }
            case 18:
                ((Long) obj).getClass();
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
            case 22: {
                PendingDeletionStore pendingDeletionStore = PendingDeletionStore.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                Long column0 = CursorValues.getLong(cursorReader, 0);
                String column1 = cursorReader.getString(1);
                column1.getClass();
                // Cases 22 and 23 read a two-column row, and column 1 is required.
                return pendingDeletionStore.find(column0, column1);
            }
            case 23: {
                RunDetailStore runDetailStore = RunDetailStore.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                Long column0 = CursorValues.getLong(cursorReader, 0);
                String column1 = cursorReader.getString(1);
                column1.getClass();
                return runDetailStore.find(column0, column1);
            }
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
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            case 28:
                ((SharedStateHolder) obj).getClass();
                return new GridItemSpan(CollectionsKt2.toLong(SharedStateHolder.instanceCount));
            default: {
                // Kind 29 and every value not listed above end up here.
                SyncRunRecord syncRunRecord = (SyncRunRecord) obj;
                syncRunRecord.getClass();
                return syncRunRecord.runId;
            }
        }
    }
}
