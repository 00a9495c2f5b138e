package unnamed

/** A parsed SMB address under the name the network entry editor gives it. */
typealias SmbAddress = ServerInfo
