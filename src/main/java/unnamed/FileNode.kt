package unnamed

/** One record read back from a task's pending batch files: the batch file's [name] and the [input] it holds. */
data class FileNode(@JvmField val name: String, @JvmField val input: Input)
