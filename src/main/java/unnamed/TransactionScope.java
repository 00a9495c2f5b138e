package unnamed;

/**
 * The receiver of a block that runs inside a database transaction, as the stores name it.
 */
public interface TransactionScope {
}
