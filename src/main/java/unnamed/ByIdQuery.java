package unnamed;

/**
 * One device role with the number of its permissions, by the role's id.
 */
public final class ByIdQuery extends AbstractWrapper {
    public final StorageQueries queries;
    public final long id;
    public final int kind;

    public ByIdQuery(StorageQueries queries, long id, Transformer mapper, int kind) {
        super(mapper);
        this.queries = queries;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Result3 execute(Transformer mapper) {
        final long id = this.id;
        return this.queries.driver.executeQuery(null, "SELECT dr.id, dr.name, dr.comment, dr.sortOrder,\n       COUNT(drdp.deviceRoleId) AS roleCount\nFROM DeviceRole dr\nLEFT JOIN DeviceRoleDevicePermission drdp ON dr.id = drdp.deviceRoleId\nWHERE dr.id = ?\nGROUP BY dr.id, dr.name", mapper, 1, new Transformer() {
            @Override
            public Object transform(Object statement) {
                ((ColumnBinder) statement).bindLong(0, Long.valueOf(id));
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public final String toString() {
        return "DeviceRole.sq:selectById";
    }
}
