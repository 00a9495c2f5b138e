package unnamed

import java.util.UUID
import kotlin.random.Random

/**
 * Kind 3 writes a COMPOUND request of [operations] (empty tag, minor version 0); kind 4 writes
 * SETCLIENTID for this app's NFS 4 client, with no callback service.
 */
internal class RequestEncoder(private val kind: Int, private val operations: Array<CompoundOperation<*>>) : (Any?) -> Unit {
    constructor(kind: Int, client: NfsV4Client) : this(kind, emptyArray())

    override fun invoke(value: Any?) {
        val writer = value as XdrWriter
        if (kind == 4) {
            writer.writeFixedOpaque(VERIFIER)
            writer.writeString(CLIENT_ID)
            // callback program, address (none served) and callback id
            writer.writeInt(0x40000000)
            writer.writeString("tcp")
            writer.writeString("0.0.0.0.0.0")
            writer.writeInt(0)
            return
        }
        writer.writeString("")
        writer.writeInt(0)
        writer.writeInt(operations.size)
        for (operation in operations) {
            writer.writeInt(operation.code)
            operation.encoder(writer)
        }
    }

    companion object {
        /** The client's boot verifier and id: one per process. */
        private val VERIFIER = Random.nextBytes(8)
        private val CLIENT_ID = "TeldaLor " + UUID.randomUUID()
    }
}
