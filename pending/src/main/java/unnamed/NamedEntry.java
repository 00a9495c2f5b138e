/*
 * Public final subclass of NamedEntryBase, built from a name and a status.
 */
package unnamed;

public final class NamedEntry extends NamedEntryBase {
    public NamedEntry(String name, int status) {
        super(name, status);
    }
}
