package unnamed

/** An archive transfer the peer ended with an error; result holds what was done before it. */
class ArchiveException(@JvmField val result: ArchiveResult, message: String) : Exception(message)
