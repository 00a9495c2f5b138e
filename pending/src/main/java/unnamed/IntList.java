/*
 * Growable list of primitive ints backed by an array whose first size slots hold the elements.
 * Adding grows the array to at least one and a half times its length. Index access is checked
 * against size, not capacity. Equality, hashing and toString look only at live elements.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int size;
    /**
     * Capacity is content.length. Slots at and beyond size hold leftover values.
     */
    public int[] content;

    public IntList() {
        this(16);
    }

    public final void add(int element) {
        // For example, a full 16-slot array grows to max(17, 24) = 24 before the write.
        ensureCapacity(this.size + 1);
        int[] content = this.content;
        int size = this.size;
        content[size] = element;
        this.size = size + 1;
    }

    public final int last() {
        int size = this.size;
        if (size != 0) {
            int[] content = this.content;
            size--;
            return content[size];
        }
        // Reading from an empty list is reported through throwNoSuchElement. The 0 is returned
        // only if that call returns.
        ShortObjectPair.throwNoSuchElement("IntList is empty.");
        return 0;
    }

    public final void ensureCapacity(int capacity) {
        int[] content = this.content;
        if (content.length < capacity) {
            // Grows by at least half. Length 10 asked for 11 becomes 15. A zero-length array asked
            // for 1 becomes 1, since 0 * 3 / 2 is 0.
            this.content = Arrays.copyOf(content, Math.max(capacity, (content.length * 3) / 2));
        }
    }

    public final void removeAt(int index) {
        if (index >= 0) {
            int size = this.size;
            if (index < size) {
                int[] content = this.content;
                int removed = content[index];
                if (index != size - 1) {
                    // Shifts the later elements one slot left over the removed one. Removing the
                    // last element only shrinks size.
                    ByteArrays2.copyRange(index, index + 1, size, content, content);
                }
                this.size--;
                return;
            }
        }
        // Indexes below 0, or at or beyond size, reach this report and leave the list unchanged.
        Logger4.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.content[index];
        }
        Logger4.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntList) {
            IntList other = (IntList) obj;
            int otherSize = other.size;
            int size = this.size;
            if (otherSize == size) {
                int[] content = this.content;
                int[] otherContent = other.content;
                // Compares element by element from 0 until size. Two empty lists are equal, and
                // unused capacity never counts.
                AppUtils4 range = Ranges.until(0, size);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    for (; content[index] == otherContent[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void set(int index, int element) {
        if (index >= 0 && index < this.size) {
            int[] content = this.content;
            int previous = content[index];
            content[index] = element;
            return;
        }
        Logger4.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    @Override
    public final int hashCode() {
        int[] content = this.content;
        int size = this.size;
        int hash = 0;
        for (int index = 0; index < size; index++) {
            // Each element's hash is multiplied by 31 and added, so order does not matter: [1, 2]
            // and [2, 1] both give 93.
            hash += Integer.hashCode(content[index]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] content = this.content;
        int size = this.size;
        for (int index = 0; index < size; index++) {
            int element = content[index];
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            if (index == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(element);
        }
        return sb.append((CharSequence) "]").toString();
    }

    public IntList(int initialCapacity) {
        // A zero capacity shares EmptyArrays.INTS, so the first add allocates a one-slot array.
        this.content = initialCapacity == 0 ? EmptyArrays.INTS : new int[initialCapacity];
    }
}
