package unnamed;

/**
 * The receiver of a suspending block that runs inside a database transaction.
 */
public class TransactionStep {
    public TransactionStep() {
    }
}
