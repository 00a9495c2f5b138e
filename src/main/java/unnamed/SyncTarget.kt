package unnamed

import kotlinx.serialization.Serializable

/**
 * One more place a sync task writes to besides its main target: the kind of place, the device or
 * network entry it names (blank for the device storage) and the folder there. A task keeps these
 * in its destinations; a confirmed preview keeps the fixed ones of a run.
 */
@Serializable
data class SyncTarget(
    val type: LocationType,
    val ref: String = "",
    val path: String = "",
) {
    /** The storage the target lives on. */
    val storageType: StorageType
        get() = type.storageType()
}

/** The name the sync repository gives a task's targets when it reads them back. */
typealias SyncPhase = SyncTarget
