package unnamed

/** A suspend lookup of one item's result, such as the status of a permission. */
typealias ResolverFun = suspend (Any?) -> Any?

/** Looks up the result of [item]. */
suspend fun ResolverFun.transform(item: Any?): Any? = this(item)
