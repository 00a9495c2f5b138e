package unnamed;

/**
 * The app's log calls: whole lines, or a prefix and a message, at a level.
 */
public final class AppLog {

   private AppLog() {
   }

   public static String timestamp() {
      return LogClock.timestamp();
   }

   public static void log(LogLevel level, Throwable throwable, String line) {
      Logger2.log(level, throwable, line);
   }

   public static void write(LogLevel level, Throwable throwable, String line) {
      Logger2.log(level, throwable, line);
   }

   public static void write(CharSequence prefix, String message, LogLevel level, Throwable throwable) {
      Logger2.log(level, throwable, prefix + message);
   }

   /** Logs an error line stamped with the time and the calling thread. */
   public static void e(String message, Throwable throwable) {
      Logger2.log(LogLevel.ERROR, throwable, "[" + timestamp() + "] [ERROR] [" + Thread.currentThread().getName() + "] " + message);
   }

   /** Logs an info line stamped with the time and the calling thread. */
   public static void info(String message) {
      Logger2.log(LogLevel.INFO, null, "[" + timestamp() + "] [INFO] [" + Thread.currentThread().getName() + "] " + message);
   }
}
