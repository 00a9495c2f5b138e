/*
 * Maps one input to a result for the device tables, with the behavior chosen by index. Most
 * indices cast the input to a Transformer, hand it one of the names DeviceConnect,
 * DeviceConversation, DeviceMessage or DevicePermission, and return the pnc unit. The other
 * indices read a CursorReader row into a typed object, return a long, or derive a string. An
 * instance always applies the same mapping, since index is fixed at construction.
 */
package unnamed;

public final class DeviceEventMapper implements Transformer {
    public final int index;

    /**
     * The index alone selects the branch in transform, and any value without its own case falls to
     * default.
     */
    public DeviceEventMapper(int i) {
        this.index = i;
    }

    /**
     * The queries argument is not stored; only the index is kept.
     */
    public DeviceEventMapper(DeviceDatabaseQueries deviceDatabaseQueries, int i) {
        this.index = i;
        switch (i) {
            // kind 5: see DeviceEventMapperOtherKinds
            case 6: {
                DeviceConnectListMapper mapper = DeviceConnectListMapper.INSTANCE;
                break;
            }
            default: {
                DeviceConnectMapper mapper = DeviceConnectMapper.INSTANCE;
                break;
            }
        }
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        pnc unit = pnc.a;
        // pnc.a is the unit value that every callback branch returns.
        switch (this.index) {
            // Index 0 hands the name DeviceConnect to the callback. A null input fails at getClass
            // with a NullPointerException.
            case 0: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConnect");
                return unit;
            }
            case 1:
                // Returns column 0 of the cursor row as a long, read through requireLong.
                return CursorValues.requireLong((CursorReader) obj, 0);
            // Reads a connect row of six columns: 0 is the id, 1 a status name, 2 and 3 longs, 4 a
            // type name and 5 a long. The values go to DeviceConnectMapper in column order, with
            // columns 1 and 4 converted by ClientRepo.valueOf and ClientType.valueOf.
            case 2: {
                DeviceConnectMapper mapper = DeviceConnectMapper.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                // requireString reads the required id from column 0. The later columns are read
                // with plain getters and null-checked one by one.
                String id = CursorValues.requireString(cursor, 0);
                String string = cursor.getString(1);
                // Each getClass on a column value throws NullPointerException when that column is
                // null, so columns 1 to 5 must be non-null.
                string.getClass();
                ClientRepo deviceStatus = ClientRepo.valueOf(string);
                Long column2 = cursor.getLong(2);
                column2.getClass();
                Long column3 = cursor.getLong(3);
                column3.getClass();
                String string2 = cursor.getString(4);
                string2.getClass();
                ClientType deviceType = ClientType.valueOf(string2);
                Long column5 = cursor.getLong(5);
                column5.getClass();
                return mapper.map(id, deviceStatus, column2, column3, deviceType, column5);
            }
            // Indices 3 and 4 repeat index 0 and hand DeviceConnect to the callback.
            case 3: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConnect");
                return unit;
            }
            case 4: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConnect");
                return unit;
            }
            // kind 5: see DeviceEventMapperOtherKinds
            // Reads the same six columns as index 2 but uses the list mapper.
            case 6: {
                DeviceConnectListMapper mapper = DeviceConnectListMapper.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                String id = CursorValues.requireString(cursor, 0);
                String string = cursor.getString(1);
                string.getClass();
                ClientRepo deviceStatus = ClientRepo.valueOf(string);
                Long column2 = cursor.getLong(2);
                column2.getClass();
                Long column3 = cursor.getLong(3);
                column3.getClass();
                String string2 = cursor.getString(4);
                string2.getClass();
                ClientType deviceType = ClientType.valueOf(string2);
                Long column5 = cursor.getLong(5);
                column5.getClass();
                return mapper.map(id, deviceStatus, column2, column3, deviceType, column5);
            }
            // Index 7 also hands over DeviceConnect.
            case 7: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConnect");
                return unit;
            }
            // Indices 8 and 9 hand the name DeviceConversation to the callback.
            case 8: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConversation");
                return unit;
            }
            case 9: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConversation");
                return unit;
            }
            // Index 10 hands over DeviceMessage.
            case 10: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            // Builds a DeviceMessageRow from twelve columns. Column 0 is required. Columns 1 and 3
            // are kept as read, and each is also passed to nextString with the cursor and the next
            // column index; the result follows it in the constructor. Columns 5, 6, 7, 9, 10 and
            // 11 must be non-null, while column 8 is passed as a Long that may be null.
            case 11: {
                DeviceMessageMapper mapper = DeviceMessageMapper.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                Long rowId = CursorValues.requireLong(cursor, 0);
                String string = cursor.getString(1);
                String deviceId = CursorValues.nextString(string, cursor, 2);
                String string2 = cursor.getString(3);
                String sourcePath = CursorValues.nextString(string2, cursor, 4);
                Long column5 = cursor.getLong(5);
                column5.getClass();
                String sourceDeviceName = cursor.getString(6);
                sourceDeviceName.getClass();
                Long column7 = cursor.getLong(7);
                column7.getClass();
                Long column8 = cursor.getLong(8);
                String savePath = cursor.getString(9);
                savePath.getClass();
                Boolean column10 = cursor.getBoolean(10);
                column10.getClass();
                Long column11 = cursor.getLong(11);
                column11.getClass();
                // Unboxing happens only after the null checks above. Column 8 stays boxed, so a
                // missing value reaches the row as null.
                long longValue = rowId.longValue();
                long longValue2 = column5.longValue();
                long longValue3 = column7.longValue();
                boolean booleanValue = column10.booleanValue();
                long longValue4 = column11.longValue();
                return new DeviceMessageRow(longValue, string, deviceId, string2, sourcePath, longValue2, sourceDeviceName, longValue3, column8, savePath, booleanValue, longValue4);
            }
            // Indices 12 and 13 hand over DeviceMessage.
            case 12: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            case 13: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            // kind 14: see DeviceEventMapperOtherKinds
            // kind 15: see DeviceEventMapperOtherKinds
            case 16: {
                // Index 16 reads the same twelve columns into the same DeviceMessageRow shape as
                // index 11, with the same null rules.
                DeviceMessagePageMapper mapper = DeviceMessagePageMapper.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                Long rowId = CursorValues.requireLong(cursor, 0);
                String string = cursor.getString(1);
                String deviceId = CursorValues.nextString(string, cursor, 2);
                String string2 = cursor.getString(3);
                String sourcePath = CursorValues.nextString(string2, cursor, 4);
                Long column5 = cursor.getLong(5);
                column5.getClass();
                String sourceDeviceName = cursor.getString(6);
                sourceDeviceName.getClass();
                Long column7 = cursor.getLong(7);
                column7.getClass();
                Long column8 = cursor.getLong(8);
                String savePath = cursor.getString(9);
                savePath.getClass();
                Boolean column10 = cursor.getBoolean(10);
                column10.getClass();
                Long column11 = cursor.getLong(11);
                column11.getClass();
                long longValue = rowId.longValue();
                long longValue2 = column5.longValue();
                long longValue3 = column7.longValue();
                boolean booleanValue = column10.booleanValue();
                long longValue4 = column11.longValue();
                return new DeviceMessageRow(longValue, string, deviceId, string2, sourcePath, longValue2, sourceDeviceName, longValue3, column8, savePath, booleanValue, longValue4);
            }
            // Index 17 hands over DeviceMessage.
            case 17: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            // Indices 18 to 20 hand over DeviceConversation.
            case 18: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConversation");
                return unit;
            }
            case 19: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConversation");
                return unit;
            }
            case 20: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceConversation");
                return unit;
            }
            // Indices 21 to 23 hand over DeviceMessage.
            case 21: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            case 22: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            case 23: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DeviceMessage");
                return unit;
            }
            // Index 24 returns the string input unchanged and fails only on null.
            case 24: {
                String it = (String) obj;
                it.getClass();
                return it;
            }
            // Index 25 requires a non-null string but returns the fixed key
            // device-message-conversation for any value.
            case 25:
                ((String) obj).getClass();
                return "device-message-conversation";
            // Index 26 builds a path string from "/" and the file's name through HashUtils.concat.
            case 26: {
                FileSimpleInfo it = (FileSimpleInfo) obj;
                it.getClass();
                return HashUtils.concat("/", it.name);
            }
            // Index 27 hands over DevicePermission.
            case 27: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DevicePermission");
                return unit;
            }
            // Reads a permission row of nine columns: 0 is the row id, 1 the permission id, 2 to 6
            // booleans, 7 a long and 8 a string that may be null. The constructor order differs
            // from the column order: row id, then column 7, permission id and column 8, then the
            // five booleans in column order.
            case 28: {
                ConstructorReference mapper = ConstructorReference.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                Long rowId = CursorValues.requireLong(cursor, 0);
                String permissionId = cursor.getString(1);
                permissionId.getClass();
                Boolean column2 = cursor.getBoolean(2);
                column2.getClass();
                Boolean column3 = cursor.getBoolean(3);
                column3.getClass();
                Boolean column4 = cursor.getBoolean(4);
                column4.getClass();
                Boolean column5 = cursor.getBoolean(5);
                column5.getClass();
                Boolean column6 = cursor.getBoolean(6);
                column6.getClass();
                Long column7 = cursor.getLong(7);
                column7.getClass();
                String string = cursor.getString(8);
                long longValue = rowId.longValue();
                boolean z = column2.booleanValue();
                boolean z2 = column3.booleanValue();
                boolean z3 = column4.booleanValue();
                boolean z4 = column5.booleanValue();
                boolean z5 = column6.booleanValue();
                long longValue2 = column7.longValue();
                permissionId.getClass();
                return new DevicePermission(longValue, longValue2, permissionId, string, z, z2, z3, z4, z5);
            }
            // Every index not matched above, including negative ones, hands over DevicePermission.
            default: {
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("DevicePermission");
                return unit;
            }
        }
    }
}
