/*
 * Holds one immutable record of a spool entry: version, task key, entry and scope identifiers,
 * source identity and digest, path, sizes, source update time, cipher digest, and an operation id,
 * target path and intent flag. Instances are compared and hashed by value over all fourteen
 * fields. withTargetPath derives a copy that records a target path and marks the intent as
 * recorded. A second constructor rebuilds the record from serialized form, checking which fields
 * were present and filling defaults for the optional ones.
 */
package unnamed;

@lba
public final class Spool {
    public static final SpoolCompanion Companion = new SpoolCompanion();

    public final int version;

    /**
     * Also returned by getTaskId.
     */
    public final long taskKey;
    public final String entryId;
    public final String scope;
    public final String sourceIdentity;
    public final String sourceDigest;
    public final String path;
    public final long size;
    public final long sourceSize;
    public final long sourceUpdatedDate;
    public final String cipherDigest;

    public final String operationId;
    public final String targetPath;
    /**
     * withTargetPath always sets this to true; decoding leaves it false unless the data carries
     * it.
     */
    public final boolean intentRecorded;

    public Spool(
            int version,
            long taskKey,
            String entryId,
            String scope,
            String sourceIdentity,
            String sourceDigest,
            String path,
            long size,
            long sourceSize,
            long sourceUpdatedDate,
            String cipherDigest,
            String operationId,
            String targetPath,
            boolean intentRecorded
    ) {
        // getClass() throws NullPointerException on null, so these four strings must be present;
        // the other strings may be null here.
        entryId.getClass();
        scope.getClass();
        sourceDigest.getClass();
        cipherDigest.getClass();
        this.version = version;
        this.taskKey = taskKey;
        this.entryId = entryId;
        this.scope = scope;
        this.sourceIdentity = sourceIdentity;
        this.sourceDigest = sourceDigest;
        this.path = path;
        this.size = size;
        this.sourceSize = sourceSize;
        this.sourceUpdatedDate = sourceUpdatedDate;
        this.cipherDigest = cipherDigest;
        this.operationId = operationId;
        this.targetPath = targetPath;
        this.intentRecorded = intentRecorded;
    }

    /**
     * Copies every field, replaces targetPath and forces intentRecorded to true, leaving the
     * original untouched.
     */
    public static Spool withTargetPath(Spool spool, String targetPath) {
        int version = spool.version;
        long taskKey = spool.taskKey;
        String entryId = spool.entryId;
        String scope = spool.scope;
        String sourceIdentity = spool.sourceIdentity;
        String sourceDigest = spool.sourceDigest;
        String path = spool.path;
        long size = spool.size;
        long sourceSize = spool.sourceSize;
        long sourceUpdatedDate = spool.sourceUpdatedDate;
        String cipherDigest = spool.cipherDigest;
        String operationId = spool.operationId;
        // These checks are stricter than the constructor's: a spool whose sourceIdentity, path or
        // operationId is null cannot be copied, and targetPath must be non-null.
        spool.getClass();
        entryId.getClass();
        scope.getClass();
        sourceIdentity.getClass();
        sourceDigest.getClass();
        path.getClass();
        cipherDigest.getClass();
        operationId.getClass();
        targetPath.getClass();
        return new Spool(version, taskKey, entryId, scope, sourceIdentity, sourceDigest, path, size, sourceSize, sourceUpdatedDate, cipherDigest, operationId, targetPath, true);
    }

