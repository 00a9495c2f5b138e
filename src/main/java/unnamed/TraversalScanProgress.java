/*
 * Immutable snapshot of a directory traversal scan, holding entries discovered, current and
 * maximum parallelism, requests in flight and directories scanned. It behaves as a plain value
 * type: equals compares all five ints, hashCode combines them in declaration order, and toString
 * prints them as name=value pairs inside parentheses.
 */
package unnamed;

public final class TraversalScanProgress {
    public final int discoveredEntries;
    /**
     * Nothing ties currentParallelism to maxParallelism or keeps any count non-negative; the
     * constructor stores whatever it is given.
     */
    public final int currentParallelism;
    public final int maxParallelism;
    public final int activeRequests;
    public final int scannedDirectories;

    public TraversalScanProgress(int discoveredEntries, int currentParallelism, int maxParallelism, int activeRequests, int scannedDirectories) {
        this.discoveredEntries = discoveredEntries;
        this.currentParallelism = currentParallelism;
        this.maxParallelism = maxParallelism;
        this.activeRequests = activeRequests;
        this.scannedDirectories = scannedDirectories;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversalScanProgress)) {
            return false;
        }
        TraversalScanProgress that = (TraversalScanProgress) other;
        if (this.discoveredEntries != that.discoveredEntries) {
            return false;
        }
        if (this.currentParallelism != that.currentParallelism) {
            return false;
        }
        if (this.maxParallelism != that.maxParallelism) {
            return false;
        }
        if (this.activeRequests != that.activeRequests) {
            return false;
        }
        // Two snapshots are equal only when all five counts match; null or another class gives
        // false at the instanceof check.
        return this.scannedDirectories == that.scannedDirectories;
    }

    public final int hashCode() {
        // Begins with the hash of discoveredEntries times 31, mixes in currentParallelism,
        // maxParallelism and activeRequests with multiplier 31, and adds the hash of
        // scannedDirectories last. Swapping two counts therefore usually changes the hash.
        return Integer.hashCode(this.scannedDirectories) + HashUtil.mixInt(this.activeRequests, HashUtil.mixInt(this.maxParallelism, HashUtil.mixInt(this.currentParallelism, Integer.hashCode(this.discoveredEntries) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TraversalScanProgress(discoveredEntries=");
        stringBuilder.append(this.discoveredEntries);
        stringBuilder.append(", currentParallelism=");
        stringBuilder.append(this.currentParallelism);
        stringBuilder.append(", maxParallelism=");
        stringBuilder.append(this.maxParallelism);
        stringBuilder.append(", activeRequests=");
        stringBuilder.append(this.activeRequests);
        stringBuilder.append(", scannedDirectories=");
        // The helper appends scannedDirectories and the closing parenthesis, and returns the built
        // string.
        return HashUtils.appendIntAndClose(stringBuilder, this.scannedDirectories, ")");
    }
}
