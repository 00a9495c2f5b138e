/*
 * Wraps a MutableSnapshot that may be null and forwards most reads and operations to it, using
 * SnapshotManager.EMPTY when there is no base. Its start and end bounds are merged once at
 * construction from the caller's bounds and the base's (or EMPTY's), and resolve and derive
 * combine new bounds with these. Changing the type or length, and several lifecycle calls, throw
 * unsupported. commit marks this span disposed and, with sealOnClose, commits the base as well.
 */
package unnamed;

public final class DelegatingSpan extends MutableSnapshot {
    public final MutableSnapshot base;
    public final boolean withDelegate;
    public final boolean sealOnClose;
    public Transformer startBound;
    public Transformer endBound;
    public final long createdAt;

    public DelegatingSpan(MutableSnapshot base, Transformer start, Transformer end, boolean withDelegate, boolean sealOnClose) {
        super(0L, SpanType.EMPTY, startBoundOf(base, start, withDelegate), endBoundOf(base, end));
        this.base = base;
        this.withDelegate = withDelegate;
        this.sealOnClose = sealOnClose;
        // Copies the inherited initial bounds into the fields that getStartBound, getLowerBound
        // and getEndBound return.
        this.startBound = initialStartBound;
        this.endBound = initialEndBound;
        this.createdAt = NatUtil.currentThreadId();
    }

    private static Transformer startBoundOf(MutableSnapshot base, Transformer start, boolean withDelegate) {
        SnapshotGuard guard = SnapshotManager.guard;
        Transformer baseStart;
        // The base's lower bound is used when present. A null base or a null lower bound falls
        // back to EMPTY's initial start bound before it is merged with the caller's start.
        if (base != null && (baseStart = base.getLowerBound()) != null) {
        } else {
            baseStart = SnapshotManager.EMPTY.initialStartBound;
        }
        return SnapshotManager.mergeStart(start, baseStart, withDelegate);
    }

    private static Transformer endBoundOf(MutableSnapshot base, Transformer end) {
        Transformer baseEnd;
        // The same fallback applies to the end: the base's end bound if it is non-null, otherwise
        // EMPTY's initial end bound.
        if (base != null && (baseEnd = base.getEndBound()) != null) {
        } else {
            baseEnd = SnapshotManager.EMPTY.initialEndBound;
        }
        return SnapshotManager.mergeEnd(end, baseEnd);
    }

    @Override
    public ObjectSet getSink() {
        return delegate().getSink();
    }

    @Override
    public void accept(Channel2 action) {
        delegate().accept(action);
    }

    @Override
    public void flush() {
        delegate().flush();
    }

    @Override
    public int getDepth() {
        return delegate().getDepth();
    }

    @Override
    public void setDepth(int value) {
        delegate().setDepth(value);
    }

    @Override
    public Delay getInfo() {
        return delegate().getInfo();
    }

    @Override
    public SpanType getType() {
        return delegate().getType();
    }

    @Override
    public void setType(SpanType value) {
        // The throw null guarantees that the method never returns normally, even if
        // throwUnsupported returns.
        ObjectChecks.throwUnsupported();
        throw null;
    }

    @Override
    public long getLength() {
        return delegate().getLength();
    }

    @Override
    public void setLength(long value) {
        ObjectChecks.throwUnsupported();
        throw null;
    }

    @Override
    public boolean isClosed() {
        return delegate().isClosed();
    }

    @Override
    public Transformer getStartBound() {
        return this.startBound;
    }

    @Override
    public Transformer getLowerBound() {
        return this.startBound;
    }

    @Override
    public Transformer getEndBound() {
        return this.endBound;
    }

    @Override
    public Snapshot resolve(Transformer address) {
        // The requested address is merged with this span's start. With withDelegate the merged
        // bound goes straight to the delegate; otherwise the delegate resolves with no bound and
        // its result is wrapped with the merged bound.
        Transformer resolved = SnapshotManager.mergeStart(address, this.startBound, true);
        if (this.withDelegate) {
            return delegate().resolve(resolved);
        }
        return SnapshotManager.wrapResult(delegate().resolve(null), resolved, true);
    }

    @Override
    public void prepare() {
        ObjectChecks.throwUnsupported();
        throw null;
    }

    @Override
    public MutableSnapshot derive(Transformer start, Transformer end) {
        Transformer nextStart = SnapshotManager.mergeStart(start, this.startBound, true);
        Transformer nextEnd = SnapshotManager.mergeEnd(end, this.endBound);
        // Without withDelegate, the child is a new DelegatingSpan over a derivation that has no
        // start bound. It is created with sealOnClose true, so committing the child also commits
        // that derivation.
        if (this.withDelegate) {
            return delegate().derive(nextStart, nextEnd);
        }
        return new DelegatingSpan(delegate().derive(null, nextEnd), nextStart, nextEnd, false, true);
    }

    @Override
    public void submit(ObjectSet sink) {
        ObjectChecks.throwUnsupported();
        throw null;
    }

    @Override
    public void commit() {
        this.disposed = true;
        // EMPTY is never committed from here, because only a non-null base is passed on.
        if (sealOnClose && this.base != null) {
            this.base.commit();
        }
    }

    @Override
    public void finish() {
        ObjectChecks.throwUnsupported();
        throw null;
    }

    /**
     * The forwarding methods go through here, so a null base reads as SnapshotManager.EMPTY
     * instead of failing.
     */
    public final MutableSnapshot delegate() {
        if (this.base != null) {
            return this.base;
        }
        return SnapshotManager.EMPTY;
    }
}
