/*
 * Resume frame for HttpServer.handleSocket. It stores the resumed result, sets label's sign bit
 * and re-enters handleSocket with a null socket and itself as the continuation, returning whatever
 * that call returns.
 */
package unnamed;

import java.net.Socket;

public final class SocketContinuation extends Continuation3 {
    public Object result;
    public final HttpServer delegate;
    public int label;
    public Socket socket;

    public SocketContinuation(HttpServer server, Continuation3 continuation) {
        this.delegate = server;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.handleSocket((Socket) null, this);
    }
}
