package unnamed

/**
 * A bound function reference as the merged references extend it: its arity and flags, the class
 * that declares the function, the bound receiver (owner) the cases read, the name and signature.
 */
abstract class AbstractCallback(
    @JvmField val arity: Int,
    @JvmField val flags: Int,
    @JvmField val type: Class<*>?,
    @JvmField val owner: Any?,
    @JvmField val name: String?,
    @JvmField val signature: String?,
)
