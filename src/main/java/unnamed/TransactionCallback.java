package unnamed;

/**
 * Inside a transaction, records the table names a statement reports; their queries are notified
 * when the outermost transaction commits.
 */
public final class TransactionCallback implements Callback3 {
    public final int kind;
    public final TransactionState transaction;

    public TransactionCallback(int kind, TransactionState transaction) {
        this.kind = kind;
        this.transaction = transaction;
    }

    @Override
    public final Object transform(Object name) {
        this.transaction.pendingTables.add((String) name);
        return UnitValue.INSTANCE;
    }
}
