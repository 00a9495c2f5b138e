package unnamed

/** The content state of a network entry under the name the content upload takes it by. */
typealias ResultValue = ContentStatus
