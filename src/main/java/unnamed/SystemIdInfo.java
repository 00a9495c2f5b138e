/*
 * Ties a work spec id and its generation to an int systemId. Instances compare, hash and print by
 * all three values.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * Only workSpecId is null-checked, and hashCode relies on that by calling its hashCode
     * directly.
     */
    public SystemIdInfo(String str, int i, int i2) {
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return ColorUtils.nullSafeEquals(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // Folds workSpecId, then generation, then adds systemId's hash last, covering the same
        // fields equals compares.
        return Integer.hashCode(this.systemId) + Hashing.combineInt(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        // Appends systemId and the closing parenthesis to finish SystemIdInfo(workSpecId=…,
        // generation=…, systemId=…).
        return Hashing.appendIntClose(sb, this.systemId, ')');
    }
}
