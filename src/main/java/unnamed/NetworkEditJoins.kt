package unnamed

/** A network entry's protocol extras, as the entry editor names them. */
typealias ConnectionExtras = RequestParams

/** An SMB entry's share and domain, as the entry editor names them. */
typealias SmbOptions = SmbSettings

/** An SFTP entry's private key and passphrase, as the entry editor names them. */
typealias SftpOptions = SftpKeySettings

/** The check and save buttons of a network entry screen, as the entry editor builds them. */
typealias FabContent = EntryAction
