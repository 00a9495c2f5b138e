/*
 * Holds a HashSet and a byte array. a() returns a new HashSet, and iterator() walks a fresh copy,
 * so changes made through either result do not reach the held set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class SetSnapshot extends e1 implements Iterable {
    public final HashSet set;
    public byte[] data;

    public SetSnapshot(HashSet hashSet, byte[] bArr) {
        super(e2.l);
        this.set = hashSet;
        this.data = bArr;
    }

    @Override
    public final Object a() {
        return new HashSet(this.set);
    }

    @Override
    public final Iterator iterator() {
        return new HashSet(this.set).iterator();
    }
}
