/*
 * Continuation frame for DeviceConnectionKt.resolveEntries: w stores the resumed value, sets the
 * top bit of label and calls resolveEntries(null, null, this), returning its result.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends ol1 {

    @Override
    public final Object w(Object obj) {

        value = obj;
        label |= 0x80000000;
        Object ret$iv = DeviceConnectionKt.resolveEntries(null, null, this);
        return ret$iv;
    }

    public MapContinuation(nl1 callback) {
        super(callback);
    }

    public int label;
    public Object value;
    public Map cache;
    public Iterator entries;
    public Object key;
    public EntryOwner owner;
    public Map copy;
}
