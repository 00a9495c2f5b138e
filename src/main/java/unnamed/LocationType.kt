package unnamed

/** Where an entry lives (local, device, share, network); the same values as [SourceType]. */
typealias LocationType = SourceType
