package unnamed;

/**
 * Reports the SyncPendingDeletion table as changed. Was DispatchFunction4 kind 15.
 */
public final class SyncPendingDeletionTableKeys implements Transformer {
    public final int kind;

    public SyncPendingDeletionTableKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {

        switch (this.kind) {
            default:
            case 15:
                ((Transformer) obj).transform("SyncPendingDeletion");
                return UnitValue.INSTANCE;
        }
    }
}
