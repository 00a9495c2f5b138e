package unnamed;

/**
 * Writes a log line given as its prefix ("[time] [LEVEL] [thread] ") and its message.
 */
public final class LogWriter {

   private LogWriter() {
   }

   public static void write(CharSequence prefix, String message, LogLevel level, Throwable throwable) {
      Logger2.log(level, throwable, prefix + message);
   }
}
