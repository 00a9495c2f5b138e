package unnamed

/** Status text shown while a copy scans what it is going to copy. */
fun preparingText(): String = ErrorMessages.preparingMessage

/**
 * The message a copy ends with when items failed: [label] (a text with a %1$s place for the count,
 * or a plain label), the count of failed items, and the first failed path with its reason.
 */
fun formatFailureSummary(label: String, firstPath: String?, failedCount: Int, reason: String?): String {
    val count = failedCount.toString()
    val head = if (label.contains("%1\$s") || label.contains("%1\$d")) {
        MessageFormatter.format(arrayOf(count), label)
    } else {
        "$label: $count"
    }
    val detail = listOfNotNull(firstPath?.takeUnless { it.isBlank() }, reason?.takeUnless { it.isBlank() })
    return if (detail.isEmpty()) head else head + "\n" + detail.joinToString(": ")
}
