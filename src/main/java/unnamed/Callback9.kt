package unnamed

/**
 * Kind 13 writes the GETATTR request (the attributes the NFS 4 client reads); kinds 12, 14 and 15
 * read the change information that RENAME (source and target folder), REMOVE and CREATE (followed
 * by the attributes it set) answer with. Kind 4 restores a saved WebDAV header list: each two
 * elements of the flat list [name, value, ...] (as DispatchFunction kind 25 saves it) become one
 * WebDavHeaderEntry.
 */
internal class Callback9(private val kind: Int, client: NfsV4Client?) : (Any?) -> Any? {
    constructor(kind: Int) : this(kind, null)

    override fun invoke(value: Any?): Any? {
        if (kind == 4) {
            return (value as List<*>).chunked(2).map { WebDavHeaderEntry(it[0] as String, it[1] as String) }
        }
        if (kind == 13) {
            DirEntryReader.writeAttributeRequest(value as XdrWriter)
            return Unit
        }
        val reader = value as XdrReader
        // change_info4: atomic flag, change id before and after
        repeat(if (kind == 12) 2 else 1) {
            reader.readBoolean()
            reader.readHyper()
            reader.readHyper()
        }
        if (kind == 15) {
            NfsV4Client.decodeAttributeBitmap(reader)
        }
        return Unit
    }
}
