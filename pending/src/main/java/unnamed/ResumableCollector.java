/*
 * Holds the saved locals of a suspended ResourceLoader2.load call. w stores the resumed value in
 * input, sets the sign bit of labelBits and calls load again on the same loader, with a null first
 * argument and this object.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableCollector extends ol1 {
    public Object item;
    public SelectionState owner;
    public Binding iterator;
    public Iterator items;
    public LockHandle flow;
    public Object previous;
    public Object buffer;
    public Object input;
    public int labelBits;

    public ResumableCollector(ResourceLoader2 resourceLoader2, ol1 continuation) {
        super(continuation);
        this.collector = resourceLoader2;
    }

    public final ResourceLoader2 collector;

    @Override
    public final Object w(Object source) {
        this.input = source;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.load(null, this);
    }
}
