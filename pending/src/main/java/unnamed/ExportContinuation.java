/*
 * Saves the locals of a suspended NttTablesB.export call in its fields. invokeSuspend stores the
 * resumed result, sets label's sign bit and re-enters export with null arguments and itself, so
 * only these fields and result carry state into that call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ExportContinuation extends ContinuationImpl {
    public LinkShareHttpRequest owner;
    public String path;
    public String name;
    public LinkedHashMap headers;
    public LinkedHashMap params;
    public Object result;
    public int label;
    public ShareRequestHandler request;

    public ExportContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return NttTablesB.export(null, null, this);
    }
}
