package unnamed

/** The app's server whose start failed, with the name its failure notification shows. */
enum class SharingMode(@JvmField val label: String) {
    /** The easy file share: the shared folders served over HTTP. */
    SimpleSharing("Easy File Share"),
}
