package unnamed;

/**
 * What the selection info sheet counts: files and folders, their total size, and how many items
 * and bytes the background scan has gone through so far.
 */
public final class CountState {
    public final int fileCount;
    public final int folderCount;
    public final long totalBytes;
    public final int scannedCount;
    public final long scannedBytes;

    public CountState(int fileCount, int folderCount, long totalBytes, int scannedCount, long scannedBytes) {
        this.fileCount = fileCount;
        this.folderCount = folderCount;
        this.totalBytes = totalBytes;
        this.scannedCount = scannedCount;
        this.scannedBytes = scannedBytes;
    }

    /** Counts before any scan: only the file and folder tallies, with totalBytes given. */
    public CountState(int fileCount, int folderCount, int mask, long totalBytes) {
        this(fileCount, folderCount, totalBytes, 0, 0L);
    }

    public final CountState copy(int fileCount, int folderCount, long totalBytes, int scannedCount, long scannedBytes) {
        return new CountState(fileCount, folderCount, totalBytes, scannedCount, scannedBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountState)) {
            return false;
        }
        CountState o = (CountState) other;
        return fileCount == o.fileCount && folderCount == o.folderCount && totalBytes == o.totalBytes
                && scannedCount == o.scannedCount && scannedBytes == o.scannedBytes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fileCount, folderCount, totalBytes, scannedCount, scannedBytes);
    }

    @Override
    public String toString() {
        return "CountState(fileCount=" + fileCount + ", folderCount=" + folderCount + ", totalBytes=" + totalBytes
                + ", scannedCount=" + scannedCount + ", scannedBytes=" + scannedBytes + ")";
    }
}
