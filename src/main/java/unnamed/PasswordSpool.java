/*
 * Immutable record of one spooled upload: the task and vault it belongs to, source and cipher
 * digests, sizes and object ids, plus an optional target path, a stored commit and two progress
 * flags. Decoded data enters through the mask constructor, which demands the required fields and
 * fills defaults for the rest, while the plain constructor checks five string fields. copy with
 * its mask bits clear replaces target and record and sets both flags. equals, hashCode and
 * toString cover all seventeen fields.
 */
package unnamed;

@Serializable2
public final class PasswordSpool {

    public static final PasswordSpoolCompanion Companion = new PasswordSpoolCompanion();
    /**
     * Defaults to 1 when decoded data lacks it.
     */
    public final int version;
    public final long taskKey;
    public final String entryId;
    public final String vaultId;
    public final String sourceIdentity;
    public final String sourceDigest;
    public final String path;
    public final long size;
    public final long sourceSize;
    public final long sourceUpdatedDate;
    public final String cipherDigest;
    public final String objectId;
    public final String operationId;
    /**
     * Null when decoded data lacks it; copy can replace it.
     */
    public final ItemPath target;
    public final StorageContentCommit record;
    /**
     * Both flags start false when absent from decoded data; copy with their mask bits clear sets
     * them to true.
     */
    public final boolean completed;
    public final boolean publicationStarted;

