/*
 * Wraps a socket so that a timeout can be handled by closing it and by building a
 * SocketTimeoutException that carries the underlying cause. Close failures are logged rather than
 * thrown, except for an AssertionError that does not fit the expected case.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketAsyncTimeout extends PooledEntry {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void reset() {
        Socket socket = this.socket;
        Logger logger;
        try {
            socket.close();
        } catch (Exception e) {
            logger = LoggerHolder.LOG;
            logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            Logger log = LoggerHolder.LOG;
            boolean isGetsocknameError = false;
            if (e2.getCause() != null) {
                String message = e2.getMessage();
                if (message != null) {
                    isGetsocknameError = StringMatching.contains(message, "getsockname failed", false);
                }
            }
            if (!isGetsocknameError) {
                throw e2;
            }
            logger = LoggerHolder.LOG;
            logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    public final IOException toTimeoutException(IOException cause) {
        // The message is always "timeout", and a null cause leaves the exception with no chained
        // cause.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
