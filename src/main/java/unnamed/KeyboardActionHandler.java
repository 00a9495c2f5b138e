package unnamed;

/**
 * The log destination under the name the Shizuku connection reads it by.
 */
public abstract class KeyboardActionHandler extends LogConfig {
}
