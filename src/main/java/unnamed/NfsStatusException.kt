package unnamed

import java.io.IOException

/** An NFS or MOUNT reply with a status other than OK; [status] is the protocol's error code. */
class NfsStatusException(@JvmField val status: Int, operation: String) : IOException("NFS error $status in $operation")

/** The same failure under the name the NFS 4 client and the mount step use. */
typealias NfsException = NfsStatusException
