package unnamed

/** The easy file share's server as the settings page reads it from its model. */
interface ShareServer : RegionSet
