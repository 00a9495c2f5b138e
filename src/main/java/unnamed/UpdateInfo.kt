package unnamed

/** A release of the app: its id, version, name and title, release notes and when it was released. */
data class UpdateInfo(
    @JvmField val id: String,
    @JvmField val version: String,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val details: String,
    @JvmField val releaseTime: Long,
)
