package unnamed

/** One protected location: the path, how sensitive it is, why, and whether it covers what lies below. */
class PathRule(
    @JvmField val path: String,
    @JvmField val level: SecurityLevel,
    @JvmField val reason: String,
    @JvmField val recursive: Boolean,
)
