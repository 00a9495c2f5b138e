package unnamed

/** A network place being browsed, as the file screens see it: its entries carry its source id. */
typealias FileSystemEntry = CrossEndpointCopy

/** The source id the entries of this place carry. */
fun FileSystemEntry.storageId(): String = accountId()
