package unnamed;

import app.cash.sqldelight.Transacter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One open transaction of the app's queries over a transaction of the library driver. The hooks,
 * keys and tables are collected here; end hands the outcome to the library transaction, which
 * commits the outermost one only when it and every nested one succeeded.
 */
public final class TransactionState {
    public final Driver driver;
    public final Transacter.Transaction transaction;
    public final TransactionState parent;
    public final Set registeredKeys = new LinkedHashSet();
    public final ArrayList postCommitHooks = new ArrayList();
    public final ArrayList postRollbackHooks = new ArrayList();
    public final LinkedHashSet pendingTables = new LinkedHashSet();
    public boolean successful;
    public boolean nestedSuccessful = true;

    public TransactionState(Driver driver, Transacter.Transaction transaction, TransactionState parent) {
        this.driver = driver;
        this.transaction = transaction;
        this.parent = parent;
    }

    public final QueryResult end() {
        this.driver.currentTransaction.set(this.parent);
        this.transaction.setSuccessful$runtime(this.successful);
        this.transaction.setChildrenSuccessful$runtime(this.nestedSuccessful);
        return new QueryResult(this.transaction.endTransaction$runtime().getValue());
    }
}
