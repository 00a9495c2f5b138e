package unnamed

/** How many buffers a job may hold at once, and whether memory lowered that number. */
class BufferSizing(@JvmField val count: Int, @JvmField val constrained: Boolean) {
    /** The number of buffers, as the thread planners read it. */
    val limit: Int
        get() = count
}
