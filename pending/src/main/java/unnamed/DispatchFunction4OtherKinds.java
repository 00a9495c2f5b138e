/*
 * Turns one input object into a result chosen by kind. Most cases read the current CursorReader
 * row at fixed column positions and pass the values, in column order, to a shared instance's
 * create, insert or find. The rest set two flags, or build a masked string from a credentials part
 * list. Each case stands alone and reads only kind, obj and, in case 12, str.
 */
package unnamed;

// Cases of DispatchFunction4 for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in DispatchFunction4, grouped by the method they were in.
public final class DispatchFunction4OtherKinds {
    final Object transform(Object... args) {
        switch (kind) {
            case 0: {
                NetworkItemConstructor networkItemConstructor = NetworkItemConstructor.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String column0 = CursorValues.getString(cursorReader, 0);
                Long column1 = cursorReader.getLong(1);
                // getClass() throws NullPointerException on null, so columns 1 and 2 must be
                // non-null, while column 3 is passed on unchecked and may be null.
                column1.getClass();
                String column2 = cursorReader.getString(2);
                column2.getClass();
                String column3 = cursorReader.getString(3);
                // Column 4 is read through getOptionalString together with the column 3 value, so
                // column 3 has to be read before it.
                return networkItemConstructor.create(column0, column1, column2, column3, CursorValues.getOptionalString(column3, cursorReader, 4));
            }
            case 1: {
                AutoSyncRecordStore autoSyncRecordStore = AutoSyncRecordStore.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String column0 = CursorValues.getString(cursorReader, 0);
                Long column1 = cursorReader.getLong(1);
                // Same column layout and null checks as case 0; only the receiving instance
                // differs, and case 3 repeats it again.
                column1.getClass();
                String column2 = cursorReader.getString(2);
                column2.getClass();
                String column3 = cursorReader.getString(3);
                return autoSyncRecordStore.create(column0, column1, column2, column3, CursorValues.getOptionalString(column3, cursorReader, 4));
            }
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
                flagsHolder.getClass();
                // Both flags are set to true after the null check; the result is the unit value,
                // not the holder.
                flagsHolder.enabled = true;
                flagsHolder.applied = true;
                return UnitValue.INSTANCE;
            }
            case 11: {
                Credentials credentials = (Credentials) obj;
                credentials.getClass();
                // Takes element 1 of the parts list with no size check and appends "***@", so an
                // element "ab" gives "ab***@".
                return ((LogSink) credentials.getParts()).get(1) + "***@";
            }
            case 12: {
                Credentials credentials = (Credentials) obj;
                credentials.getClass();
                List parts = credentials.getParts();
                // Element 1 replaces str only when the list has at least two elements; with zero
                // or one element, str is passed on as it was.
                if (1 < ((AbstractBaseCollection) parts).getSize()) {
                    str = (String) ((LogSink) parts).get(1);
                }
                return ProviderHelpers.concat(str, "***");
            }
            case 17: {
                SyncRunStatu syncRunStatu = SyncRunStatu.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                Long column0 = CursorValues.getLong(cursorReader, 0);
                String column1 = cursorReader.getString(1);
                // Column 1 is not null-checked because it only feeds getOptionalString for column
                // 2, while columns 3, 4 and 5 must all be non-null.
                String column2 = CursorValues.getOptionalString(column1, cursorReader, 2);
                String column3 = cursorReader.getString(3);
                column3.getClass();
                Long column4 = cursorReader.getLong(4);
                column4.getClass();
                String column5 = cursorReader.getString(5);
                column5.getClass();
                return syncRunStatu.insert(column0, column1, column2, column3, column4, column5);
            }
            case 22: {
                PendingDeletionStore pendingDeletionStore = PendingDeletionStore.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                // Cases 22 and 23 share one layout, a Long in column 0 and a non-null string in
                // column 1, and pass them to find on different stores.
                Long column0 = CursorValues.getLong(cursorReader, 0);
                String column1 = cursorReader.getString(1);
                column1.getClass();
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
        }
    }

}
