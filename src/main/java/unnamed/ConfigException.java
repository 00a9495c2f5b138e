/*
 * Checked exception carrying a message; the one-argument constructor throws NullPointerException
 * when the message is null.
 */
package unnamed;

public final class ConfigException
extends Exception {
    public ConfigException(String message, int marker) {
        super(message);
    }

    public ConfigException(String message) {
        super(message);
        message.getClass();
    }
}
