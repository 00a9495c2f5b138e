package unnamed;

/**
 * The app's logger. Each line is already formatted by the caller as
 * "[time] [LEVEL] [thread] message".
 */
public final class Logger2 {
   public static final LogSink sink = LogSink.instance;
   public static final LogSink instance = sink;

   private Logger2() {
   }

   public static void log(LogLevel level, Throwable throwable, String message) {
      sink.println(level, throwable, message);
   }
}
