package unnamed;

/**
 * Progress of one transfer: the bytes moved so far and the total, null when the total is unknown.
 */
public final class FeedbackTransferProgress {
    public final long transferredBytes;
    public final Long totalBytes;

    public FeedbackTransferProgress(long transferredBytes, Long totalBytes) {
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
    }
}
