package unnamed

/** Text helpers of the Kotlin standard library for paths, under the names the app calls them by. */
object PathText {
    /** [path] with every [name] in it replaced by [replacement]. */
    @JvmStatic
    fun directoryPart(path: String, name: String, replacement: String): String = path.replace(name, replacement)

    /** [root], [separator] and [relative] joined into one path. */
    @JvmStatic
    fun concat(root: String, separator: String, relative: String): String = root + separator + relative
}
