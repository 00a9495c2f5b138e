package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Only the volatile fields carry cross-thread visibility guarantees. The rest need outside
 * synchronisation if shared between threads.
 */
public final class ChannelState {
    public PeerInfo owner;
    public ConnectionState2 status;
    public String label;
    public Set readySet;
    public Set pendingSet;

    public final ArrayDeque2 buffer;
    public boolean flushed;

    public volatile SignalHandle volatileSignal;
    public final ArrayList sendList;
    public SignalHandle pendingSignal;
    public ServerHandle idleSignal;
    public final ArrayList receiveList;

    public SyncPipelineRunner selectQueue;
    public PeerConnectionHolder sendQueue;
    public ConnectionState3 receiveQueue;

    public volatile int volatileCount;

    public ResultChannel lock;
    public ServerHandle cancelWaiters;
    public ServerHandle closeWaiters;
    public ServerHandle receiveWaiters;
    public ServerHandle sendWaiters;

    public volatile boolean volatileClosed;
    public boolean draining;
    public boolean closed;
    public final SignalChannel gate;
    public boolean stopped;
    public boolean resumed;
    public boolean active;
    public boolean cancelled;
    public volatile int waiterCount;

    public ChannelState(PeerInfo owner) {
        this.owner = owner;
        this.status = ConnectionState2.Idle;
        // label starts empty, not null.
        this.label = "";
        Disconnected p2 = Disconnected.INSTANCE;

        // pendingSet and readySet begin as the same instance, so code must not assume they are
        // distinct objects.
        this.pendingSet = p2;
        this.readySet = p2;
        this.buffer = new ArrayDeque2();
        this.sendList = new ArrayList();
        this.receiveList = new ArrayList();
        // buffer, both lists and gate are final and are created here for every instance.
        this.gate = SignalChannels.create(1, 5, null);
    }

}
