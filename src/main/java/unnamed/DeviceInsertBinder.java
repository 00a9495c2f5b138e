package unnamed;

/**
 * Binds a new Device row: id, name, host, port, type. Was UiActionContinuation kind 2.
 */
public final class DeviceInsertBinder implements Transformer {
    public final int stateIndex;
    public final Object payload;
    public final Object listArg;
    public final Object textArg;
    public final Object deviceArg;
    public final Object syncArg;
    public final Object rowArg;

    public DeviceInsertBinder(Object payload, Object listArg, Object textArg, Object deviceArg, Object syncArg, Object rowArg, int stateIndex) {
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.listArg = listArg;
        this.textArg = textArg;
        this.deviceArg = deviceArg;
        this.syncArg = syncArg;
        this.rowArg = rowArg;
    }

    @Override
    public final Object transform(Object paramObject) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj0 = rowArg;
        Object obj1 = syncArg;
        Object obj2 = deviceArg;
        Object obj3 = textArg;
        Object obj4 = listArg;
        Object obj5 = payload;
        switch (this.stateIndex) {
            default:
            case 2: {
                String string = (String)obj5;
                String string1 = (String)obj4;
                String string2 = (String)obj3;
                Long ts = (Long)obj2;
                DeviceDatabaseQueries deviceDatabaseQueries = (DeviceDatabaseQueries)obj1;
                Platform platform = (Platform)obj0;
                ColumnBinder columnBinder = (ColumnBinder)paramObject;
                columnBinder.getClass();
                // Parameters are bound at fixed indices 0 to 4. The platform is stored by its
                // name() rather than its ordinal.
                columnBinder.d(0, string);
                columnBinder.d(1, string1);
                columnBinder.d(2, string2);
                columnBinder.f(3, ts);
                Object obj6 = deviceDatabaseQueries.argument;
                platform.getClass();
                columnBinder.d(4, platform.name());
                return unitValue;

            }
        }
    }
}
