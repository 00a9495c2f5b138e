package unnamed;

/**
 * The app's log destination as the service start-up reads it.
 */
public interface LoggerCompanion {

   void println(LogLevel level, Throwable throwable, String message);
}
