/*
 * Continuation object for FetchService.resolvePath, holding label, result and public fields for
 * that call's state; resuming re-enters resolvePath with this object.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendFunctionContinuation2 extends Continuation3 {
    public ContentPath bufferedItem;
    public Holder connectionSource;
    public Iterator iterator;
    public String pendingKey;
    public Object result;
    public int label;
    public FileSimpleInfo sourceFlow;
    public final FetchService outer;

    public SuspendFunctionContinuation2(FetchService service, Continuation3 completion) {
        super(completion);
        this.outer = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on label before re-entry, and result keeps the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolvePath((Holder) null, (ContentPath) null, (FileSimpleInfo) null, this);
    }
}
