package unnamed;

/**
 * The destination of the app's log lines.
 */
public abstract class LogConfig {

   public abstract void println(LogLevel level, Throwable throwable, String message);
}
