package unnamed

/**
 * Reads the OPEN answer: the open state id into [state], the result flags into [flags] and a
 * granted delegation's state id into [delegation].
 */
internal class OpenResultDecoder(
    private val state: ReadRequest,
    client: NfsV4Client,
    private val flags: Counter,
    private val delegation: Holder,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val reader = value as XdrReader
        state.stateId = reader.readFixedOpaque(16)
        reader.readBoolean()
        reader.readHyper()
        reader.readHyper()
        flags.value = reader.readInt()
        NfsV4Client.decodeAttributeBitmap(reader)
        // No (0), read (1) or write (2) delegation; a write delegation adds its space limit.
        val type = reader.readInt()
        if (type == 0) {
            return
        }
        if (type != 1 && type != 2) {
            error("Invalid NFSv4 delegation $type")
        }
        delegation.value = reader.readFixedOpaque(16)
        reader.readBoolean()
        if (type == 2) {
            when (reader.readInt()) {
                1 -> reader.readHyper()
                2 -> {
                    reader.readInt()
                    reader.readInt()
                }
                else -> error("Invalid NFSv4 space limit")
            }
        }
        // The access entry: type, flags, mask and who.
        reader.readInt()
        reader.readInt()
        reader.readInt()
        reader.readOpaque(4096)
    }
}
