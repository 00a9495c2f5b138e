/*
 * A mutable holder for one peer channel's state: the owner, a label, ready and pending sets, send
 * and receive lists and queues, waiter handles, counters and a group of state flags. The
 * constructor points both sets at the same Disconnected.INSTANCE object and starts both lists
 * empty. Every other field keeps its Java default of null, zero or false until something assigns
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ChannelState {
    public PeerInfo owner;
    public String label;
    public Set readySet;
    public Set pendingSet;

    public boolean flushed;

    public final ArrayList sendList;
    public ServerHandle idleSignal;
    public final ArrayList receiveList;

    public PeerConnectionHolder sendQueue;
    public PeerConnectionState receiveQueue;

    public volatile int volatileCount;

    public ServerHandle cancelWaiters;
    public ServerHandle closeWaiters;
    public ServerHandle receiveWaiters;
    public ServerHandle sendWaiters;

    public volatile boolean volatileClosed;
    public boolean draining;
    public boolean closed;
    public boolean stopped;
    public boolean resumed;
    public boolean active;
    public boolean cancelled;
    public volatile int waiterCount;

    /** The connection generation, counted up for each new peer connection. */
    public volatile int index;

    /** The inbox of the current connection. */
    public volatile PeerChannel channel;

    public ChannelState(PeerInfo owner) {
        this.owner = owner;
        this.label = "";
        Disconnected p2 = Disconnected.INSTANCE;

        this.pendingSet = p2;
        this.readySet = p2;
        this.sendList = new ArrayList();
        this.receiveList = new ArrayList();
    }

}
