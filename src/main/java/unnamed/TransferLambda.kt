package unnamed

/**
 * The content of an upload's local source [entry]: called with a start offset and an end offset,
 * it answers the bytes between them. [guard] is asked first, so a cancelled task stops the read.
 */
class TransferLambda(
    private val guard: Transformer,
    private val entry: FileSimpleInfo,
    completion: Any?,
) : ContentFunction2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val offset = (p1 as Number).toLong()
        guard.transform(offset)
        return ContentAccess.readBytesRange(offset, entry.path, (p2 as Number).toLong())
    }
}
