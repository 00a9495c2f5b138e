package unnamed

/** The time stamp of a log line: year-month-day hour:minute:second. */
fun logTimestamp(): String = LogClock.timestamp()

/** The tag of a log line: the name of the calling thread. */
fun logTag(): String = Thread.currentThread().name

/** The calling thread's name, under the name the session code reads it by. */
fun logThreadName(): String = logTag()

/** The calling thread's name, under the name the listing code reads it by. */
fun currentThreadLabel(): String = logTag()

/** The calling thread's name, under the name the error reports read it by. */
fun currentThreadName(): String = logTag()

/** The time stamp of a log line, under the name the error reports read it by. */
fun currentTimestamp(): String = logTimestamp()

/** Writes prefix followed by message as one line at level. */
fun writeLog(prefix: String, message: String, level: LogLevel, throwable: Throwable?) {
    Logger2.log(level, throwable, prefix + message)
}

/** Fills the numbered places (%1$s, %2$s...) of a localized text with args. */
fun formatTemplate(args: Array<out String?>, pattern: String): String = MessageFormatter.format(args, pattern)

/** The key of the language the texts are shown in, as the string tables are keyed. */
fun currentLanguage(): String = LocaleState.currentLanguage()
