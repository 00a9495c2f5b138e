/*
 * Named item that wraps either a ResourceValue, stored with the caller's kind, or a filesystem
 * Path, for which the constructor fixes kind at 2. getName returns the resource's name or the
 * path's string form, and toString frames a resource name in a type label or otherwise falls back
 * to the name.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Objects;

public final class NamedResource implements NamedItem {
    /**
     * Decides how value is read: 0 and 1 cast it to ResourceValue and anything else casts it to
     * Path, so the ResourceValue constructor must receive 0 or 1.
     */
    public final int kind;
    public final Comparable value;

    public NamedResource(ResourceValue resourceValue, int kind) {
        this.kind = kind;
        this.value = resourceValue;
    }

    public NamedResource(Path path) {
        this.kind = 2;
        // A null path throws NullPointerException with this message.
        Objects.requireNonNull(path, "No resource value provided");
        this.value = path;
        LinkOption[] linkOptions = StreamUtil.NO_LINK_OPTIONS;
    }

    @Override // unnamed.NamedItem
    public final String getName() {
        int kind = this.kind;
        Comparable value = this.value;
        switch (kind) {
            case 0:
                return ((ResourceValue) value).name;
            case 1:
                return ((ResourceValue) value).name;
            default:
                // Objects.toString returns null for a null path, but the constructor already
                // rejects a null path.
                return Objects.toString((Path) value, null);
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Comparable value = this.value;
        switch (kind) {
            case 0:
                // Builds the prefix "ItemFilter3<SerializableEntry>[" from the two classes' simple
                // names and hands it to BuilderText together with the resource name and "]".
                return BuilderText.appendAndFinish(new StringBuilder(ItemFilter3.class.getSimpleName()).append("<").append(SerializableEntry.class.getSimpleName())
                        .append(">["), ((ResourceValue) value).name, "]");
            case 1:
                return BuilderText.appendAndFinish(new StringBuilder(ItemFilter3.class.getSimpleName()).append("<").append(SerializableEntry.class.getSimpleName())
                        .append(">["), ((ResourceValue) value).name, "]");
            default:
                return getName();
        }
    }
}
