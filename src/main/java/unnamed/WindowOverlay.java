package unnamed;

/** The log capture switch (LoggerConfig) as the type of the settings' capture controller. */
public abstract class WindowOverlay extends LoggerConfig {
    WindowOverlay() {
    }
}
