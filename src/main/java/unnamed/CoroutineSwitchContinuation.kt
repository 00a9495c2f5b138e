package unnamed

import kotlinx.coroutines.CoroutineScope

import com.teldalor.ui.screen.device.EditRoleScreen

// Suspend block shared by several call sites; caseIndex selects which body runs. The cases that
// nothing in the program constructs are in CoroutineSwitchContinuationOtherKinds, kept out of the
// build.
class CoroutineSwitchContinuation : heb, u65, SuspendBiFunction {
    val caseIndex: Int;
    var label: Int = 0;
    var firstArg: Any? = null;
    var timestamp: Long = 0L;
    val secondArg: Any?;
    constructor(firstArg: Any?, secondArg: Any?, timestamp: Long, completion: nl1?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.timestamp = timestamp
    }

    override fun q(scope: Any?, completion: Any?): Any? {
        val done = pnc.a
        return (u(CompletionBridge.of(completion) as nl1, scope as CoroutineScope) as CoroutineSwitchContinuation).w(done)
    }

    /** The launched effect's call, the same as q. */
    override fun invoke(p1: Any?, p2: Any?): Any? = q(p1, p2)

    /**
     * Builds a fresh instance per invocation with the same caseIndex and captured fields, so a
     * running state machine's label is never shared.
     */
    override fun u(completion: nl1, value: Any?): nl1 =
        CoroutineSwitchContinuation(this.firstArg as EditRoleScreen, this.secondArg as RoleSource, this.timestamp, completion, 2)

    override fun w(result: Any?): Any? {
        var done: Any? = pnc.a
        // Every suspending call below is compared by identity with this marker. A match means this
        // block returns it and is resumed later through w.
        val coroutineSingletons = cq1.COROUTINE_SUSPENDED
        when (this.caseIndex) {
            2 -> {
                val screen = this.firstArg as EditRoleScreen
                val savedRoles = screen.roleState
                val roles = screen.nameState
                val state = this.label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    loaded = result
                } else {
                    rk6.J(result)
                    // Outside edit mode nothing is loaded, and both role lists keep their current
                    // contents.
                    if (!screen.hasRole) {
                        return done
                    }
                    // Both lists are emptied before the load, so after it they hold exactly the
                    // loaded rows and nothing from earlier.
                    roles.clear()
                    savedRoles.clear()
                    val queries = (this.secondArg as RoleSource).queries
                    val id = this.timestamp
                    val query = KeyedQuery(queries, id, RowMappers(25), 2)
                    this.label = 1
                    loaded = bo6.s(query, this)
                    if (loaded === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val list = loaded as List<Nothing>
                // The same loaded rows go into both roles and savedRoles, so the two start out
                // equal.
                roles.addAll(list)
                savedRoles.addAll(list)
                return done
            }
        }
        return done
    }
}
