package unnamed;

import android.util.Log;

/**
 * Where the app's log lines go: the platform log, under the app's tag, with the stack trace of
 * the throwable when one is given.
 */
public final class LogSink extends KeyboardActionHandler implements LogBackend, LoggerCompanion {
   public static final String TAG = "app";
   public static final LogSink instance = new LogSink();

   public LogSink() {
   }

   @Override
   public final void println(LogLevel level, Throwable throwable, String message) {
      String text = throwable != null ? message + "\n" + Log.getStackTraceString(throwable) : message;
      Log.println(priority(level), TAG, text);
   }

   public static int priority(LogLevel level) {
      switch (level) {
         case VERBOSE:
            return Log.VERBOSE;
         case DEBUG:
            return Log.DEBUG;
         case INFO:
            return Log.INFO;
         case WARNING:
            return Log.WARN;
         case ERROR:
            return Log.ERROR;
         default:
            return Log.ASSERT;
      }
   }

   public static void log(LogLevel level, Throwable throwable, String message) {
      Logger2.log(level, throwable, message);
   }

   public static void write(LogLevel level, Throwable throwable, String message) {
      Logger2.log(level, throwable, message);
   }

   /** Writes prefix followed by message as one line. */
   public static void write(String prefix, String message, LogLevel level, Throwable throwable) {
      Logger2.log(level, throwable, prefix + message);
   }

   /** Writes prefix followed by message as one line. */
   public static void log(String prefix, String message, LogLevel level, Throwable throwable) {
      Logger2.log(level, throwable, prefix + message);
   }
}
