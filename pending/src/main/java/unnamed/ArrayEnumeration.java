/*
 * Walks the array held in source.c from first to last through the Enumeration interface. index is
 * the next slot to hand out and only moves forward.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
    public final u1 source;
    public int index;

    public ArrayEnumeration(u1 source) {
        this.source = source;
        this.index = 0;
    }

    public boolean hasMoreElements() {
        return this.index < this.source.c.length;
    }

    public Object nextElement() {
        int i = index;
        if (i < source.c.length) {
            this.index = i + 1;
            return source.c[i];
        } else {
            // Past the end it calls gr5.g() and then returns null without moving index.
            gr5.g();
            return null;
        }
    }
}
