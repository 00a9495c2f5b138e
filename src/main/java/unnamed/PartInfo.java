package unnamed;

/**
 * One uploaded part of a multipart upload, as the storage lists it: its size in bytes, its part
 * number and its ETag (without quotes).
 */
public final class PartInfo {
    public final long size;
    public final int partNumber;
    public final String eTag;

    public PartInfo(long size, int partNumber, String eTag) {
        this.size = size;
        this.partNumber = partNumber;
        this.eTag = eTag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartInfo)) {
            return false;
        }
        PartInfo part = (PartInfo) other;
        return this.size == part.size && this.partNumber == part.partNumber && this.eTag.equals(part.eTag);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.size) * 31 + this.partNumber) * 31 + this.eTag.hashCode();
    }

    @Override
    public String toString() {
        return "PartInfo(size=" + this.size + ", partNumber=" + this.partNumber + ", eTag=" + this.eTag + ")";
    }
}
