/*
 * Schedules a ping ConnectionTask for the connection's PeerConnection on reset, and turns a true
 * j() result into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends PooledEntry {
    public final ConfigureScope connection;

    public PingTask(final ConfigureScope connection) {
        this.connection = connection;
    }

    @Override
    public final void reset() {
        this.connection.e(9);
        final PeerConnection b = this.connection.b;
        synchronized (b) {
            // Under the PeerConnection lock, nothing is queued while j2 is below i2. Otherwise i2
            // goes up by one and k2 is set one second (1e9 ns) ahead, and the task is queued after
            // the lock is released.
            if (b.j2 < b.i2) {
                return;
            }
            b.i2 += 1L;
            b.k2 = System.nanoTime() + 1000000000L;
        }
        b.d2.c(new ConnectionTask(PathJoiner.k(new StringBuilder(), b.x, " ping"), b, 0), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.j()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
