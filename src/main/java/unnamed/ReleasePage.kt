package unnamed

/** One page of the release history: its number, its releases and how many releases there are in all. */
data class ReleasePage(
    @JvmField val page: Int,
    @JvmField val items: List<UpdateInfo>,
    @JvmField val totalCount: Int,
)
