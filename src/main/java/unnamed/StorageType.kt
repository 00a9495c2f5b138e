package unnamed

import kotlinx.serialization.Serializable

/** The kind of storage a sync endpoint lives on; the sync screens list them in this order. */
@Serializable
enum class StorageType {
    Local,
    Device,
    Network,
}
