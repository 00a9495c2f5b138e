/*
 * Filters transfer progress updates before passing them to a callback, using lastPosition, which
 * starts at -1 to mean that nothing has been reported yet.
 */
package unnamed;

public final class ProgressThrottler {
    public final Transformer onProgress;
    public long lastPosition;

    public ProgressThrottler(Transformer onProgress) {
        this.onProgress = onProgress;
        this.lastPosition = -1;
    }

    public final UnitValue report(FeedbackTransferProgress progress) {
        long position = progress.transferredBytes;
        Long totalBytes = progress.totalBytes;
        // A negative count is treated as 0, and any update that moves backwards is dropped.
        if (position < 0) position = 0;
        if (position < this.lastPosition) return UnitValue.INSTANCE;
        boolean atTotal = !(totalBytes == null) && position >= totalBytes;
        long currentPosition = this.lastPosition;
        // Report the first update, the final one, and otherwise at most once per 256 KiB
        boolean firstUpdateByStep = currentPosition < 0 || position - currentPosition >= 262144;
        if (!atTotal) {
            if (!firstUpdateByStep) return UnitValue.INSTANCE;
        }
        // For example, after 100000 is reported, 300000 is skipped as a step of 200000 unless it
        // reaches the total, while 362144 is reported.
        this.lastPosition = position;
        this.onProgress.transform(new FeedbackTransferProgress(position, totalBytes));
        return UnitValue.INSTANCE;
    }
}
