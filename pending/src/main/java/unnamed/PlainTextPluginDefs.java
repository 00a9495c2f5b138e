/*
 * Shared logger and plugin key for the HttpPlainText client plugin, built once when the class
 * loads.
 */
package unnamed;

public abstract class PlainTextPluginDefs {
   public static final Logger3 logger = LoggerFactory.get("io.ktor.client.plugins.HttpPlainText");
   public static final SegmentScope pluginKey = PolicyChecker.create(NoArgConstructorReference.DEFAULT, new ArityFunction(13), "HttpPlainText");
}
