package unnamed

/**
 * The bounds of an AdaptiveLimiter: the lowest, first and highest limit, and the step value given
 * with them.
 */
class LimitConfig(
    val minLimit: Int,
    val initialLimit: Int,
    val step: Int,
    val maxLimit: Int,
)
