package unnamed

/** What the peer sends when an archive stream ends, as the session code names it. */
typealias ArchiveResponse = DeviceSessionArchiveTrailer

/** The outcome of an archive transfer, as the session code names it. */
typealias ArchiveResult = TeldaLorArchiveTransferResult
