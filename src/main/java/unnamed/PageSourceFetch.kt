package unnamed

/** The content of [itemPath] from [offset] on, handed to [fn]; the same as [PageSource.fetchPage]. */
suspend fun PageSource.fetchSequence(itemPath: ItemPath, offset: Long, fn: ContentFunction2): Result<Any?> =
    fetchPage(itemPath, offset, fn)
