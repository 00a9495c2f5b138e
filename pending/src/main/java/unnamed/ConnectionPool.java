/*
 * Serves three roles chosen by the constructor and kept in kind. In kind 0 it is a bitset over the
 * indexes below descriptor.f(): keepAliveNanos holds indexes 0 to 63, a long array in connections
 * holds the rest, markBit sets bits, and nextClearBit hands out unmarked indexes that the
 * predicate accepts. In kind 1, connections is a queue searched by acquireConnection, and
 * keepAliveNanos feeds pruneLeakedCalls. Kind 2 only renders its string fields in toString.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    /**
     * Shared empty overflow array for sets of at most 64 indexes, so the overflow loop in
     * nextClearBit finds no words.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    public final int kind;
    public Object client;
    public Object cleanupTask;
    public long keepAliveNanos;
    public Serializable connections;

    public ConnectionPool(fba descriptor, u65 predicate) {
        this.kind = 0;
        this.client = descriptor;
        this.cleanupTask = predicate;
        int count = descriptor.f();
        if (count <= 64) {
            // Bits past the element count are pre-set so they are never reported.
            this.keepAliveNanos = count == 64 ? 0L : -1L << count;
            this.connections = EMPTY_LONGS;
        } else {
            this.keepAliveNanos = 0L;
            // One word per 64 indexes past the first 64, so count 130 gives 129 >>> 6 = 2 words
            // covering indexes 64 to 191.
            long[] overflow = new long[(count - 1) >>> 6];
            if ((count & 63) != 0) {
                int length = overflow.length - 1;
                // The shift distance is taken mod 64, so count 130 sets bits 2 to 63 of the last
                // word and marks indexes 130 to 191 as taken; a count that is a multiple of 64
                // fills its last word exactly and needs none.
                overflow[length] = -1L << count;
            }
            this.connections = overflow;
        }
    }

    /**
     * Locks each queued connection in turn and passes the first that h accepts for address and
     * routes to call.a. With requireMultiplexed, connections whose g is null are skipped.
     */
    public final boolean acquireConnection(id address, pb9 call, ArrayList routes, boolean requireMultiplexed) {
        Iterator it = ((ConcurrentLinkedQueue) this.connections).iterator();
        while (it.hasNext()) {
            tb9 connection = (tb9) it.next();
            synchronized (connection) {
                if (!requireMultiplexed || connection.g != null) {
                    if (connection.h(address, routes)) {
                        call.a(connection);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void markBit(int i) {
        if (i < 64) {
            this.keepAliveNanos = (1L << i) | this.keepAliveNanos;
        } else {
            // Indices from 64 on live in the overflow array.
            int index = (i >>> 6) - 1;
            long[] overflow = (long[]) this.connections;
            // Example: i = 70 sets bit 6 of word 0.
            overflow[index] = overflow[index] | (1L << (i & 63));
        }
    }

    /**
     * Each visited index is marked whether or not the predicate accepts it, so a rejected index is
     * never offered again and later calls resume after it. Returns -1 once every index is marked.
     */
    public final int nextClearBit() {
        u65 predicate = (u65) this.cleanupTask;
        fba descriptor = (fba) this.client;
        int count = descriptor.f();
        while (true) {
            long bits = this.keepAliveNanos;
            if (bits == -1L) {
                break;
            }
            int bit = Long.numberOfTrailingZeros(~bits);
            this.keepAliveNanos |= 1L << bit;
            if (((Boolean) predicate.q(descriptor, Integer.valueOf(bit))).booleanValue()) {
                return bit;
            }
        }
        if (count > 64) {
            int i = 0;
            for (long word : (long[]) this.connections) {
                // Word i starts at index (i + 1) * 64, so word 1 starts at 128.
                int offset = (i + 1) * 64;
                while (word != -1L) {
                    int bit = Long.numberOfTrailingZeros(~word);
                    word |= 1L << bit;
                    int index = bit + offset;
                    if (((Boolean) predicate.q(descriptor, Integer.valueOf(index))).booleanValue()) {
                        ((long[]) this.connections)[i] = word;
                        return index;
                    }
                }
                ((long[]) this.connections)[i] = word;
                i++;
            }
        }
        return -1;
    }

    /**
     * Removes call references whose referent has been cleared, logging a leak for each, and
     * returns how many remain. i is not advanced after a removal because the next entry shifts
     * into its slot.
     */
    public final int pruneLeakedCalls(tb9 connection, long now) {
        byte[] emptyBytes = etc.a;
        ArrayList calls = connection.p;
        int i = 0;
        while (i < calls.size()) {
            Reference reference = (Reference) calls.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                nb9 callReference = (nb9) reference;
                String message = "A connection to " + connection.b.a.i + " was leaked. Did you forget to close a response body?";
                jt8 platform = jt8.a;
                jt8.a.j(message, callReference.a);
                calls.remove(i);
                connection.j = true;
                if (calls.isEmpty()) {
                    // Once no calls remain, q becomes now minus keepAliveNanos and 0 is returned
                    // at once; for example, now 400e9 with the 300e9 default gives 100e9.
                    connection.q = now - this.keepAliveNanos;
                    return 0;
                }
            }
        }
        return calls.size();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 joins its fields with dashes, and null string fields print as null.
                return ((String) this.client) + "-" + ((String) this.cleanupTask) + "-" + ((String) this.connections) + "-" + this.keepAliveNanos;
            default:
                return super.toString();
        }
    }

    public ConnectionPool() {
        this.kind = 2;
    }

    public ConnectionPool(w2c taskRunner) {
        this.kind = 1;
        // 300 seconds in nanoseconds.
        this.keepAliveNanos = 300000000000L;
        this.client = taskRunner.d();
        String name = DescriptorHelper.appendAll(new StringBuilder(), etc.f, " ConnectionPool");
        this.cleanupTask = new jk5(this, name);
        this.connections = new ConcurrentLinkedQueue<>();
    }
}
