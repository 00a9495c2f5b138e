/*
 * Implements gw4.a by running an s12 block that captures x, this collector and flow on the fixed
 * context y1a.b through drc.i0, passing the continuation through.
 */
package unnamed;

public final class FlowSourceCollector implements gw4 {
    public final q13 context;
    public gz1 source;

    public FlowSourceCollector(gz1 source) {
        q13 context = y1a.b;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object a(l1a flow, float x, nl1 continuation) {
        s12 block = new s12(x, this, flow, null);
        return drc.i0(this.context, block, continuation);
    }
}
