package unnamed

/** A network place a favorite opens in, as the favorites screen names it. */
typealias VolumeLocation = CrossEndpointCopy

/** The id the favorites of this place carry (their protocolId). */
fun VolumeLocation.identifier(): String = storageId()
