/*
 * Immutable, serializable record of when a cached JSON payload was created and when it expires,
 * both as millisecond longs. The three-argument constructor is for direct use and rejects a null
 * payload. The four-argument one takes a field-presence bitmask and reports any missing field
 * against CacheEntry2Serializer's descriptor. equals, hashCode and toString all cover the same
 * three fields, so two entries match only when both times and the payload match.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

@Serializable2
public final class CacheEntry2 {
    public static final CacheEntry2Companion Companion = new CacheEntry2Companion();
    public final long createdAtMillis;
    public final long expiresAtMillis;
    public final JsonElement payloadJson;

    public CacheEntry2(long createdAtMillis, long expiresAtMillis, JsonElement payloadJson) {
        // Dereferencing the payload throws NullPointerException for a null payload before any
        // field is assigned.
        payloadJson.getClass();
        this.createdAtMillis = createdAtMillis;
        this.expiresAtMillis = expiresAtMillis;
        this.payloadJson = payloadJson;
    }

    public CacheEntry2(int i, long createdAtMillis, long expiresAtMillis, JsonElement payloadJson) {
        // Bits 0, 1 and 2 flag the three fields as present, so all three must be set. For example,
        // i = 5 (binary 101) lacks expiresAtMillis and is reported, while i = 7 passes. The throw
        // keeps construction from completing should the report call return.
        if (7 != (i & 7)) {
            SerialUtils.reportMissingFields(i, 7, CacheEntry2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.createdAtMillis = createdAtMillis;
        this.expiresAtMillis = expiresAtMillis;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry2)) {
            return false;
        }
        CacheEntry2 cacheEntry = (CacheEntry2) obj;
        if (this.createdAtMillis != cacheEntry.createdAtMillis) {
            return false;
        }
        if (this.expiresAtMillis != cacheEntry.expiresAtMillis) {
            return false;
        }
        return Equality.nullSafeEquals(this.payloadJson, cacheEntry.payloadJson);
    }

    @Override
    public final int hashCode() {
        // The hash starts from createdAtMillis times 31, folds in expiresAtMillis through
        // HashUtils.addLongHash, then adds the payload's hash.
        int i = Long.hashCode(this.createdAtMillis) * 31;
        int combined = HashUtils.addLongHash(this.expiresAtMillis, i, 31);
        return this.payloadJson.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.newLongBuilder(this.createdAtMillis, "CacheEntry(createdAtMillis=", ", expiresAtMillis=").append(this.expiresAtMillis).append(", payloadJson=").append(this.payloadJson).append(")").toString();
    }
}
