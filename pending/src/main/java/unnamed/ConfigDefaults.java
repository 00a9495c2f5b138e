/*
 * Holds one shared DefaultConfig, built once when the class loads.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig(15, Arrays2.EMPTY_OBJECTS, 2);
}