    @Override
    public final boolean equals(Object other) {
        // Value equality over all fourteen fields in declaration order, with strings compared
        // through ColorUtils.nullSafeEquals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spool)) {
            return false;
        }
        Spool o = (Spool) other;
        if (this.version != o.version) {
            return false;
        }
        if (this.taskKey != o.taskKey) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.entryId, o.entryId)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.scope, o.scope)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.sourceIdentity, o.sourceIdentity)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.sourceDigest, o.sourceDigest)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.path, o.path)) {
            return false;
        }
        if (this.size != o.size) {
            return false;
        }
        if (this.sourceSize != o.sourceSize) {
            return false;
        }
        if (this.sourceUpdatedDate != o.sourceUpdatedDate) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.cipherDigest, o.cipherDigest)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.operationId, o.operationId)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.targetPath, o.targetPath)) {
            return false;
        }
        if (this.intentRecorded != o.intentRecorded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, starting from version's hash times 31 and
        // threading the running value through each HashUtils call with multiplier 31, then adds
        // intentRecorded's hash; any field added to equals must be added here too.
        return Boolean.hashCode(this.intentRecorded) +
                HashUtils.hashString(this.targetPath, HashUtils.hashString(this.operationId, HashUtils.hashString(this.cipherDigest, HashUtils.hashLong(this.sourceUpdatedDate, HashUtils.hashLong(this.sourceSize, HashUtils.hashLong(this.size, HashUtils.hashString(this.path, HashUtils.hashString(this.sourceDigest, HashUtils.hashString(this.sourceIdentity, HashUtils.hashString(this.scope, HashUtils.hashString(this.entryId, HashUtils.hashLong(this.taskKey, Integer.hashCode(this.version) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, e.g. Spool(version=1, taskKey=7, ...); null
        // strings print as null.
        StringBuilder sb = new StringBuilder("Spool(version=");
        sb.append(this.version);
        sb.append(", taskKey=");
        sb.append(this.taskKey);
        sb.append(", entryId=");
        sb.append(this.entryId);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", sourceIdentity=");
        sb.append(this.sourceIdentity);
        sb.append(", sourceDigest=");
        sb.append(this.sourceDigest);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sourceSize=");
        sb.append(this.sourceSize);
        sb.append(", sourceUpdatedDate=");
        sb.append(this.sourceUpdatedDate);
        sb.append(", cipherDigest=");
        sb.append(this.cipherDigest);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", targetPath=");
        sb.append(this.targetPath);
        sb.append(", intentRecorded=");
        sb.append(this.intentRecorded);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: bits 1..10 of seen0 are required fields; version, operationId,
    // targetPath and intentRecorded fall back to defaults when absent.
    public Spool(int seen0, int version, long taskKey, String entryId, String scope, String sourceIdentity, String sourceDigest, String path, long size, long sourceSize, long sourceUpdatedDate, String cipherDigest, String operationId, String targetPath, boolean intentRecorded) {
        // Bit n marks that field n (version is bit 0) was present: seen0 = 0x7ff passes, while
        // 0x7fc lacks taskKey's bit 1 and fails; hs6.t is then called with the descriptor, and
        // execution never continues past the throw.
        if (0x7fe != (seen0 & 0x7fe)) {
            hs6.t(seen0, 0x7fe, SpoolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Version falls back to 1 when bit 0 is clear.
        this.version = (seen0 & 1) == 0 ? 1 : version;
        this.taskKey = taskKey;
        this.entryId = entryId;
        this.scope = scope;
        this.sourceIdentity = sourceIdentity;
        this.sourceDigest = sourceDigest;
        this.path = path;
        this.size = size;
        this.sourceSize = sourceSize;
        this.sourceUpdatedDate = sourceUpdatedDate;
        this.cipherDigest = cipherDigest;
        // A missing operationId gets a fresh IdGenerator value, so decoding the same data twice
        // yields spools that differ in operationId and are not equal.
        this.operationId = (seen0 & 0x800) == 0 ? IdGenerator.next().toString() : operationId;
        // Bits 0x1000 and 0x2000 cover targetPath and intentRecorded, which default to an empty
        // string and false.
        this.targetPath = (seen0 & 0x1000) == 0 ? "" : targetPath;
        this.intentRecorded = (seen0 & 0x2000) == 0 ? false : intentRecorded;
    }

    /** The task the spool belongs to, under the name the content store reads. */
    public final long getTaskId() {
        return this.taskKey;
    }

    /** The serializer of the record, as Kotlin code asks the class for it. */
    public static kotlinx.serialization.KSerializer<Spool> serializer() {
        // The same INSTANCE supplies the descriptor used in the decoding constructor's
        // missing-field check.
        return SpoolSerializer.INSTANCE;
    }
}
