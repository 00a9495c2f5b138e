/*
 * A serializable content manifest made of a format version, a scope, an anchor, a generation
 * counter and a list of AccountInfo records. The serialization constructor reads a presence
 * bitmask and fills defaults for optional fields. copy$default rebuilds the manifest with a new
 * generation or record list. validate checks the header against an expected scope and anchor, then
 * checks each record's identity, path, object id and digests. It stops at the first failure and
 * reports it through Logger4.invalidArgument. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

@Serializable2
public final class StorageContentManifest {
    public final int version;
    public final String scope;
    public final String anchor;
    public final long generation;
    public final List records;

    public static final StorageContentManifestCompanion Companion = new StorageContentManifestCompanion();
    /**
     * One slot per property; only the fifth, for records, holds a serializer, created lazily in
     * publication mode.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, LazyKt.lazy(InitializationMode.PUBLICATION, new SerializerFactory(21))};

    /**
     * Bit 0 of i marks version as present, bit 1 scope, bit 2 anchor, bit 3 generation and bit 4
     * records.
     */
    public StorageContentManifest(int i, int i2, String str, String str2, long j, List list) {
        // Mask 6 means bits 1 and 2, so scope and anchor are required. A mask of 6 alone yields
        // version 1, generation 0 and an empty record list.
        if (6 != (i & 6)) {
            SerialUtils.throwMissingField(i, 6, StorageContentManifestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.version = 1;
        } else {
            this.version = i2;
        }
        this.scope = str;
        this.anchor = str2;
        if ((i & 8) == 0) {
            this.generation = 0L;
        } else {
            this.generation = j;
        }
        if ((i & 16) == 0) {
            this.records = Collections2.EMPTY_LIST;
        } else {
            this.records = list;
        }
    }

    /**
     * Bit 8 of i2 keeps the current generation and otherwise takes j; bit 16 keeps the current
     * records and otherwise takes list. With i2 set to 16, the copy gets generation j and the old
     * records. Version, scope and anchor are always copied.
     */
    public static StorageContentManifest copy$default(StorageContentManifest storageContentManifest, long j, ArrayList list, int i2) {
        int i = storageContentManifest.version;
        String str3 = storageContentManifest.scope;
        String str4 = storageContentManifest.anchor;
        long j2 = (i2 & 8) != 0 ? storageContentManifest.generation : j;
        List list2 = (i2 & 16) != 0 ? storageContentManifest.records : list;
        // These getClass calls throw NullPointerException if the manifest, or any reference being
        // copied, is null.
        storageContentManifest.getClass();
        str3.getClass();
        str4.getClass();
        list2.getClass();
        return new StorageContentManifest(i, str3, str4, j2, list2);
    }

    public final void validate(String expectedScope, String expectedAnchor) {
        expectedScope.getClass();
        expectedAnchor.getClass();
        // Accepts only version 1, an exact scope and anchor match, and a non-negative generation.
        if (this.version != 1 || !Equality.nullSafeEquals(this.scope, expectedScope) || !Equality.nullSafeEquals(this.anchor, expectedAnchor) || this.generation < 0) {
            Logger4.invalidArgument("Content manifest belongs to another format or encrypted location");
            return;
        }
        SerialUtils.requireWellFormed(this.anchor);
        List list = this.records;
        // At most 10000 records are allowed.
        if (list.size() > 10000) {
            Logger4.invalidArgument("Content manifest exceeds its bounded identity table");
            return;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AccountInfo) it.next()).operationId);
        }
        // A duplicate operationId shrinks the set below the list size: ids a, b and a give 2
        // against 3. This case is reported with the same message as the size limit.
        if (CollectionsKt.toSet(arrayList).size() != list.size()) {
            Logger4.invalidArgument("Content manifest exceeds its bounded identity table");
            return;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            AccountInfo accountInfo = (AccountInfo) it2.next();
            String str5 = accountInfo.operationId;
            // The operation id must come back unchanged from the trim call.
            if (!Sect409Arithmetic.trim(str5).toString().equals(str5)) {
                Logger4.invalidArgument("Invalid content operation identity");
                return;
            }
            String str6 = accountInfo.path;
            // Each path must start with '/' and be at most 16384 characters long, with no ISO
            // control character anywhere in it.
            if (!StringChecks.startsWith(str6, '/') || str6.length() > 16384) {
                Logger4.invalidArgument("Invalid content manifest path");
                return;
            }
            for (int i = 0; i < str6.length(); i++) {
                if (Character.isISOControl(str6.charAt(i))) {
                    Logger4.invalidArgument("Invalid content manifest path");
                    return;
                }
            }
            AlignmentBase.checkPath(str6);
            String str7 = accountInfo.objectId;
            // The object id may be up to 4096 characters with no control characters. A blank id is
            // rejected only when requiresIdentity is set.
            if (str7.length() > 4096) {
                Logger4.invalidArgument("Content metadata requires a stable object identity");
                return;
            }
            for (int i = 0; i < str7.length(); i++) {
                if (Character.isISOControl(str7.charAt(i))) {
                    Logger4.invalidArgument("Content metadata requires a stable object identity");
                    return;
                }
            }
            if (accountInfo.requiresIdentity && StringChecks.isBlank(str7)) {
                Logger4.invalidArgument("Content metadata requires a stable object identity");
                return;
            }
            // The digest must be exactly 64 lowercase hex characters; alternateDigest is optional
            // but must have the same form when present.
            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
            if (!pattern.matcher(accountInfo.digest).matches()) {
                Logger4.invalidArgument("Invalid content manifest digest");
                return;
            }
            String str8 = accountInfo.alternateDigest;
            if (str8 != null && !Pattern.compile("[0-9a-f]{64}").matcher(str8).matches()) {
                Logger4.invalidArgument("Invalid content manifest digest");
                return;
            }
        }
    }

    /**
     * Direct constructor; it stores all fields as given, without defaults or checks.
     */
    public StorageContentManifest(int i, String scope, String anchor, long j, List list) {
        this.version = i;
        this.scope = scope;
        this.anchor = anchor;
        this.generation = j;
        this.records = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageContentManifest)) {
            return false;
        }
        StorageContentManifest storageContentManifest = (StorageContentManifest) obj;
        return this.version == storageContentManifest.version && Equality.nullSafeEquals(this.scope, storageContentManifest.scope) && Equality.nullSafeEquals(this.anchor, storageContentManifest.anchor) && this.generation == storageContentManifest.generation && Equality.nullSafeEquals(this.records, storageContentManifest.records);
    }

    public final int hashCode() {
        // Starts from version times 31, folds in scope, anchor and generation through HashUtils
        // with multiplier 31, then adds the hash of records.
        return this.records.hashCode() + HashUtils.hashLong(this.generation, HashUtils.hashString(this.anchor, HashUtils.hashString(this.scope, Integer.hashCode(this.version) * 31, 31), 31), 31);
    }

    public final String toString() {
        int i = this.version;
        String str = this.scope;
        String str2 = this.anchor;
        long j = this.generation;
        List list = this.records;
        StringBuilder m = DescriptorHelper.newBuilder("StorageContentManifest(version=", i, ", scope=", str, ", anchor=");
        CursorValues.appendPair(m, str2, ", generation=", j);
        m.append(", records=");
        m.append(list);
        m.append(")");
        return m.toString();
    }
}
