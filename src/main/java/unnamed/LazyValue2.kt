package unnamed

/** A value computed on first use by [initializer] and kept: the standard library's lazy. */
class LazyValue2<T>(initializer: ActionCallback) : Lazy<T> by lazy({
    @Suppress("UNCHECKED_CAST")
    (initializer.invoke() as T)
})
