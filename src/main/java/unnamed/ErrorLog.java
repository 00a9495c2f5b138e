package unnamed;

/** Writes one log line: the prefix, then the message. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void write(CharSequence prefix, String message, LogLevel level, Throwable error) {
        Logger2.log(level, error, prefix + message);
    }
}
