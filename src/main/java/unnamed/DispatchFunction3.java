/*
 * Packs many small callbacks into one class and picks the action by classId inside transform. Most
 * kinds bind query arguments by position to a ColumnBinder. One kind appends a role to a list, one
 * reads a cursor into mapped rows, and one unboxes a Boolean holder. The payload given at
 * construction carries the data each kind needs and is cast to the type that kind expects, so a
 * mismatched payload fails with a ClassCastException. Every kind returns the unit value except the
 * cursor kind, which wraps its rows in a Result3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DispatchFunction3 implements Transformer {

    public final int classId;

    public final Object payload;

    public DispatchFunction3(int classId, Object payload) {
        this.classId = classId;
        this.payload = payload;
    }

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

    /**
     * Any classId with no case of its own, negative values included, falls to the default branch,
     * which treats the payload as a select-by-scope query.
     */
    @Override
    public final Object transform(Object obj) {
        switch (this.classId) {
            // kind 0: see DispatchFunction3OtherKinds
            // kind 1: see DispatchFunction3OtherKinds
            // kind 2: see DispatchFunction3OtherKinds
            case 3:
                GeneratedSqlQuery argHolder = (GeneratedSqlQuery) this.payload;
                ColumnBinder columnBinder3 = (ColumnBinder) obj;
                // Position 0 gets the query's argument as a string, and position 1 the constant
                // name of SERVER, which is "SERVER".
                columnBinder3.bindString(0, (String) argHolder.argument);
                columnBinder3.bindString(1, ClientType.SERVER.name());
                return UnitValue.INSTANCE;
            // kind 4: see DispatchFunction3OtherKinds
            // kind 5: see DispatchFunction3OtherKinds
            // kind 6: see DispatchFunction3OtherKinds
            // kind 7: see DispatchFunction3OtherKinds
            // kind 8: see DispatchFunction3OtherKinds
            case 9:
                GeneratedSqlQuery argHolder2 = (GeneratedSqlQuery) this.payload;
                ColumnBinder columnBinder8 = (ColumnBinder) obj;
                columnBinder8.bindString(0, (String) argHolder2.argument);
                return UnitValue.INSTANCE;
            case 10:
                GeneratedSqlQuery argHolder3 = (GeneratedSqlQuery) this.payload;
                ColumnBinder columnBinder9 = (ColumnBinder) obj;
                // Binds each string of the collection at positions 0, 1, 2 and so on, in iteration
                // order. For example, ["a", "b"] binds "a" at 0 and "b" at 1, and an empty
                // collection binds nothing.
                int i = 0;
                for (String value : (Collection<String>) argHolder3.argument) {
                    columnBinder9.bindString(i, value);
                    i++;
                }
                return UnitValue.INSTANCE;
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
            case 14:
                // Binds the role id at position 0, the same binding that kinds 13 and 15 make.
                DeviceRoleDevicePermissionQuery longParam2 = (DeviceRoleDevicePermissionQuery) this.payload;
                ColumnBinder columnBinder13 = (ColumnBinder) obj;
                columnBinder13.bindLong(0, longParam2.roleId);
                return UnitValue.INSTANCE;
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
                DeviceRoleWithCount role = (DeviceRoleWithCount) obj;
                // Appends each role it is handed in arrival order and keeps duplicates.
                listHolder.items.add(role);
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
                // Moves the cursor until moveToNext's wrapped Boolean is false and maps each row
                // with the query's mapper. An empty cursor yields an empty list.
                while (((Boolean) cursorReader.moveToNext().value).booleanValue()) {
                    arrayList.add((rowQuery.mapper).transform(cursorReader));
                }
                return new Result3(arrayList);
            // kind 26: see DispatchFunction3OtherKinds
            // kind 27: see DispatchFunction3OtherKinds
            case 28:
                FileBookmarkScopeQuery typedKeyArgs = (FileBookmarkScopeQuery) this.payload;
                ColumnBinder columnBinder16 = (ColumnBinder) obj;
                // Binds the scope's constant name at position 0 and the query name at position 1.
                columnBinder16.bindString(0, typedKeyArgs.scope.name());
                columnBinder16.bindString(1, typedKeyArgs.queryName);
                return UnitValue.INSTANCE;
            default:
                FileBookmarkSelectByScopeQuery typedRecordArgs = (FileBookmarkSelectByScopeQuery) this.payload;
                ColumnBinder columnBinder17 = (ColumnBinder) obj;
                // Binds the protocol name and the source id as strings, then the limit and offset
                // as longs. For example, limit 20 and offset 40 put 20 at position 2 and 40 at
                // position 3.
                columnBinder17.bindString(0, typedRecordArgs.protocol.name());
                columnBinder17.bindString(1, typedRecordArgs.sourceId);
                columnBinder17.bindLong(2, typedRecordArgs.limit);
                columnBinder17.bindLong(3, typedRecordArgs.offset);
                return UnitValue.INSTANCE;
        }
    }
}
