/*
 * Carries the state of a suspended SocketReader.read call, keeping a connection and its channel in
 * L$0 and L$1 between resumptions.
 */
package unnamed;

import java.nio.channels.SocketChannel;

public final class SocketReadContinuation extends Continuation3 {
    public Object result;

    public int label;

    public SocketConnection L$0;

    public SocketChannel L$1;

    public SocketReadContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SocketReader.read(null, null, null, this);
    }
}
