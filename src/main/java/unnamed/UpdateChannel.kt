package unnamed

/** The release channel the app checks for updates on, stored by its label in the settings. */
enum class UpdateChannel(@JvmField val label: String) {
    Release("release");

    /** The label under the names the settings and the update requests use. */
    @JvmField
    val id: String = label

    val channel: String
        get() = label

    companion object {
        @JvmField
        val ENTRIES: List<UpdateChannel> = entries
    }
}

/** The name the update controller gives the channel setting. */
typealias UpdateConfig = UpdateChannel
