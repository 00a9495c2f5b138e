/*
 * Immutable value holding the inputs checked for one copy task: a numeric task key, request, plan
 * and runtime-scope strings, the source list, the copy target, the source endpoint identity, file
 * infos for source, destination and directory, a canonical directory string and a version list. It
 * is built either from decoded fields through the masked constructor or directly through the
 * twelve-argument one. Both leave schemaVersion at 1 unless a decoded value is present. equals and
 * hashCode cover all thirteen fields, and toString prints them in the constructor's parameter
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable2
public final class CopyTaskValidationSnapshot {

    public static final CopyTaskValidationSnapshotCompanion Companion = new CopyTaskValidationSnapshotCompanion();
    /**
     * One entry per serial position in constructor-parameter order, from schemaVersion at 0 to
     * versions at 12. Only positions 5 (sources) and 12 (versions), the two List fields, hold a
     * LazyValue, each wrapping its own yg1 in PUBLICATION mode; every other slot is null.
     */
    public static final LazyValue[] childSerializers;
    public final FileSimpleInfo destination;
    public final FileSimpleInfo directory;
    public final String canonicalDirectory;
    public final CopyEndpointIdentity sourceEndpoint;
    public final FileSimpleInfo source;
    public final List sources;
    public final long taskKey;
    public final int schemaVersion;
    public final String requestId;
    public final CopyTarget target;
    public final List versions;
    public final String planId;
    public final String runtimeScope;

    static {
        // reading the companions initializes those classes first
        FileSimpleInfoCompanion fileSimpleInfoCompanion = FileSimpleInfo.Companion;
        CopyEndpointIdentityCompanion copyEndpointIdentityCompanion = CopyEndpointIdentity.Companion;
        yg1 sourcesSerializer = new yg1(25);
        InitializationMode mode = InitializationMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, null, null, null, b8d.J(mode, sourcesSerializer), null, null, null, null, null, null, b8d.J(mode, new yg1(26))};
    }

    /**
     * Decoding constructor: bit i of seen marks parameter i as present, with schemaVersion at bit
     * 0 and versions at bit 12. The mask 8190 covers bits 1 to 12. So seen = 8191 keeps the
     * decoded schemaVersion, seen = 8190 passes and falls back to 1, and seen = 8188, with
     * taskKey's bit 1 clear, fails and goes to SerialUtils.t with the descriptor. Reference
     * arguments are stored without null checks.
     */
    public CopyTaskValidationSnapshot(int seen, int schemaVersion, long taskKey, String requestId, String planId, String runtimeScope, List sources, CopyTarget target, CopyEndpointIdentity sourceEndpoint, FileSimpleInfo source, FileSimpleInfo destination, FileSimpleInfo directory, String canonicalDirectory, List versions) {
        // every field except schemaVersion is required
        if (8190 != (seen & 8190)) {
            SerialUtils.t(seen, 8190, CopyTaskValidationSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Only bit 0 is optional; its default of 1 matches what the direct constructor always
        // writes, so both paths agree when no version was decoded.
        if ((seen & 1) == 0) {
            this.schemaVersion = 1;
        } else {
            this.schemaVersion = schemaVersion;
        }
        this.taskKey = taskKey;
        this.requestId = requestId;
        this.planId = planId;
        this.runtimeScope = runtimeScope;
        this.sources = sources;
        this.target = target;
        this.sourceEndpoint = sourceEndpoint;
        this.source = source;
        this.destination = destination;
        this.directory = directory;
        this.canonicalDirectory = canonicalDirectory;
        this.versions = versions;
    }

    /**
     * Checks the two primitives first, then each reference field with Equality.nullSafeEquals in
     * constructor order, and stops at the first difference; the lists compare through List
     * equality, so element order counts.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyTaskValidationSnapshot)) {
            return false;
        }
        CopyTaskValidationSnapshot copyTaskValidationSnapshot = (CopyTaskValidationSnapshot) other;
        if (this.schemaVersion != copyTaskValidationSnapshot.schemaVersion) {
            return false;
        }
        if (this.taskKey != copyTaskValidationSnapshot.taskKey) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.requestId, copyTaskValidationSnapshot.requestId)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.planId, copyTaskValidationSnapshot.planId)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.runtimeScope, copyTaskValidationSnapshot.runtimeScope)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.sources, copyTaskValidationSnapshot.sources)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.target, copyTaskValidationSnapshot.target)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.sourceEndpoint, copyTaskValidationSnapshot.sourceEndpoint)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.source, copyTaskValidationSnapshot.source)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.destination, copyTaskValidationSnapshot.destination)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.directory, copyTaskValidationSnapshot.directory)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.canonicalDirectory, copyTaskValidationSnapshot.canonicalDirectory)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.versions, copyTaskValidationSnapshot.versions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with a multiply-by-31 chain, seeded by
        // Integer.hashCode(schemaVersion), which is the value itself, times 31. versions,
        // directory, destination, source, sourceEndpoint and target have hashCode called on them
        // directly, so a null in any of those throws NullPointerException here. sources goes
        // through HashUtils.d and the strings through HashUtils.i.
        return this.versions.hashCode() + HashUtils.i(this.canonicalDirectory, (this.directory.hashCode() + ((this.destination.hashCode() + ((this.source.hashCode() + ((this.sourceEndpoint.hashCode() + ((this.target.hashCode() + HashUtils.d(HashUtils.i(this.runtimeScope, HashUtils.i(this.planId, HashUtils.i(this.requestId, HashUtils.g(this.taskKey, Integer.hashCode(this.schemaVersion) * 31, 31), 31), 31), 31), 31, this.sources)) * 31)) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as CopyTaskValidationSnapshot(schemaVersion=1, taskKey=42, ...) with
        // nested values shown by their own toString; the requestId and planId labels and values
        // are handed to qj0.y in one call.
        StringBuilder builder = new StringBuilder("CopyTaskValidationSnapshot(schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", taskKey=");
        builder.append(this.taskKey);
        qj0.y(builder, ", requestId=", this.requestId, ", planId=", this.planId);
        builder.append(", runtimeScope=");
        builder.append(this.runtimeScope);
        builder.append(", sources=");
        builder.append(this.sources);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", sourceEndpoint=");
        builder.append(this.sourceEndpoint);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", directory=");
        builder.append(this.directory);
        builder.append(", canonicalDirectory=");
        builder.append(this.canonicalDirectory);
        builder.append(", versions=");
        builder.append(this.versions);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor: getClass() on requestId, planId, sourceEndpoint and canonicalDirectory
     * throws NullPointerException for a null in any of those four, while the other references are
     * stored as given. schemaVersion is fixed at 1. The ArrayList arguments are assigned as the
     * same list objects, so later changes to them show through this value.
     */
    public CopyTaskValidationSnapshot(long taskKey, String requestId, String planId, String runtimeScope, ArrayList sources, CopyTarget target, CopyEndpointIdentity sourceEndpoint, FileSimpleInfo source, FileSimpleInfo destination, FileSimpleInfo directory, String canonicalDirectory, ArrayList versions) {
        requestId.getClass();
        planId.getClass();
        sourceEndpoint.getClass();
        canonicalDirectory.getClass();
        this.schemaVersion = 1;
        this.taskKey = taskKey;
        this.requestId = requestId;
        this.planId = planId;
        this.runtimeScope = runtimeScope;
        this.sources = sources;
        this.target = target;
        this.sourceEndpoint = sourceEndpoint;
        this.source = source;
        this.destination = destination;
        this.directory = directory;
        this.canonicalDirectory = canonicalDirectory;
        this.versions = versions;
    }
}
