package unnamed

/**
 * Lazily computed values of an AppRuntime built with kind 6, by kind. Nothing builds such a
 * runtime, so no kind is known yet.
 */
class DeferredInit(@JvmField val owner: AppRuntime, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalArgumentException("No value of kind $kind")
}
