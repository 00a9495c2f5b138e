package unnamed

/** The content state of a network entry under the name the keystore settings give it. */
typealias KeystoreStatus = ContentStatus
