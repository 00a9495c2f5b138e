package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One Transformer whose behavior is picked by classId. The payload's expected type depends on
 * classId and is cast unchecked, so a mismatched pair throws ClassCastException only when
 * transform runs. Most cases bind payload fields into a ColumnBinder by zero-based index and
 * return UnitValue.INSTANCE.
 */
public final class DispatchFunction3 implements Transformer {

    public final int classId;

    public final Object payload;

    public DispatchFunction3(int classId, Object payload) {
        this.classId = classId;
        this.payload = payload;
    }

    /**
     * The extra argument is not kept.
     */
    public DispatchFunction3(int classId, Object payload, Object extra) {
        this.classId = classId;
        this.payload = payload;
    }

    /**
     * Only the query is kept, as the payload; the queries are not used.
     */
    public DispatchFunction3(DeviceDatabaseQueries queries, AbstractWrapper query, int classId) {
        this.classId = classId;
        this.payload = query;
    }

    @Override
    public final Object transform(Object obj) {
        // Any classId outside 0 to 28 falls to the default branch, which expects a TypedRecordArgs
        // payload.
        switch (this.classId) {
            // kind 0: see DispatchFunction3OtherKinds
            // kind 1: see DispatchFunction3OtherKinds
            // kind 2: see DispatchFunction3OtherKinds
            // kind 3: see DispatchFunction3OtherKinds
            // kind 4: see DispatchFunction3OtherKinds
            // kind 5: see DispatchFunction3OtherKinds
            // kind 6: see DispatchFunction3OtherKinds
            // kind 7: see DispatchFunction3OtherKinds
            // kind 8: see DispatchFunction3OtherKinds
            // kind 9: see DispatchFunction3OtherKinds
            // kind 10: see DispatchFunction3OtherKinds
            // kind 11: see DispatchFunction3OtherKinds
            case 12:
                GeneratedSqlQuery argHolder4 = (GeneratedSqlQuery) this.payload;
                ColumnBinder columnBinder11 = (ColumnBinder) obj;
                columnBinder11.bindString(0, (String) argHolder4.argument);
                return UnitValue.INSTANCE;
            case 13:
                // The role's permission rows bind its role id, as kind 15 does.
                DeviceRoleDevicePermissionQuery longParam = (DeviceRoleDevicePermissionQuery) this.payload;
                ColumnBinder columnBinder12 = (ColumnBinder) obj;
                columnBinder12.bindLong(0, longParam.roleId);
                return UnitValue.INSTANCE;
            // kind 14: see DispatchFunction3OtherKinds
            case 15:
                // The role's permission id query binds its role id (the first commit's LongParam
                // payload is that query).
                DeviceRoleDevicePermissionQuery longParam3 = (DeviceRoleDevicePermissionQuery) this.payload;
                ColumnBinder columnBinder14 = (ColumnBinder) obj;
                columnBinder14.bindLong(0, longParam3.roleId);
                return UnitValue.INSTANCE;
            // kind 16: see DispatchFunction3OtherKinds
            case 17:
                ListHolder listHolder = (ListHolder) this.payload;
                DeviceRole2 deviceRole2 = (DeviceRole2) obj;
                // The object is appended with no check for duplicates.
                listHolder.items.add(deviceRole2);
                return UnitValue.INSTANCE;
            // case 18: see DispatchFunction3OtherKinds
            // kind 19: see DispatchFunction3OtherKinds
            case 20:
                Holder booleanHolder = (Holder) this.payload;
                ((Boolean) booleanHolder.value).booleanValue();
                return UnitValue.INSTANCE;
            // kind 21: see DispatchFunction3OtherKinds
            // kind 22: see DispatchFunction3OtherKinds
            // kind 23: see DispatchFunction3OtherKinds
            // kind 24: see DispatchFunction3OtherKinds
            case 25:
                AbstractWrapper rowQuery = (AbstractWrapper) this.payload;
                CursorReader cursorReader = (CursorReader) obj;
                ArrayList arrayList = new ArrayList<>();
                // Every remaining row goes through the mapper until moveToNext reports false. An
                // empty cursor yields a Result3 over an empty list.
                while (((Boolean) cursorReader.moveToNext().value).booleanValue()) {
                    arrayList.add(((Transformer) rowQuery.mapper).transform(cursorReader));
                }
                return new Result3(arrayList);
            // kind 26: see DispatchFunction3OtherKinds
            // kind 27: see DispatchFunction3OtherKinds
            // kind 28: see DispatchFunction3OtherKinds
            // kind default: see DispatchFunction3OtherKinds
        }
        throw new IllegalStateException("classId " + this.classId);
    }
}
