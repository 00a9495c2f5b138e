package unnamed

/** How a path was classified: its level, the rule's reason, and whether the path could be read at all. */
class PathCheckResult(
    val level: SecurityLevel,
    val reason: String = "",
    val valid: Boolean = true,
)
