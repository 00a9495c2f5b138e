/*
 * Maps database rows and query notifications for device tables through one Transformer, with
 * classId choosing the behaviour inside transform. Some cases call the given transformer with a
 * table name and return the unit value. Others read a cursor row into a device, permission,
 * receive-share or role-permission object, or pull out a single id. The constructors only store
 * classId and touch a mapper singleton, so transform depends on classId alone.
 */
package unnamed;

public final class DeviceMessageDispatcher implements Transformer {
   /**
    * Chooses the transform case: 0 to 28 each have a case, and any other value takes the default
    * branch.
    */
   public final int classId;

   /**
    * Only classId is stored; classId 20 touches the receive-share record mapper, and any other
    * value touches the row mapper.
    */
   public DeviceMessageDispatcher(DeviceDatabaseQueries queries, int classId, boolean variant) {
      this.classId = classId;
      // Touching the mapper here only makes sure its class is initialised.
      switch (classId) {
         case 20: {
            ReceiveShareRecordMapper mapper = ReceiveShareRecordMapper.INSTANCE;
            break;
         }
         default: {
            ReceiveShareRowMapper mapper = ReceiveShareRowMapper.INSTANCE;
         }
      }

   }

   /**
    * All four branches touch the same constructor reference, so classId changes only the stored
    * value.
    */
   public DeviceMessageDispatcher(DeviceDatabaseQueries queries, int classId) {
      this.classId = classId;
      // Touching the mapper here only makes sure its class is initialised.
      switch (classId) {
         case 10: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            break;
         }
         case 8: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            break;
         }
         case 14: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            break;
         }
         default: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
         }
      }

   }

   public DeviceMessageDispatcher(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object transform(Object input) {
      // Each case casts input to the type it expects (a Transformer callback, a CursorReader or a
      // DevicePermission), so passing the wrong kind throws ClassCastException.
      switch (this.classId) {
         // Notification cases pass the affected table name to the callback; for example, classId
         // 0, 1 and 2 all send DevicePermission.
         case 0:
            ((Transformer)input).transform("DevicePermission");
            return UnitValue.INSTANCE;
         case 1:
            ((Transformer)input).transform("DevicePermission");
            return UnitValue.INSTANCE;
         case 2:
            ((Transformer)input).transform("DevicePermission");
            return UnitValue.INSTANCE;
         // Reads a permission row: column 0 is the required id, 1 the name, 2 to 6 five flags, 7 a
         // linked id and 8 a note. Columns 2 to 7 are unboxed, so a null there throws
         // NullPointerException.
         case 3: {
            DevicePermissionMapper mapper = DevicePermissionMapper.INSTANCE;
            CursorReader cursor = (CursorReader)input;
            Long id = CursorValues.requireLong(cursor, 0);
            String name = cursor.getString(1);
            Boolean first = cursor.getBoolean(2);
            Boolean second = cursor.getBoolean(3);
            Boolean third = cursor.getBoolean(4);
            Boolean fourth = cursor.getBoolean(5);
            Boolean fifth = cursor.getBoolean(6);
            Long linkedId = cursor.getLong(7);
            String note = cursor.getString(8);
            long idValue = ((Number)id).longValue();
            boolean firstValue = first;
            boolean secondValue = second;
            boolean thirdValue = third;
            boolean fourthValue = fourth;
            boolean fifthValue = fifth;
            long linkedIdValue = ((Number)linkedId).longValue();
            // The constructor takes the linked id right after the id and the note right after the
            // name, an order that differs from the column order.
            return new DevicePermission(idValue, linkedIdValue, name, note, firstValue, secondValue, thirdValue, fourthValue, fifthValue);
         }
         case 4:
            // Returns only column 0, read as a required Long.
            return CursorValues.requireLong((CursorReader)input, 0);
         case 5:
            // Turns a permission object back into its id.
            return ((DevicePermission)input).id;
         case 6:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         // Cases 7, 8, 10 and 14 share one device row layout: required id, name, detail,
         // timestamp, platform name and a flag. Column 4 is turned into a Platform by valueOf, so
         // it must hold a name that valueOf accepts.
         case 7: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String name = cursor.getString(1);
            String detail = cursor.getString(2);
            Long timestamp = cursor.getLong(3);
            String platformName = cursor.getString(4);
            Platform platform = Platform.valueOf(platformName);
            return mapper.invoke(id, name, detail, timestamp, platform, cursor.getBoolean(5));
         }
         case 8: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String name = cursor.getString(1);
            String detail = cursor.getString(2);
            Long timestamp = cursor.getLong(3);
            String platformName = cursor.getString(4);
            return mapper.invoke(id, name, detail, timestamp, Platform.valueOf(platformName), cursor.getBoolean(5));
         }
         case 9:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         case 10: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String name = cursor.getString(1);
            String detail = cursor.getString(2);
            Long timestamp = cursor.getLong(3);
            String platformName = cursor.getString(4);
            return mapper.invoke(id, name, detail, timestamp, Platform.valueOf(platformName), cursor.getBoolean(5));
         }
         case 11:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         case 12:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         case 13:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         case 14: {
            DeviceConstructorReference mapper = DeviceConstructorReference.CONSTRUCTOR_REF;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String name = cursor.getString(1);
            String detail = cursor.getString(2);
            Long timestamp = cursor.getLong(3);
            String platformName = cursor.getString(4);
            return mapper.invoke(id, name, detail, timestamp, Platform.valueOf(platformName), cursor.getBoolean(5));
         }
         case 15:
            ((Transformer)input).transform("Device");
            return UnitValue.INSTANCE;
         case 16:
            ((Transformer)input).transform("DeviceReceiveShare");
            return UnitValue.INSTANCE;
         // Cases 17 and 20 read the same receive-share layout: required id, repo name turned into
         // a ClientRepo, path, target and platform name. They differ only in which mapper builds
         // the result.
         case 17: {
            ReceiveShareRowMapper mapper = ReceiveShareRowMapper.INSTANCE;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String repoName = cursor.getString(1);
            ClientRepo repo = ClientRepo.valueOf(repoName);
            String path = cursor.getString(2);
            // Column 3 is read through requireNextString, which also receives the path read from
            // column 2.
            String target = CursorValues.requireNextString(path, cursor, 3);
            String platformName = cursor.getString(4);
            return mapper.invoke(id, repo, path, target, Platform.valueOf(platformName));
         }
         case 18:
            ((Transformer)input).transform("DeviceReceiveShare");
            return UnitValue.INSTANCE;
         case 19:
            ((Transformer)input).transform("DeviceReceiveShare");
            return UnitValue.INSTANCE;
         case 20: {
            ReceiveShareRecordMapper mapper = ReceiveShareRecordMapper.INSTANCE;
            CursorReader cursor = (CursorReader)input;
            String id = CursorValues.requireString(cursor, 0);
            String repoName = cursor.getString(1);
            ClientRepo repo = ClientRepo.valueOf(repoName);
            String path = cursor.getString(2);
            String target = CursorValues.requireNextString(path, cursor, 3);
            String platformName = cursor.getString(4);
            return mapper.invoke(id, repo, path, target, Platform.valueOf(platformName));
         }
         case 21:
            ((Transformer)input).transform("DeviceRoleDevicePermission");
            return UnitValue.INSTANCE;
         // Only the id is required; the role and permission ids are passed on boxed, so nulls
         // reach the mapper.
         case 22: {
            RolePermissionRowMapper mapper = RolePermissionRowMapper.INSTANCE;
            CursorReader cursor = (CursorReader)input;
            Long id = CursorValues.requireLong(cursor, 0);
            Long roleId = cursor.getLong(1);
            Long permissionId = cursor.getLong(2);
            return mapper.invoke(id, roleId, permissionId);
         }
         case 23:
            ((Transformer)input).transform("DeviceRoleDevicePermission");
            return UnitValue.INSTANCE;
         case 24:
            ((Transformer)input).transform("DeviceRoleDevicePermission");
            return UnitValue.INSTANCE;
         // Same as case 4: column 0 as a required Long.
         case 25:
            return CursorValues.requireLong((CursorReader)input, 0);
         case 26:
            return CursorValues.requireLong((CursorReader)input, 0);
         case 27:
            ((Transformer)input).transform("DeviceRoleDevicePermission");
            return UnitValue.INSTANCE;
         // Reads the same nine columns as case 3, but nothing is required or unboxed, so null
         // values pass as they are into QueryByRoleId.
         case 28: {
            QueryByRoleIdMapper mapper = QueryByRoleIdMapper.INSTANCE;
            CursorReader cursor = (CursorReader)input;
            Long id = cursor.getLong(0);
            String name = cursor.getString(1);
            Boolean first = cursor.getBoolean(2);
            Boolean second = cursor.getBoolean(3);
            Boolean third = cursor.getBoolean(4);
            Boolean fourth = cursor.getBoolean(5);
            Boolean fifth = cursor.getBoolean(6);
            Long linkedId = cursor.getLong(7);
            String note = cursor.getString(8);
            return new QueryByRoleId(id, name, first, second, third, fourth, fifth, linkedId, note);
         }
         // Every classId without its own case lands here and reports the DeviceRole table.
         default:
            ((Transformer)input).transform("DeviceRole");
            return UnitValue.INSTANCE;
      }
   }
}
