package unnamed

// Cases of FetchListSuspend for kinds that nothing in the tree constructs; kept out of the build.
// (The one construction, FileFilterReloadBack's, is kind 0; kind 2 and up read a database DAO the
// filter store does not have.)
private class FetchListSuspendOtherKinds(val owner: FileFilterStore, var label: Int, val variant: Int) {
    fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            else -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val dao = owner.getDatabase().dao
                    val query = DaoQuery(dao, DaoQueryBlock(dao, 3))
                    label = 1
                    val entry: Any? = QueryExecutor.execute(query, this)
                    if (entry === state) return state
                    // If the query finishes without suspending, the entry is built here, as in
                    // branch 1.
                    return buildEntry(entry as List<*>)
                }

                1 -> {
                    ResultUtils.throwOnFailure(result)
                    return buildEntry(result as List<*>)
                }

                else -> Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return null
    }

    private fun buildEntry(list: List<*>): MonitorEntry {
        val newEtag = ListHelpers.summarize(list)
        return MonitorEntry(list, newEtag)
    }
}
