package unnamed

/** Writes two names, as RENAME (kind 8) takes its old and new name. */
internal class StringPairArg(kind: Int, private val first: String, private val second: String) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val writer = value as XdrWriter
        writer.writeString(first)
        writer.writeString(second)
    }
}
