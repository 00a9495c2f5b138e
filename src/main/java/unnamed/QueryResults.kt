package unnamed

/**
 * The suspending forms of the app's query calls. The app's driver completes every statement
 * before it returns, so these hand back the result at once.
 */

/** The value of a statement's result. */
suspend fun QueryResult.await(): Any? = value

/** Every row of the query, mapped. */
suspend fun AbstractWrapper.awaitAsList(): List<Any?> = executeAsList() as List<Any?>

/** The only row of the query, mapped, or null when there is none. */
suspend fun AbstractWrapper.awaitAsOneOrNull(): Any? = o(SingleRowReader(this, 0)).b

/** The only row of the query, mapped, or null when there is none, as awaitAsOneOrNull. */
suspend fun awaitOneOrNull(query: AbstractWrapper): Any? = query.awaitAsOneOrNull()
