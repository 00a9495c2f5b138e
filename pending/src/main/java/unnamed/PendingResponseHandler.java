/*
 * Forwards each incoming packet to the receiver, first looking up its sequence number in the
 * shared PendingTable under the table's read lock and logging any number that has no entry there.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PendingResponseHandler extends PacketHandler
{
    public static final Logger3 LOG = LogFactory.forClass(PendingResponseHandler.class);
    /**
     * Must be set before handle runs, since its lock and entries map are read without a null
     * check.
     */
    public PendingTable pending;
    
    @Override
    public final void handle(final Smb2OplockBreakPacket packet) throws IOException {
        // The payload must be a SequencedMessage, or the cast throws ClassCastException before any
        // lookup.
        final long sequenceNumber = ((SequencedMessage)(SmbMessage)packet.payload).sequenceNumber;
        final PendingTable pending = this.pending;
        final Long key = sequenceNumber;
        final ReentrantReadWriteLock lock = pending.lock;
        // Only the read lock is taken, so concurrent lookups do not block each other; it is
        // released in finally before forwarding, so receive runs without holding it.
        lock.readLock().lock();
        boolean known;
        try {
            known = pending.entries.containsKey(key);
        }
        finally {
            lock.readLock().unlock();
        }
        // Responses nobody waits for are passed on wrapped, unless they are oplock breaks
        if (!known && !packet.isOplockBreak()) {
            final Long boxedSequence = sequenceNumber;
            LOG.log("Received response with unknown sequence number << {} >>", boxedSequence);
            ((PacketReceiver)this.receiver).receive(new UnknownSequenceResponse((SmbMessage)packet.payload));
            return;
        }
        ((PacketReceiver)this.receiver).receive(packet);
    }
    
    public PendingResponseHandler(final int n) {
        super(n);
    }
}
