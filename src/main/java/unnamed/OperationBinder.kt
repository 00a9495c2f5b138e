package unnamed

/**
 * Reads a result and hands it to [sink]: kind 15 the file handle GETFH answers, the client's
 * own kind the attributes GETATTR answers.
 */
internal class OperationBinder(private val kind: Int, private val sink: Callback3) : (Any?) -> Unit {
    constructor(sink: Callback3, client: NfsV4Client) : this(9, sink)

    override fun invoke(value: Any?) {
        val reader = value as XdrReader
        sink.transform(if (kind == 15) reader.readOpaque(128) else NfsV4Client.decodeAttributes(reader))
    }
}
