package unnamed

/** A network place a favorite opens in, as the favorites screen names it. */
typealias VolumeLocation = CrossEndpointCopy
