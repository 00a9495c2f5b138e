package unnamed

import kotlinx.serialization.Serializable

/**
 * Where an entry lives: the kind of place ([type], the same value as the entry's protocol) and
 * the id of that place ([protocolId]: blank for the device storage, the entry name of a network
 * entry, the id of a device). Paths of one endpoint share one [namespace].
 */
@Serializable
data class Endpoint(
    @JvmField val type: SourceType,
    @JvmField val protocolId: String,
) {
    /** The entry protocol of this endpoint's files (the same value as [type]). */
    @JvmField
    @kotlinx.serialization.Transient
    val protocol: SourceType = type

    /** The namespace paths on this endpoint are compared in. */
    @JvmField
    @kotlinx.serialization.Transient
    val namespace: String = type.name + ":" + protocolId
}
