/*
 * Holds a static plugin companion and a logger named "HttpSend" typed with this class's runtime
 * type, plus a per-instance list of entries.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.ArrayList;

public final class HttpSendSupport {
    public static final PluginCompanion PLUGIN = new PluginCompanion(8);
    public static final Logger LOGGER;
    public final ArrayList entries = new ArrayList<>();

    static {
        KClass $this$getOrCreateKotlinClass$iv = ClassReference.kotlinClass(HttpSendSupport.class);
        Type type$iv = null;
        try {
            // When kotlinClassOrNull throws, type$iv stays null and the TypeInfo is built with the
            // KClass alone.
            type$iv = ClassReference.kotlinClassOrNull(HttpSendSupport.class);
        } catch (Throwable th) {
            // Without reflection data the type stays unknown.
        }
        LOGGER = new Logger("HttpSend", new TypeInfo($this$getOrCreateKotlinClass$iv, false, type$iv));
    }
}
