package unnamed

import java.io.File

/**
 * The device's own storage. Paths are plain file paths and every action is allowed; all instances
 * stand for the same place and are equal.
 */
class LocalPathRoot : ContentPath() {
    override val name: String
        get() = SourceType.Local.name

    override val pathSeparator: String
        get() = File.separator

    override fun getCapabilities(): NodeAccess =
        NodeAccess(true, true, true, true, true, true, true, true, true, true, true)

    override fun equals(other: Any?): Boolean = other is LocalPathRoot

    override fun hashCode(): Int = LocalPathRoot::class.java.name.hashCode()

    override fun toString(): String = "LocalPathRoot"
}
