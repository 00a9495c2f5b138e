package unnamed;

/** The log capture switch (LoggerConfig) under the name the copy logger reads it by. */
public final class LoggingConfig extends LoggerConfig {
    private LoggingConfig() {
    }
}
