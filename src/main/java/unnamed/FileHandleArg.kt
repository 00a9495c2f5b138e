package unnamed

/** Writes [bytes]: kind 3 as a state id (DELEGRETURN), kind 4 as a file handle (PUTFH). */
internal class FileHandleArg(private val bytes: ByteArray, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val writer = value as XdrWriter
        if (kind == 3) {
            writer.writeFixedOpaque(bytes)
        } else {
            writer.writeOpaque(bytes)
        }
    }
}
