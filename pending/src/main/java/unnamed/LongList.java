/*
 * Growable list of primitive longs: add appends into a backing array that grows by half when full,
 * and equals, hashCode and toString look only at the first size slots, so spare capacity never
 * affects them.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList(int initialCapacity) {
        // A capacity of zero uses the shared EmptyArrays.longs array rather than allocating a new
        // one.
        this.elements = initialCapacity == 0 ? EmptyArrays.longs : new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }

    public final void add(long value) {
        int i = this.size + 1;
        long[] array = this.elements;
        if (array.length < i) {
            int oldCapacity = array.length;
            // Grows to the larger of the needed size and 1.5 times the old capacity: a full
            // 16-slot array grows to 24, while a 1-slot array grows to 2 because 1*3/2 is 1.
            int newCapacity = Math.max(i, (oldCapacity * 3) / 2);
            long[] copy = Arrays.copyOf(array, newCapacity);
            this.elements = copy;
            array = copy;
        }
        int i2 = this.size;
        array[i2] = value;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList otherList = (LongList) other;
            if (otherList.size != this.size) {
                return false;
            }
            long[] values = this.elements;
            long[] otherValues = otherList.elements;
            // Only indices 0 to size-1 are compared; an empty range means both lists are empty,
            // and they count as equal.
            IndexRange range = RangeUtils.until(0, this.size);
            int index = range.first;
            int last = range.last;
            if (index <= last) {
                while (values[index] == otherValues[index]) {
                    if (index == last) {
                        return true;
                    }
                    index++;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] values = this.elements;
        int hash = 0;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element's hash is multiplied by 31 and added to the sum, so the result does not
            // depend on element order.
            hash += Long.hashCode(values[i2]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] values = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long element = values[i2];
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(element);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
