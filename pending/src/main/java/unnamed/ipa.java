/*
 * Holds an immutable list in one flat array of at most 32 elements; every change builds a new
 * array and a new list and leaves c untouched. When an insert or append would pass 32 elements,
 * the result becomes a yr8 whose first part is a 32-element array and whose overflow is a fresh
 * 32-slot array. d is the shared empty list that removals return when nothing remains.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ipa extends z5 {
    public static final ipa d;
    /**
     * c is never written after construction; its length is the size that a() reports.
     */
    public final Object[] c;

    public ipa(Object[] c) {
        this.c = c;
    }

    @Override
    public int a() {
        return this.c.length;
    }

    /**
     * Inserts at index, which fj6.k allows from 0 to size; index equal to size becomes an append
     * through c. Below 32 elements the prefix is copied, the tail shifted up one, and element
     * placed in the gap.
     */
    @Override
    public z5 b(int index, Object element) {
        Object[] buffer = this.c;
        fj6.k(index, buffer.length);
        if (index == buffer.length) {
            return this.c(element);
        } else if (buffer.length < 32) {
            Object[] newBuffer = new Object[buffer.length + 1];
            y30.w0(buffer, newBuffer, 0, index, 6);
            y30.t0(buffer, newBuffer, index + 1, index, buffer.length);
            newBuffer[index] = element;
            return new ipa(newBuffer);
        } else {
            Object[] copy = Arrays.copyOf(buffer, buffer.length);
            y30.t0(buffer, copy, index + 1, index, buffer.length - 1);
            copy[index] = element;
            Object last = buffer[31];
            Object[] overflow = new Object[32];
            overflow[0] = last;
            return new yr8(copy, overflow, buffer.length + 1, 0);
        }
    }

    /**
     * Appending to 31 elements still fits in one array of 32; at 32 the full array is reused as
     * yr8's first part and the element starts the overflow, size 33.
     */
    @Override
    public z5 c(Object element) {
        Object[] buffer = this.c;
        if (buffer.length < 32) {
            Object[] newBuffer = Arrays.copyOf(buffer, buffer.length + 1);
            newBuffer[buffer.length] = element;
            return new ipa(newBuffer);
        } else {
            Object[] overflow = new Object[32];
            overflow[0] = element;
            return new yr8(buffer, overflow, buffer.length + 1, 0);
        }
    }

    @Override
    public z5 d(Collection elements) {
        Object[] buffer = this.c;
        int size = buffer.length;
        // The flat path holds only while the total stays at most 32: 30 plus 2 stays flat, 30 plus
        // 3 goes through the zr8 builder from f.
        if (elements.size() + size <= 32) {
            int length = buffer.length;
            Object[] newBuffer = Arrays.copyOf(buffer, elements.size() + length);
            int index = buffer.length;

            for(Iterator iterator = elements.iterator(); iterator.hasNext(); ++index) {
                newBuffer[index] = iterator.next();
            }

            return new ipa(newBuffer);
        } else {
            zr8 builder = this.f();
            builder.addAll(elements);
            return builder.c();
        }
    }

    /**
     * Starts a zr8 builder seeded with this list and its array; d uses it for bulk adds that pass
     * 32.
     */
    @Override
    public zr8 f() {
        return new zr8(this, null, this.c, 0);
    }

    /**
     * Removes every element matching predicate. The copy is made at the first match, newSize
     * restarts at that index, and later kept elements are packed down. For [a, b, c, d] removing
     * b, packing starts at 1, c and d land in slots 1 and 2, and 3 elements remain. No match
     * returns this; removing all returns d.
     */
    @Override
    public z5 g(y5 predicate) {
        Object[] buffer = this.c;
        int newSize = buffer.length;
        int length = buffer.length;
        Object[] result = buffer;
        boolean copied = false;
        for(int index = 0; index < length; ++index) {
            Object element = buffer[index];
            if ((Boolean) predicate.h(element)) {
                // first removed element: start writing kept elements into a copy
                if (!copied) {
                    result = Arrays.copyOf(buffer, buffer.length);
                    copied = true;
                    newSize = index;
                }
            } else if (copied) {
                result[newSize] = element;
                newSize++;
            }
        }

        if (newSize == buffer.length) {
            return this;
        } else {
            return newSize == 0 ? d : new ipa(y30.y0(result, 0, newSize));
        }
    }

    /**
     * fj6.j rejects indexes outside 0 to size minus 1 before the array read.
     */
    @Override
    public Object get(int index) {
        Object[] buffer = this.c;
        fj6.j(index, buffer.length);
        return buffer[index];
    }

    @Override
    public int indexOf(Object element) {
        return y30.K0(this.c, element);
    }

    /**
     * Scans from the end; a null argument matches null slots by identity, any other uses equals,
     * and an empty list or no match gives -1.
     */
    @Override
    public int lastIndexOf(Object element) {
        Object[] buffer = this.c;
        if (element == null) {
            int index = buffer.length - 1;
            if (index >= 0) {
                while(true) {
                    int next = index - 1;
                    if (buffer[index] == null) {
                        return index;
                    }

                    if (next < 0) {
                        return -1;
                    }

                    index = next;
                }
            }
        } else {
            int index = buffer.length - 1;
            if (index >= 0) {
                while(true) {
                    int next = index - 1;
                    if (element.equals(buffer[index])) {
                        return index;
                    }

                    if (next < 0) {
                        return -1;
                    }

                    index = next;
                }
            }
        }

        return -1;
    }

    /**
     * Removes at index: a one-element list returns the shared d, otherwise a copy one shorter has
     * the elements after index shifted down one.
     */
    @Override
    public z5 h(int index) {
        Object[] buffer = this.c;
        fj6.j(index, buffer.length);
        if (buffer.length == 1) {
            return d;
        } else {
            Object[] newBuffer = Arrays.copyOf(buffer, buffer.length - 1);
            y30.t0(buffer, newBuffer, index, index + 1, buffer.length);
            return new ipa(newBuffer);
        }
    }

    /**
     * Replaces at index in a full copy, so this list keeps the old element.
     */
    @Override
    public z5 i(int index, Object element) {
        Object[] buffer = this.c;
        fj6.j(index, buffer.length);
        Object[] newBuffer = Arrays.copyOf(buffer, buffer.length);
        newBuffer[index] = element;
        return new ipa(newBuffer);
    }

    /**
     * index may equal size, starting past the last element; the iterator is given c itself rather
     * than a copy.
     */
    @Override
    public ListIterator listIterator(int index) {
        Object[] buffer = this.c;
        fj6.k(index, buffer.length);
        return new rl0(buffer, index, buffer.length);
    }

    static {
        // A single empty instance is created once and shared as d.
        Object[] empty = new Object[0];
        ipa list = new ipa(empty);
        d = list;
    }
}
