package unnamed;

/**
 * The app's logger under another name: whole log lines at a level.
 */
public final class Log2 {
   public static final KeyboardActionHandler handler = Logger2.sink;

   private Log2() {
   }

   public static void log(LogLevel level, Throwable throwable, String line) {
      Logger2.log(level, throwable, line);
   }

   /** Logs the line that message makes at ERROR, with the throwable. */
   public static void logThrowable(Throwable throwable, kotlin.jvm.functions.Function0<String> message, int flags) {
      Logger2.log(LogLevel.ERROR, throwable, message.invoke());
   }
}
