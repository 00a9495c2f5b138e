/*
 * Checked IOException subtype whose three constructors forward a message, a cause, or both to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
    public TransferException(String message) {
        super(message);
    }

    public TransferException(String message, Throwable cause) {
        super(message, cause);
    }

    public TransferException(Throwable cause) {
        super(cause);
    }
}
