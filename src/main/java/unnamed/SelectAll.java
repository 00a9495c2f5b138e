/*
 * Describes one selected item by id, connection type, path, name and platform type, with value
 * equality. equals compares the three strings by content and connectionType and type by reference.
 * hashCode combines all five fields in that same order with multiplier 31.
 */
package unnamed;

public final class SelectAll {
    public final String itemId;
    public final ClientRepo connectionType;
    public final String path;
    public final String name;
    public final Platform type;

    public SelectAll(String itemId, ClientRepo connectionType, String path, String name, Platform type) {
        this.itemId = itemId;
        this.connectionType = connectionType;
        this.path = path;
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectAll(id=");
        builder.append(this.itemId);
        builder.append(", connectionType=");
        builder.append(this.connectionType);
        builder.append(", path=");
        StringBuilderUtils.appendAll(builder, this.path, ", name=", this.name, ", type=");
        return builder.append(this.type).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // itemId's hash times 31 plus connectionType's hash is multiplied by 31 again before path.
        // Hashes 1 and 2 give (31 + 2) * 31 = 1023. A null itemId, connectionType or type makes
        // this throw NullPointerException.
        int result = this.itemId.hashCode() * 31;
        result = (this.connectionType.hashCode() + result) * 31;
        result = HashCodes.accumulate(this.path, result, 31);
        result = HashCodes.accumulate(this.name, result, 31);
        return this.type.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectAll)) {
            return false;
        } else {
            SelectAll that = (SelectAll) other;
            if (!this.itemId.equals(that.itemId)) {
                return false;
            } else if (this.connectionType != that.connectionType) {
                return false;
            } else if (!this.path.equals(that.path)) {
                return false;
            } else if (!this.name.equals(that.name)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }
}
