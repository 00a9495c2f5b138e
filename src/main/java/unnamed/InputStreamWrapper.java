/*
 * Forwards reads to the wrapped stream through FilterInputStream; wrap decides whether a stream
 * needs this wrapper at all.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamWrapper extends FilterInputStream {
    public final int mode;

    public InputStreamWrapper(InputStream in, int mode) {
        super(in);
        this.mode = mode;
    }

    private final void markReady() {
    }

    private final void clearState() {
    }

    public static InputStream wrap(InputStream inputStream, boolean safe) {
        // A null stream passes through as null, and a true flag returns the original stream.
        // Otherwise the stream is wrapped with mode 0.
        return inputStream == null || safe ? inputStream : new InputStreamWrapper(inputStream, 0);
    }

    // Leaves the wrapped stream open; closeInput() closes it
    @Override
    public final void close() {
        int mode = this.mode;
    }

    public void closeInput() throws IOException {
        in.close();
    }
}
