package unnamed;

public final class BoundedContinuation extends ol1 {
    public int resumeFlags;
    public Object cachedValue;
    public int limit;
    public int offset;
    public Object result;
    public final ub6 owner;

    public BoundedContinuation(ub6 resumption, nl1 continuation) {
        super(continuation);
        this.owner = resumption;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
