package unnamed;

/**
 * A folder offered as a copy destination: its key on an endpoint, its name, the path shown for it,
 * the name the copy gets there (alias), when it was modified, and the id of the node it was
 * found under (null for a node picked on its own).
 */
public final class NamedNode {
    public final FilePathKey path;
    public final String name;
    public final String location;
    public final String alias;
    public final Long modifiedTime;
    public final String parentId;

    public NamedNode(FilePathKey path, String name, String location, String alias, Long modifiedTime, String parentId) {
        this.path = path;
        this.name = name;
        this.location = location;
        this.alias = alias;
        this.modifiedTime = modifiedTime;
        this.parentId = parentId;
    }

    public NamedNode(FilePathKey path, String name, String location, String alias, Long modifiedTime) {
        this(path, name, location, alias, modifiedTime, null);
    }

    /** The node of a listed folder entry on the endpoint identity. */
    public static NamedNode of(CopyEndpointIdentity identity, FileSimpleInfo entry) {
        Long modified = entry.updatedDate > 0L ? Long.valueOf(entry.updatedDate) : null;
        return new NamedNode(new FilePathKey(identity, entry), entry.name, entry.path, entry.name, modified);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedNode)) {
            return false;
        }
        NamedNode node = (NamedNode) other;
        return this.path.isSameFile(node.path) && Equality.areEqual(this.name, node.name)
                && Equality.areEqual(this.location, node.location) && Equality.areEqual(this.alias, node.alias)
                && Equality.areEqual(this.modifiedTime, node.modifiedTime) && Equality.areEqual(this.parentId, node.parentId);
    }

    @Override
    public final int hashCode() {
        return (this.path.normalized.hashCode() * 31 + this.location.hashCode()) * 31 + this.name.hashCode();
    }
}
