package unnamed

/** Passes [Item] values through [transform] and emits non-null results into the scope. */
fun itemFilter(
    transform: suspend (Any?, Any?) -> Item?,
): suspend (ItemScope, Any?) -> Unit = filter@{ scope, value ->
    if (value !is Item) return@filter
    // When transform returns null, the value is dropped and nothing is emitted.
    val item = transform(scope.state, value) ?: return@filter
    scope.emit(item)
}

/** Passes every value through [transform] and emits non-null results into the scope. */
fun itemTransform(
    transform: suspend (Any?, Any?) -> Item?,
): suspend (ItemScope, Any?) -> Unit = map@{ scope, value ->
    val item = transform(scope.state, value) ?: return@map
    // Unlike itemFilter, values of any type reach transform here.
    scope.emit(item)
}
