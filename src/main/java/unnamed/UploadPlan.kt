package unnamed

/**
 * A prepared encrypted upload: the staged name and size, the target when it is already known, and
 * how far an earlier run of the same operation got.
 */
data class UploadPlan(
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val targetPath: ItemPath? = null,
    @JvmField val contentUploaded: Boolean = false,
    @JvmField val completed: Boolean = false,
)
