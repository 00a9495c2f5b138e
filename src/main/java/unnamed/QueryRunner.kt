package unnamed

/**
 * Runs the app's queries from suspending code. The app's driver completes every statement before
 * it returns, so each call hands back its result at once.
 */
object QueryRunner {
    /** Every row of the query, mapped. */
    @JvmStatic
    suspend fun awaitList(query: AbstractWrapper): List<Any?> = query.executeAsList() as List<Any?>

    /** The only row of the query, mapped; a query without rows is an error. */
    @JvmStatic
    suspend fun awaitOne(query: AbstractWrapper): Any =
        query.o(SingleRowReader(query, 0)).b ?: throw NullPointerException("ResultSet returned null for $query")

    /** The value of a statement's result. */
    @JvmStatic
    suspend fun awaitExecute(result: QueryResult): Any? = result.value
}

/** The value of a statement's result, for suspending code. */
object QueryValues {
    @JvmStatic
    suspend fun await(result: QueryResult): Any? = result.value
}
