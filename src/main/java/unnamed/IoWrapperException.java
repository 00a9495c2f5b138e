/*
 * Unchecked wrapper around an IOException, which it keeps both in the final cause field and in
 * reportedCause, which can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public final IOException cause;
    public IOException reportedCause;

    public IoWrapperException(IOException ioException) {
        super(ioException);
        this.cause = ioException;
        this.reportedCause = ioException;
    }
}
