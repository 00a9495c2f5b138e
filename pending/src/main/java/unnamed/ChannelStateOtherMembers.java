package unnamed;

// Members of ChannelState that nothing in the build reads or writes (its status, candidate buffer,
// signal handles, lock, pipeline and gate), moved unchanged with the constructor lines that set
// them; kept out of the build.
public final class ChannelStateOtherMembers {
    public ConnectionState2 status;
    public final ArrayDeque2 buffer;
    public volatile SignalHandle volatileSignal;
    public SignalHandle pendingSignal;
    public SyncPipelineRunner selectQueue;
    public ResultChannel lock;
    public final SignalChannel gate;

    public ChannelStateOtherMembers() {
        this.status = ConnectionState2.Idle;
        this.buffer = new ArrayDeque2();
        // buffer, both lists and gate are final and are created here for every instance.
        this.gate = SignalChannels.create(1, 5, null);
    }
}
