/*
 * Checked exception that carries only the message string handed to Exception.
 */
package unnamed;

public final class ResourceException
extends Exception {
    public ResourceException(String string) {
        super(string);
    }
}
