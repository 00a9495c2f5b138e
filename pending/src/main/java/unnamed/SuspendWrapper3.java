/*
 * Resumption frame for DataResponse.writeFile. Its data, offset, name, state and other fields hold
 * values kept across suspensions. On resume it stores the result, sets label's sign bit and calls
 * writeFile again with itself, returning that call's value.
 */
package unnamed;

public final class SuspendWrapper3 extends ol1 {
    public byte[] data;
    public Holder context;
    public int label;
    public long offset;
    public String name;
    public u65 owner;
    public Object result;
    public final DataResponse delegate;
    public q65 state;
    public ResolvedFile resultHolder;

    public SuspendWrapper3(DataResponse dataResponse, ol1 continuation) {
        super(continuation);
        this.delegate = dataResponse;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.writeFile(null, 0L, null, null, this);
    }
}
