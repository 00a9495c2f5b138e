package unnamed;

/**
 * Cases of DeviceEventMapper for kinds that do not compile in the build (kind 26 is back in
 * DeviceEventMapper); kept out of the build.
 */
public final class DeviceEventMapperOtherKinds implements Transformer {
    public final int index;

    /** The constructor's case for kind 5. */
    public DeviceEventMapperOtherKinds(DeviceDatabaseQueries deviceDatabaseQueries, int i) {
        this.index = i;
        switch (i) {
            case 5: {
                DeviceConnectDetailMapper mapper = DeviceConnectDetailMapper.INSTANCE;
                break;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        pnc unit = pnc.a;
        switch (this.index) {
            case 5: {
                DeviceConnectDetailMapper mapper = DeviceConnectDetailMapper.INSTANCE;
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
                // Columns 6 and 7 may be null and are passed on as null.
                String string3 = cursor.getString(6);
                String string4 = cursor.getString(7);
                String string5 = cursor.getString(8);
                // A null column 8 gives a null platform. Otherwise it must name a constant.
                Platform platform = string5 != null ? Platform.valueOf(string5) : null;
                long longValue = column2.longValue();
                long longValue2 = column3.longValue();
                long longValue3 = column5.longValue();
                id.getClass();
                deviceStatus.getClass();
                deviceType.getClass();
                // The constructor order differs from the column order: columns 2, 3 and 5 first,
                // then type, status, platform, id and columns 6 and 7.
                return new DeviceConnectDetail(longValue, longValue2, longValue3, deviceType, deviceStatus, platform, id, string3, string4);
            }
            case 14: {
                // Indices 14 and 16 read the same twelve columns as 11 and build the same row
                // type.
                DeviceMessageListMapper mapper = DeviceMessageListMapper.INSTANCE;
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
            case 15: {
                DeviceConversationMapper mapper = DeviceConversationMapper.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                // A conversation row is a required id plus two required longs.
                String connectId = CursorValues.requireString(cursor, 0);
                Long column1 = cursor.getLong(1);
                column1.getClass();
                Long column2 = cursor.getLong(2);
                column2.getClass();
                return mapper.map(connectId, column1, column2);
            }
            default:
                return unit;
        }
    }
}
