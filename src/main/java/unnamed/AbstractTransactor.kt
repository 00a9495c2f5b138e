/*
 * Lets a session run blocks in driver transactions and routes query notifications for an
 * identifier to trackKey. Both transaction methods take a TransactionState from
 * driver.newTransaction, run the block, mark the state successful only if the block returned, and
 * end it. They then pass the state, its parent, any throwable and the result to
 * rollbackTransaction.
 */
package unnamed

abstract class AbstractTransactor : BaseSession2, TransactionalScope {
    constructor(driver: Driver) : super(driver)

    init {
        driver = delegate as Driver
    }

    /** The driver, under its short name. */
    @JvmField
    val d: Driver = delegate as Driver

    fun afterQuery(identifier: Int, tableProvider: Transformer) {
        trackKey(identifier, tableProvider)
    }

    /** Notifies the queries of identifier, as notifyQueries does. */
    fun z(identifier: Int, tableProvider: Transformer) {
        trackKey(identifier, tableProvider)
    }

    /** Notifies the queries of identifier, the tables being named through the given emit. */
    @JvmName("zEmit")
    fun z(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
        // Goes through the emit overload of notifyListeners, which wraps the provider before
        // calling trackKey.
        notifyListeners(identifier, tableProvider)
    }

    fun notifyListeners(identifier: Int, tableProvider: Transformer) {
        trackKey(identifier, tableProvider)
    }

    fun notifyListeners(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
        // Each table name the provider emits is passed to the emit Transformer, and the wrapper
        // returns UnitValue.INSTANCE.
        trackKey(identifier, Transformer { emit ->
            tableProvider { table -> (emit as Transformer).transform(table) }
            UnitValue.INSTANCE
        })
    }

    override fun runInTransaction(q: TransactionContext.() -> Any?): Any? {
        val b = driver.newTransaction().value as TransactionState
        val h = b.parent
        var e: Throwable? = null
        var o: Any? = null
        try {
            o = q(TransactionContext())
            b.successful = true
        } catch (t: Throwable) {
            // The throwable is handed to rollbackTransaction rather than rethrown here, and o
            // stays null.
            e = t
        }
        b.end()
        rollbackTransaction(b, h, e, o)
        return o
    }

    override suspend fun runSuspending(u: suspend TransactionStep.() -> Any?): Any? {
        val r = driver.newTransaction()
        val transaction = r.value as TransactionState
        val h = transaction.parent
        val result: Any?
        try {
            result = u(TransactionStep())
        } catch (t: Throwable) {
            transaction.end().value
            rollbackTransaction(transaction, h, t, null)
            // After a failed block the suspending variant returns null once rollbackTransaction
            // returns.
            return null
        }
        // Setting successful is guarded on its own, so a failure there still ends the transaction
        // and passes on the result already computed.
        try {
            transaction.successful = true
        } catch (t: Throwable) {
            transaction.end().value
            rollbackTransaction(transaction, h, t, result)
            return result
        }
        transaction.end().value
        rollbackTransaction(transaction, h, null, result)
        return result
    }
}
