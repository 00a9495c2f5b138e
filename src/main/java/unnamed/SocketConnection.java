/*
 * Wraps a socket together with its input and output streams, fetched once at construction, and a
 * shared dispatcher holder; any failure while fetching them is rethrown unchanged, checked
 * exceptions included, without being declared.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SocketConnection {
    public final Socket socket;
    public final DispatcherHolder sessionConfig;
    public final InputStream input;
    public final OutputStream output;

    public SocketConnection(Socket socket) {
        try {
            // Each getClass call acts as a null check, so a null socket or stream throws
            // NullPointerException, which the catch rethrows as is.
            socket.getClass();
            this.socket = socket;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            this.sessionConfig = DispatcherHolder.SHARED;
            InputStream inputStream = socket.getInputStream();
            inputStream.getClass();
            this.input = inputStream;
            OutputStream outputStream = socket.getOutputStream();
            outputStream.getClass();
            this.output = outputStream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
