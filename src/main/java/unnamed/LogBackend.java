package unnamed;

/**
 * The app's log destination as the signalling client reads it.
 */
public interface LogBackend {

   void println(LogLevel level, Throwable throwable, String message);
}
