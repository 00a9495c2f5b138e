/*
 * Carries a path with an old and a new name as a serializable value. It has two constructors,
 * null-safe equality on all three fields, a chained hash and a formatted toString.
 */
package unnamed;

@Serializable2
public final class RenameInfo {
    public static final JsonSerializerProvider Companion = new JsonSerializerProvider();
    public final String path;
    public final String oldName;
    public final String newName;

    public RenameInfo(String path, String oldName, int seenFields, String newName) {
        // The deserializing constructor needs all three low bits of seenFields set; for example, 3
        // gives 3 & 7 = 3, which is not 7, so throwMissingFields is called with the serializer's
        // descriptor.
        if (7 != (seenFields & 7)) {
            SerialUtils.throwMissingFields(seenFields, 7, RenameInfoSerializer.INSTANCE.getDescriptor());
            // Stops construction in case throwMissingFields returns.
            throw null;
        }
        this.path = path;
        this.oldName = oldName;
        this.newName = newName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenameInfo) {
                RenameInfo other = (RenameInfo) obj;
                if (Equality.areEqual(this.path, other.path) && Equality.areEqual(this.oldName, other.oldName) && Equality.areEqual(this.newName, other.newName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies path's hash by 31, folds in oldName through HashUtils.hashString, then adds
        // newName's hash.
        return this.newName.hashCode() + HashUtils.hashString(this.oldName, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return DescriptorHelper.finish(StringBuilders.start("RenameInfo(path=", this.path, ", oldName=", this.oldName, ", newName="), this.newName, ")");
    }

    public RenameInfo(String path, String oldName, String newName) {
        HashUtils.requireAll(path, oldName, newName);
        this.path = path;
        this.oldName = oldName;
        this.newName = newName;
    }
}
