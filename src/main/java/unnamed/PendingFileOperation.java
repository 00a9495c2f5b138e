/*
 * Describes a file operation from src to dest with an optional replaceTarget, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

public final class PendingFileOperation
{
    public final FileSimpleInfo src;
    public final FileSimpleInfo dest;
    public final FileSimpleInfo replaceTarget;
    
    static {
        // Reading FileSimpleInfo.Companion forces FileSimpleInfo to initialize when this class
        // initializes.
        ItemCompanion companion = FileSimpleInfo.Companion;
    }
    
    public PendingFileOperation(final FileSimpleInfo src, final FileSimpleInfo dest, final FileSimpleInfo replaceTarget) {
        // src and dest must be non-null, since getClass throws NullPointerException otherwise;
        // replaceTarget may be null.
        src.getClass();
        dest.getClass();
        this.src = src;
        this.dest = dest;
        this.replaceTarget = replaceTarget;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PendingFileOperation && ColorUtils.nullSafeEquals(this.src, ((PendingFileOperation)o).src) && ColorUtils.nullSafeEquals(this.dest, ((PendingFileOperation)o).dest) && ColorUtils.nullSafeEquals(this.replaceTarget, ((PendingFileOperation)o).replaceTarget));
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.src.hashCode();
        final FileSimpleInfo replaceTarget = this.replaceTarget;
        // A 31-multiplier fold in field order, where a null replaceTarget contributes 0, e.g.
        // hashes 1, 2 and null give (1 * 31 + 2) * 31 + 0 = 1023.
        return (hashCode * 31 + this.dest.hashCode()) * 31 + ((replaceTarget == null) ? 0 : replaceTarget.hashCode());
    }
    
    @Override
    public final String toString() {
        return "PendingFileOperation(src=" + this.src + ", dest=" + this.dest + ", replaceTarget=" + this.replaceTarget + ")";
    }
}
