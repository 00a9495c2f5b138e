package unnamed;

/**
 * The receiver of a block that runs inside a database transaction.
 */
public class TransactionContext implements TransactionScope {
    public TransactionContext() {
    }
}
