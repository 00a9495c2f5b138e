/*
 * Runs one call of repository.copyContent as a resumable coroutine step and wraps what it produces
 * in jk9. p makes a fresh instance bound to the completion, copies the five arguments into its
 * fields and starts w. At label 0, w moves the fields into locals, clears them, sets label 1 and
 * makes the call. If the call suspends, w returns the suspended marker. A later resume enters
 * label 1, which takes the value out of the jk9 result.
 */
package unnamed

class CombineSuspend(val repository: StorageRepository, completion: nl1?) :
    heb(6, completion), y65 {
    var label = 0
    var config: CacheEntry? = null
    var request: FileEntry3? = null
    var options: FileEntry3? = null
    var extras: ContentRef? = null
    var owner: ContentRef? = null

    /**
     * A new instance is created on every call, so each invocation has its own label and fields; w
     * is then started with pnc.a as the first result.
     */
    override fun p(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val copy = CombineSuspend(repository, CompletionBridge.of(p6) as nl1?)
        copy.config = p1 as CacheEntry?
        copy.request = p2 as FileEntry3?
        copy.options = p3 as FileEntry3?
        copy.extras = p4 as ContentRef?
        copy.owner = p5 as ContentRef?
        return copy.w(pnc.a)
    }

    override fun w(result: Any?): Any? {
        val config = this.config
        val request = this.request
        val options = this.options
        val extras = this.extras
        val owner = this.owner
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                // Clearing the fields means the suspended instance no longer holds references to
                // the arguments; the locals above still carry them into the call.
                this.config = null
                this.request = null
                this.options = null
                this.extras = null
                this.owner = null
                // label is set before the call, so a resume after suspension takes the branch that
                // unwraps the result instead of calling again.
                this.label = 1
                value = repository.copyContent(
                    config,
                    request,
                    options,
                    extras,
                    owner,
                    this
                )
                val coroutineSuspended = cq1.COROUTINE_SUSPENDED
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                rk6.J(result)
                // On resume the result is cast to jk9, and its c field is the value copyContent
                // delivered.
                value = (result as jk9).c
            }

            else -> {
                VariantWarnings.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The direct path and the resumed path both rewrap the value in a new jk9.
        return jk9(value)
    }
}
