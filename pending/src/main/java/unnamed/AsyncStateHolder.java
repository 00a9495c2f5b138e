/*
 * Holds three observable boolean cells made by rk6.z, all starting as false, plus a lock and an
 * s22 callback built around this instance. a() reads the playing cell, e forwards a delta to the
 * sink and unboxes the float it returns, and d runs the given block with its priority through
 * q26.B.
 */
package unnamed;

public final class AsyncStateHolder implements d2a {
    public final q65 sink;
    public final s22 callback;
    public final fn7 lock;
    public final SnapshotValueCell isPlaying;
    public final SnapshotValueCell isSeeking;
    public final SnapshotValueCell isBuffering;

    public AsyncStateHolder(q65 sink) {
        this.sink = sink;
        this.callback = new s22(this);
        this.lock = new fn7();
        Boolean initial = Boolean.FALSE;
        this.isPlaying = rk6.z(initial);
        this.isSeeking = rk6.z(initial);
        this.isBuffering = rk6.z(initial);
    }

    @Override
    public final boolean a() {
        return (Boolean)this.isPlaying.getValue();
    }

    @Override
    public final Object d(zm7 priority, u65 block, ol1 continuation) {
        // The n02 wrapper captures this holder, the priority and the block; its last argument 3 is
        // passed as is.
        Object result = q26.B(new n02(this, priority, block, null, 3), continuation);
        // A suspended call passes the COROUTINE_SUSPENDED marker up unchanged. Any other outcome
        // is dropped and replaced by pnc.a.
        return result == cq1.COROUTINE_SUSPENDED ? result : pnc.a;
    }

    @Override
    public final float e(float delta) {
        return ((Number)this.sink.h(delta)).floatValue();
    }
}