    // Deserialization constructor: each bit of mask tells whether the matching field was present.
    public PasswordSpool(int mask, int version, long taskKey, String entryId, String vaultId, String sourceIdentity, String sourceDigest, String path, long size, long sourceSize, long sourceUpdatedDate, String cipherDigest, String objectId, String operationId, ItemPath itemPath, StorageContentCommit storageContentCommit, boolean completed, boolean publicationStarted) {
        // 4094 covers bits 1 to 11, taskKey through objectId, so those eleven fields are required;
        // bit 0 (version) and bits 12 to 16 (operationId onward) are optional.
        if (4094 != (mask & 4094)) {
            SerialUtils.throwMissingFields(mask, 4094, PasswordSpoolSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means version was absent, so it takes 1; e.g. mask 4094 alone passes the
        // check and yields version 1 whatever the argument.
        this.version = (mask & 1) == 0 ? 1 : version;
        this.taskKey = taskKey;
        this.entryId = entryId;
        this.vaultId = vaultId;
        this.sourceIdentity = sourceIdentity;
        this.sourceDigest = sourceDigest;
        this.path = path;
        this.size = size;
        this.sourceSize = sourceSize;
        this.sourceUpdatedDate = sourceUpdatedDate;
        this.cipherDigest = cipherDigest;
        this.objectId = objectId;
        // A missing operationId is replaced by a newly generated id rather than left null.
        this.operationId = (mask & 4096) == 0 ? IdGenerator.next().toString() : operationId;
        // Bits 13 and 14 gate target and record; without them both fields are null.
        if ((mask & 8192) == 0) {
            this.target = null;
        } else {
            this.target = itemPath;
        }
        if ((mask & 16384) == 0) {
            this.record = null;
        } else {
            this.record = storageContentCommit;
        }
        if ((32768 & mask) == 0) {
            this.completed = false;
        } else {
            this.completed = completed;
        }
        if ((65536 & mask) == 0) {
            this.publicationStarted = false;
        } else {
            this.publicationStarted = publicationStarted;
        }
    }

    // Bits set in mask keep the current value; cleared bits take the given target and record and set both flags.
    public static PasswordSpool copy(PasswordSpool upload, ItemPath finalPath, StorageContentCommit savedFile, int mask) {
        int version = upload.version;
        long taskKey = upload.taskKey;
        String machine = upload.entryId;
        String endpoint = upload.vaultId;
        String snapshot = upload.sourceIdentity;
        String id = upload.sourceDigest;
        String path = upload.path;
        long size = upload.size;
        long sourceSize = upload.sourceSize;
        long sourceUpdatedDate = upload.sourceUpdatedDate;
        String cipherDigest = upload.cipherDigest;
        String objectId = upload.objectId;
        String operationId = upload.operationId;
        // Only bits 13 to 16 are consulted; every other field is copied as is. With mask 0 the
        // result takes finalPath and savedFile and has both flags true; with mask 8192 the old
        // target stays but the record and flags still change.
        ItemPath itemPath = (mask & 8192) != 0 ? upload.target : finalPath;
        StorageContentCommit storageContentCommit = (mask & 16384) != 0 ? upload.record : savedFile;
        boolean completed = (mask & 32768) != 0 ? upload.completed : true;
        boolean publicationStarted = (mask & 65536) != 0 ? upload.publicationStarted : true;
        // Goes through the plain constructor, so its string checks run again on the copied values.
        return new PasswordSpool(version, taskKey, machine, endpoint, snapshot, id, path, size, sourceSize, sourceUpdatedDate, cipherDigest, objectId, operationId, itemPath, storageContentCommit, completed, publicationStarted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordSpool)) return false;
        PasswordSpool that = (PasswordSpool) other;
        // Fields are compared in declaration order, primitives by value and references through
        // ColorUtils.nullSafeEquals.
        if (this.version != that.version) return false;
        if (this.taskKey != that.taskKey) return false;
        if (!ColorUtils.nullSafeEquals(this.entryId, that.entryId)) return false;
        if (!ColorUtils.nullSafeEquals(this.vaultId, that.vaultId)) return false;
        if (!ColorUtils.nullSafeEquals(this.sourceIdentity, that.sourceIdentity)) return false;
        if (!ColorUtils.nullSafeEquals(this.sourceDigest, that.sourceDigest)) return false;
        if (!ColorUtils.nullSafeEquals(this.path, that.path)) return false;
        if (this.size != that.size) return false;
        if (this.sourceSize != that.sourceSize) return false;
        if (this.sourceUpdatedDate != that.sourceUpdatedDate) return false;
        if (!ColorUtils.nullSafeEquals(this.cipherDigest, that.cipherDigest)) return false;
        if (!ColorUtils.nullSafeEquals(this.objectId, that.objectId)) return false;
        if (!ColorUtils.nullSafeEquals(this.operationId, that.operationId)) return false;
        if (!ColorUtils.nullSafeEquals(this.target, that.target)) return false;
        if (!ColorUtils.nullSafeEquals(this.record, that.record)) return false;
        if (this.completed != that.completed) return false;
        return this.publicationStarted == that.publicationStarted;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.version) * 31;
        long taskKey = this.taskKey;
        // Seeds with version times 31, then folds taskKey through operationId in declaration
        // order, each step with multiplier 31.
        int hashString = HashUtils.hashString(this.operationId, HashUtils.hashString(this.objectId, HashUtils.hashString(this.cipherDigest, HashUtils.hashLong(this.sourceUpdatedDate, HashUtils.hashLong(this.sourceSize, HashUtils.hashLong(this.size, HashUtils.hashString(this.path, HashUtils.hashString(this.sourceDigest, HashUtils.hashString(this.sourceIdentity, HashUtils.hashString(this.vaultId, HashUtils.hashString(this.entryId, HashUtils.hashLong(taskKey, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        ItemPath itemPath = this.target;
        int recordHash = 0;
        // A null target adds 0, as does a null record below.
        int withTarget = (hashString + (itemPath == null ? 0 : itemPath.hashCode())) * 31;
        StorageContentCommit storageContentCommit = this.record;
        if (storageContentCommit != null) {
            recordHash = storageContentCommit.hashCode();
        }
        // completed is folded with multiplier 31 and publicationStarted's hash is added last, so
        // the result depends on all seventeen fields.
        return Boolean.hashCode(this.publicationStarted) + HashUtils.hashBoolean((withTarget + recordHash) * 31, 31, this.completed);
    }

    @Override
    public final String toString() {
        // Prints all fields in declaration order, several through shared helpers that take labels
        // and values together.
        StringBuilder sb = new StringBuilder("PasswordSpool(version=");
        sb.append(this.version);
        sb.append(", taskKey=");
        sb.append(this.taskKey);
        DescriptorHelper.appendPairs(sb, ", entryId=", this.entryId, ", vaultId=", this.vaultId);
        DescriptorHelper.appendPairs(sb, ", sourceIdentity=", this.sourceIdentity, ", sourceDigest=", this.sourceDigest);
        ProviderHelpers.appendBetween(sb, ", path=", this.path, ", size=");
        sb.append(this.size);
        TextHelpers.appendLongBetween(sb, ", sourceSize=", this.sourceSize, ", sourceUpdatedDate=");
        HashUtils.appendLong(sb, ", cipherDigest=", this.sourceUpdatedDate, this.cipherDigest);
        DescriptorHelper.appendPairs(sb, ", objectId=", this.objectId, ", operationId=", this.operationId);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", record=");
        sb.append(this.record);
        BooleanText.appendFlags(", completed=", ", publicationStarted=", sb, this.completed, this.publicationStarted);
        sb.append(")");
        return sb.toString();
    }

    public PasswordSpool(int version, long taskKey, String entryId, String vaultId, String sourceIdentity, String sourceDigest, String path, long size, long sourceSize, long sourceUpdatedDate, String cipherDigest, String objectId, String operationId, ItemPath itemPath, StorageContentCommit storageContentCommit, boolean completed, boolean publicationStarted) {
        // entryId, vaultId, sourceIdentity, sourceDigest and cipherDigest go to requireStrings
        // before any field is set; path, objectId, operationId, target and record are not passed
        // to it.
        TextHelpers.requireStrings(entryId, vaultId, sourceIdentity, sourceDigest, cipherDigest);
        this.version = version;
        this.taskKey = taskKey;
        this.entryId = entryId;
        this.vaultId = vaultId;
        this.sourceIdentity = sourceIdentity;
        this.sourceDigest = sourceDigest;
        this.path = path;
        this.size = size;
        this.sourceSize = sourceSize;
        this.sourceUpdatedDate = sourceUpdatedDate;
        this.cipherDigest = cipherDigest;
        this.objectId = objectId;
        this.operationId = operationId;
        this.target = itemPath;
        this.record = storageContentCommit;
        this.completed = completed;
        this.publicationStarted = publicationStarted;
    }

    /** The task the spool belongs to, under the name the content store reads. */
    public final long getTaskId() {
        return this.taskKey;
    }

    /** The password location (vault) the spool was prepared in, under the name the content store reads. */
    public final String getLocationId() {
        return this.vaultId;
    }

    /** The serializer of the record, as Kotlin code asks the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PasswordSpool> serializer() {
        // Casting through Object lets the singleton be returned as KSerializer<PasswordSpool>;
        // only the KSerializer type itself is checked at runtime.
        return (kotlinx.serialization.KSerializer<PasswordSpool>) (Object) PasswordSpoolSerializer.INSTANCE;
    }
}
