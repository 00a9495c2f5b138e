package unnamed

import kotlin.random.Random

/**
 * Writes OPEN for the file [name] in the current folder under a new open owner of client
 * [clientId]: for writing when [write], else for reading; when [create] the file is made if
 * missing (mode 644) and, unless [keepSize], cut to size 0.
 */
internal class OpenArgs(
    private val write: Boolean,
    private val clientId: Long,
    private val create: Boolean,
    private val keepSize: Boolean,
    client: NfsV4Client,
    private val name: String,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val writer = value as XdrWriter
        // sequence 0 of a new owner, share access, no share deny
        writer.writeInt(0)
        writer.writeInt(if (write) 2 else 1)
        writer.writeInt(0)
        writer.writeHyper(clientId)
        writer.writeOpaque(Random.nextBytes(16))
        if (create) {
            // OPEN4_CREATE, UNCHECKED4
            writer.writeInt(1)
            writer.writeInt(0)
            NfsV4Client.encodeAttributes(writer, 420, if (keepSize) null else 0L)
        } else {
            writer.writeInt(0)
        }
        // CLAIM_NULL: the name in the current folder
        writer.writeInt(0)
        writer.writeString(name)
    }
}
