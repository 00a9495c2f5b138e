/*
 * Value key for a composition stack-trace frame, built from groupKey and an optional groupOffset.
 * equals, hashCode and toString depend only on these two fields.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, ComposeUtils3 sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StackTraceFrameKey)) {
            return false;
        } else {
            StackTraceFrameKey that = (StackTraceFrameKey)other;
            if (groupKey != that.groupKey) {
                return false;
            } else if (!Equality.nullSafeEquals((Object)null, (Object)null)) {
                return false;
            } else {
                return Equality.nullSafeEquals(this.groupOffset, that.groupOffset);
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        // sourceInfo is not kept, so it contributes 0
        int result = Integer.hashCode(groupKey) * prime + 0;
        // A null offset and an offset of 0 both add 0 here, so they share a hash even though
        // equals tells them apart.
        result = result * prime + (groupOffset == null ? 0 : groupOffset.hashCode());
        return result;
    }

    @Override
    public String toString() {
        Integer offset = groupOffset;

        // sourceInfo is always printed as null.
        return "ComposeStackTraceFrame(groupKey=" + groupKey + ", sourceInfo=" + null + ", groupOffset=" + offset + ")";
    }
}
