package unnamed

/** The text of an error log line, made only when the line is written. */
class LogMessage(@JvmField val type: Int, @JvmField val tag: String, @JvmField val message: String) : () -> String {
    override fun invoke(): String = "[${SessionHelper.formatTimestamp()}] [ERROR] [$tag] $message"
}
