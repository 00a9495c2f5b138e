package unnamed;

/**
 * Binds protocol, protocolId and path to the placeholders of the FilePathPreference queryByPath statement. Was SuspendDispatcher kind 13.
 */
public final class PathPreferenceBinder implements Transformer {
    public final int variant;
    public final Object receiver;

    public PathPreferenceBinder(Object extra, Object receiver, boolean flag, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object transform(Object obj) {

        switch (this.variant) {
            default:
                case 13: {
                    DatabaseQuery databaseQuery = (DatabaseQuery) this.receiver;
                    ColumnBinder statement = (ColumnBinder) obj;
                    statement.getClass();
                    SourceType sourceType = (SourceType) databaseQuery.protocolArg;
                    sourceType.getClass();
                    statement.bindString(0, sourceType.name());
                    statement.bindString(1, databaseQuery.path);
                    statement.bindString(2, (String) databaseQuery.extraArg);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
