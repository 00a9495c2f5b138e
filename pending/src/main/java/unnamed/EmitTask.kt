/*
 * Rebuilds the EntryRecord held in a MultiTypeHolder and emits it through EntryEmitter, optionally
 * under a per-key lock. Variant 0 does the rebuild and emit. Variant 1 first checks that the
 * coroutine context is still active, then runs a fresh variant-0 task through KeyedLocks keyed by
 * label.key and returns that run's Boolean. The two public constructors differ only in argument
 * order, and that order picks the variant.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class EmitTask private constructor(
  private val variant: Int,
  private val label: BoundedRunContinuation,
  private val store: Function2<Any?, Any?, Any?>,
  private val state: MultiTypeHolder,
  continuation: Continuation<Unit>?,
) : SuspendLambda(1, continuation),
    Function1<Continuation<Unit>?, Any?>
{
    /**
     * State before label selects variant 0, the rebuild-and-emit path.
     */
    constructor(
      state: MultiTypeHolder,
      label: BoundedRunContinuation,
      store: Function2<Any?, Any?, Any?>,
      continuation: Continuation<Unit>?,
    ) : this(0, label, store, state, continuation)

    /**
     * Label before state selects variant 1, the locked path.
     */
    constructor(
      label: BoundedRunContinuation,
      state: MultiTypeHolder,
      store: Function2<Any?, Any?, Any?>,
      continuation: Continuation<Unit>?,
    ) : this(1, label, store, state, continuation)

    override operator fun invoke(p1: Continuation<Unit>?): Any? = EmitTask(variant, label, store, state, p1).invokeSuspend(kotlin.Unit)

    override fun create(continuation: Continuation<*>?): Continuation<*> =
        EmitTask(variant, label, store, state, continuation as Continuation<Unit>?)

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val entry = state.value as EntryRecord
                val id = entry.id
                val timestamp = entry.timestamp
                val name = entry.name
                // A blank name falls back to the label's default name
                val resolvedName = if (Texts.isBlank(name)) label.defaultName else name
                val strings = Localization.byLanguage[Locales.current()]
                // Language index 0 takes the primary entry label and any other index the secondary
                // one; a null label, or no strings for the current locale, falls back to the
                // primary.
                val tag = if (strings != null) {
                    when (strings.index) {
                        0 -> LocaleStrings.entryLabelPrimary
                        else -> LocaleStrings.entryLabelSecondary
                    } ?: LocaleStrings.entryLabelPrimary
                } else {
                    LocaleStrings.entryLabelPrimary
                }
                val updated = EntryRecord(48, id, timestamp, resolvedName, tag)
                // A suspended emit is passed up as COROUTINE_SUSPENDED so this task is resumed
                // later.
                if (EntryEmitter.emit(state, store, updated, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                // An inactive context yields false without taking the lock.
                if (!ShareHelpers.isActive(context)) {
                    return false
                }
                val ran = KeyedLocks.runLocked(label.key, EmitTask(state, label, store, null), this)
                if (ran === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return ran as Boolean
            }
        }
    }
}
