/*
 * A logger that lets every level and tag through and hands each message to its backend.
 */
package unnamed;

public final class ForwardingLogger extends AbstractLogger {

    public final LoggerBackend logger;

    public ForwardingLogger(LoggerBackend loggerBackend) {
        this.logger = loggerBackend;
    }

    @Override
    public final boolean isLoggable(LogLevel level, String tag) {
        return true;
    }

    @Override
    public final void log(LogLevel level, String tag, Throwable throwable, String message) {
        if (tag == null) {
            // A null tag becomes "app", so the backend always gets a tag.
            tag = "app";
        }
        this.logger.log(level, tag, throwable, message);
    }
}
