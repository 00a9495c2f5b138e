/*
 * Runs a scope action, or runs a call in a closable scope's context after checking that the scope
 * is still open.
 */
package unnamed

    internal suspend fun ScopeShutdown(scheduler: ScopeAction) {
        scheduler.run()
    }

    internal suspend fun ScopedCallTask(scope: ClosableScope): Any? {
        check(!scope.closed.get()) { "This scope has already been closed." }
        return runWithin(scope.context, ScopedCall(scope, null, 16))
    }
