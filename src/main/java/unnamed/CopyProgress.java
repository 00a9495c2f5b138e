/*
 * Serializable value describing a copy's progress: current and maximum counts, a path, a message,
 * and done and success flags. The six-argument constructor rejects a null path or message through
 * getClass. The seen constructor fills each field whose bit is clear with a default. The
 * five-argument constructor replaces the arguments whose bits are set with defaults, and always
 * starts done and success as false. toString, hashCode and equals cover all six fields.
 */
package unnamed;

@Serializable2
public final class CopyProgress {
    public static final CopyProgressCompanion Companion = new CopyProgressCompanion();

    public final long progressCur;
    public final long progressMax;
    public final String path;
    public final String message;
    public final boolean done;
    public final boolean success;

    public CopyProgress(long progressCur, long progressMax, String path, String message, boolean done, boolean success) {
        // getClass on a null path or message throws NullPointerException before any field is set.
        path.getClass();
        message.getClass();

        this.progressCur = progressCur;
        this.progressMax = progressMax;
        this.path = path;
        this.message = message;
        this.done = done;
        this.success = success;
    }

    /**
     * Each bit of seen, from 0x1 for progressCur up to 0x20 for success, marks that field as
     * supplied. For example, seen 0x3 keeps both counts and yields path "", message "", and done
     * and success false.
     */
    public CopyProgress(int seen, long progressCur, long progressMax, String path, String message, boolean done, boolean success) {
        if ((seen & 0x1) == 0) {
            this.progressCur = 0L;
        } else {
            this.progressCur = progressCur;
        }

        if ((seen & 0x2) == 0) {
            this.progressMax = 0L;
        } else {
            this.progressMax = progressMax;
        }

        if ((seen & 0x4) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }

        if ((seen & 0x8) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

        if ((seen & 0x10) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }

        if ((seen & 0x20) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
    }

    /**
     * Here a set bit means use the default. For example, seen 9 zeroes progressCur and empties
     * message, keeps progressMax, and passes path through unchanged, so a null path still throws.
     */
    public CopyProgress(int seen, long progressCur, long progressMax, String path, String message) {
        this(
                ((seen & 1) != 0 ? 0L : progressCur),
                ((seen & 2) != 0 ? 0L : progressMax),
                path,
                ((seen & 8) != 0 ? "" : message),
                false, false
        );
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder(this.progressCur, "CopyPathProgress(progressCur=", ", progressMax=");
        HashUtils.appendField(sb, ", path=", this.progressMax, this.path);
        sb.append(", message=").append(this.message);
        sb.append(", done=").append(this.done).append(", success=").append(this.success).append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; success is added last without
        // a further multiply.
        int result = Long.hashCode(this.progressCur) * 31;
        result = HashUtils.combineLong(this.progressMax, result, 31);
        result = HashUtils.combineString(this.path, result, 31);
        result = HashUtils.combineString(this.message, result, 31);
        result = HashUtils.combineBoolean(result, 31, this.done);
        result += Boolean.hashCode(this.success);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CopyProgress)) return false;
        CopyProgress that = (CopyProgress) other;
        if (this.progressCur != that.progressCur) return false;
        if (this.progressMax != that.progressMax) return false;
        if (!ColorUtils.nullSafeEquals(this.path, that.path)) return false;
        if (!ColorUtils.nullSafeEquals(this.message, that.message)) return false;
        if (this.done != that.done) return false;
        return this.success == that.success;
    }
}
