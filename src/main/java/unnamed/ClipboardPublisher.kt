package unnamed

/**
 * Takes clipboard contents as they are read: each content is taken once, so the same clipboard
 * is not handled again when it is read another time.
 */
object ClipboardPublisher {
    private var last: String? = null

    /** True when [content] differs from the content taken last; it is then the one taken. */
    @Synchronized
    fun publish(content: ClipboardParseResult): Boolean {
        if (content.rawText == last) {
            return false
        }
        last = content.rawText
        return true
    }
}
