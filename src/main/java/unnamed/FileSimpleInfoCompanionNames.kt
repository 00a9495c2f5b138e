package unnamed

/**
 * Names under which the Java code holds FileSimpleInfo.Companion; the companion implements each
 * of them.
 */
interface ItemCompanion {
    companion object {
        /** Describes [path] as a file whose size and dates are not known yet. */
        @JvmStatic
        fun toPath(path: String): FileSimpleInfo = FileSimpleInfo.create(path)
    }
}

interface FileEntryCompanion

interface FileSimpleInfoCompanion
