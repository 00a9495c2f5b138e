package unnamed;

/**
 * Logs a line given as its prefix ("[time] [LEVEL] [thread] ") and its message.
 */
public final class LogHelpers {

   private LogHelpers() {
   }

   public static void appendAndLog(CharSequence prefix, String message, LogLevel level, Throwable throwable) {
      Logger2.log(level, throwable, prefix + message);
   }
}
