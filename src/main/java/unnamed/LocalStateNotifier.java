package unnamed;

/**
 * Reports the SyncTaskLocalState table as changed.
 */
public final class LocalStateNotifier implements Transformer {
    public final int kind;

    public LocalStateNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object emit) {
        ((Transformer) emit).transform("SyncTaskLocalState");
        return UnitValue.INSTANCE;
    }
}
