/*
 * Read once at class load; only "true", ignoring case, enables it.
 */
package unnamed;

public abstract class EngineDispatcherFlag {
    public static final boolean useEngineDispatcher = Boolean.parseBoolean(
            System.getProperty("io.ktor.client.statement.useEngineDispatcher", "false"));
}
