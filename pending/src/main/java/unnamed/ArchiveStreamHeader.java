/*
 * Immutable value holding a codec number, an entry count and two declared byte sizes, with value
 * equality, hashing and a text form over all four fields. One constructor takes every field as
 * given; the other also takes a bit mask of which fields were present, fills in the codec default
 * and rejects a mask that lacks any required field.
 */
package unnamed;

@lba
public final class ArchiveStreamHeader {
    public static final ArchiveStreamHeaderCompanion Companion = new ArchiveStreamHeaderCompanion();
    public final int codec;
    public final int entryCount;
    public final long declaredFileBytes;
    public final long declaredFrameBytes;

    /**
     * Bits 1 to 3 of seenMask (value 14) must all be set, so entryCount and both byte sizes are
     * required, and when any is missing hs6.t gets the mask and descriptor and the constructor
     * does not return normally. Bit 0 is optional: seenMask 14 gives codec 0, 15 keeps the codec
     * argument, and 6 fails because 6 & 14 is 6, not 14.
     */
    public ArchiveStreamHeader(int seenMask, int codec, int entryCount, long declaredFileBytes, long declaredFrameBytes) {
        if (14 != (seenMask & 14)) {
            hs6.t(seenMask, 14, ArchiveStreamHeaderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.codec = 0;
        } else {
            this.codec = codec;
        }
        this.entryCount = entryCount;
        this.declaredFileBytes = declaredFileBytes;
        this.declaredFrameBytes = declaredFrameBytes;
    }

    public ArchiveStreamHeader(int codec, int entryCount, long declaredFileBytes, long declaredFrameBytes) {
        this.codec = codec;
        this.entryCount = entryCount;
        this.declaredFileBytes = declaredFileBytes;
        this.declaredFrameBytes = declaredFrameBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveStreamHeader)) {
            return false;
        }
        ArchiveStreamHeader format = (ArchiveStreamHeader) other;
        if (this.codec != format.codec) {
            return false;
        }
        if (this.entryCount != format.entryCount) {
            return false;
        }
        if (this.declaredFileBytes != format.declaredFileBytes) {
            return false;
        }
        return this.declaredFrameBytes == format.declaredFrameBytes;
    }

    @Override
    public final int hashCode() {
        // declaredFrameBytes is added last to the value folded from codec, entryCount and
        // declaredFileBytes, so all four fields that equals compares feed the hash.
        return Long.hashCode(this.declaredFrameBytes) + HashUtils.combineLong(this.declaredFileBytes, HashUtil.combine(this.entryCount, Integer.hashCode(this.codec) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TeldaLorArchiveStreamHeader(codec=");
        sb.append(this.codec);
        sb.append(", entryCount=");
        sb.append(this.entryCount);
        sb.append(", declaredFileBytes=");
        sb.append(this.declaredFileBytes);
        sb.append(", declaredFrameBytes=");
        sb.append(this.declaredFrameBytes);
        sb.append(")");
        return sb.toString();
    }
}
