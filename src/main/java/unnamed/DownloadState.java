package unnamed;

/**
 * A mutable long shared between a transfer and its callbacks: bytes done, a read offset or a time
 * stamp. Kotlin code reads it as {@code offset}.
 */
public final class DownloadState {
    public long value;

    public final long getOffset() {
        return this.value;
    }

    public final void setOffset(long offset) {
        this.value = offset;
    }
}
