package unnamed;

/**
 * Reports the SyncRunDetail table as changed.
 */
public final class RunDetailTablesProvider implements Transformer {
    public final int kind;

    public RunDetailTablesProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        ((Transformer) emit).transform("SyncRunDetail");
        return UnitValue.INSTANCE;
    }
}
