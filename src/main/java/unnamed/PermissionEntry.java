package unnamed;

import java.util.Objects;

/**
 * One permission the app lists on its permission screen: its id (such as "notifications" or
 * "local_network"), what granting it takes, its title and description, and an optional note.
 */
public final class PermissionEntry {
    public final String id;
    /** The id, under the name the MCP screen reads. */
    public final String name;
    public final PermissionAction action;
    public final String title;
    public final String description;
    public final String note;

    public PermissionEntry(String id, PermissionAction action, String title, String description, String note) {
        this.id = id;
        this.name = id;
        this.action = action;
        this.title = title;
        this.description = description;
        this.note = note;
    }

    /** The key the status cache keeps the permission's status under: its id. */
    public String getKey() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionEntry)) {
            return false;
        }
        PermissionEntry that = (PermissionEntry) other;
        return Objects.equals(this.id, that.id) && this.action == that.action && Objects.equals(this.title, that.title)
            && Objects.equals(this.description, that.description) && Objects.equals(this.note, that.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.action, this.title, this.description, this.note);
    }

    @Override
    public String toString() {
        return "PermissionEntry(id=" + this.id + ", action=" + this.action + ", title=" + this.title + ", description=" + this.description + ", note=" + this.note + ")";
    }
}
