package unnamed

import kotlinx.serialization.Serializable

/**
 * The password location of a network entry: the folder whose content is kept encrypted under a
 * password, the id of the key sealed for it, the reference format version, an optional label, and
 * whether the location is ready for use.
 */
@Serializable
data class PasswordLocation(
    @JvmField val root: ItemPath,
    @JvmField val id: String,
    @JvmField val version: Int,
    @JvmField val label: String? = null,
    @JvmField val ready: Boolean = true,
) {
    /** The key reference of the location: its id, under the name the storage key reads. */
    val reference: String get() = id

    /** The id of the sealed key, under the name the status reads. */
    val keyId: String get() = id

    /** The location's folder with the storage's reference to it, under the name the copy and upload code reads. */
    val item: ItemPath? get() = root

    /** The path of the location's folder, under the name the copy and upload code reads. */
    val path: String get() = root.path
}
