/*
 * A mutable Set stored as two parallel arrays: the hash codes in hashes and the elements in array,
 * with only the first size slots live. Lookups go through NttTablesB.indexOf. It returns a
 * non-negative slot when the element is found, or the bitwise complement of the slot where it
 * belongs. add inserts at that slot by shifting the tail right and grows capacity by about half
 * when full. removeAt shifts the tail left and shrinks storage once less than a third is used.
 * Mutators check size again after copying and throw ConcurrentModificationException if it changed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet2 implements Collection, Set, EngineContainerService, MutableMarker {
    /**
     * The hash code of each element, at the same index as the element in array; null is stored
     * with hash 0.
     */
    public int[] hashes;
    public Object[] array;
    /**
     * Number of live slots; every array index at or above it is unused.
     */
    public int size;

    /**
     * A capacity of zero or less keeps the shared empty arrays, so nothing is allocated until the
     * first add.
     */
    public ArraySet2(int capacity) {
        this.hashes = CoroutineFileUtils.EMPTY_INTS;
        this.array = CoroutineFileUtils.EMPTY_OBJECTS;
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.array = new Object[capacity];
        }
    }

    /**
     * Caller must pass index below size; returns the removed element. Removing the last remaining
     * element goes through clear, which drops back to the shared empty arrays.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object element = this.array[index];
        if (oldSize <= 1) {
            clear();
            return element;
        }
        int newSize = oldSize - 1;
        int[] oldHashes = this.hashes;
        // Storage is kept when capacity is 8 or less, or when at least a third of it stays in use.
        // Otherwise it shrinks: with capacity 30 and oldSize 9, 9 is below 10, so the arrays are
        // rebuilt.
        if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
            if (index < newSize) {
                int[] array4 = this.hashes;
                int i = index + 1;
                ByteArrays2.copyIntRange(index, i, oldSize, oldHashes, array4);
                Object[] array = this.array;
                ByteArrays2.copyObjectRange(array, this.array, index, i, oldSize);
            }
            // Nulls the vacated last slot so the array no longer references the removed element.
            this.array[newSize] = null;
        } else {
            // The shrunken capacity is oldSize plus half, with a floor of 8; for oldSize 9 that
            // gives 9 + 4 = 13. The entries before index are copied first, then the tail after
            // index is copied down by one.
            int newCapacity = oldSize <= 8 ? 8 : oldSize + (oldSize >> 1);
            int[] newHashes = this.hashes = new int[newCapacity];
            Object[] array2 = this.array;
            this.array = new Object[newCapacity];
            if (index > 0) {
                ByteArrays2.copyIntsInto(0, index, 6, oldHashes, newHashes);
                ByteArrays2.copyObjectsInto(array2, this.array, 0, index, 6);
            }
            if (index < newSize) {
                int[] newHashes3 = this.hashes;
                int i = index + 1;
                ByteArrays2.copyIntRange(index, i, oldSize, oldHashes, newHashes3);
                Object[] array3 = this.array;
                ByteArrays2.copyObjectRange(array2, array3, index, i, oldSize);
            }
        }
        // The size is checked again because the copies above assume no other change happened
        // meanwhile.
        if (oldSize == this.size) {
            this.size = newSize;
            return element;
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // index is the lookup result and index2 is the hash to store; null uses hash 0.
        int index;
        int index2;
        int oldSize = this.size;
        if (obj == null) {
            index2 = 0;
            index = NttTablesB.indexOf(this, null, 0);
        } else {
            int hashCode = obj.hashCode();
            index2 = hashCode;
            index = NttTablesB.indexOf(this, obj, hashCode);
        }
        if (index >= 0) {
            return false;
        }
        // Turns the not-found result into the slot to insert at; for example indexOf returning -3
        // gives slot 2.
        int index3 = ~index;
        int[] oldHashes = this.hashes;
        if (oldSize >= oldHashes.length) {
            // Growth steps: sizes 0 to 3 grow to 4, sizes 4 to 7 grow to 8, and from 8 the
            // capacity grows by half, so 8 becomes 12.
            int newCapacity = oldSize >= 8 ? (oldSize + (oldSize >> 1)) : oldSize >= 4 ? 8 : 4;
            Object[] oldArray = this.array;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.array = new Object[newCapacity];
            if (oldSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                int[] newHashes2 = this.hashes;
                ByteArrays2.copyIntsInto(0, oldHashes.length, 6, oldHashes, newHashes2);
                ByteArrays2.copyObjectsInto(oldArray, this.array, 0, oldArray.length, 6);
            }
        }
        // When inserting before the end, the entries from index3 up to oldSize move right by one
        // to open the slot.
        if (index3 < oldSize) {
            int[] newHashes3 = this.hashes;
            int newIndex = index3 + 1;
            ByteArrays2.copyIntRange(newIndex, index3, oldSize, newHashes3, newHashes3);
            Object[] array3 = this.array;
            ByteArrays2.copyObjectRange(array3, array3, newIndex, index3, oldSize);
        }
        if (oldSize != this.size || index3 >= this.hashes.length) {
            throw new ConcurrentModificationException();
        }
        this.hashes[index3] = index2;
        this.array[index3] = obj;
        this.size += 1;
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // getClass on the argument throws NullPointerException for a null collection; the same
        // idiom guards the other bulk methods.
        collection.getClass();
        int oldSize = this.size;
        int totalNeeded = this.size + collection.size();
        if (this.hashes.length < totalNeeded) {
            int[] oldHashes = this.hashes;
            Object[] oldArray = this.array;
            int[] newHashes = this.hashes = new int[totalNeeded];
            this.array = new Object[totalNeeded];
            if (oldSize > 0) {
                ByteArrays2.copyIntsInto(0, oldSize, 6, oldHashes, newHashes);
                ByteArrays2.copyObjectsInto(oldArray, this.array, 0, this.size, 6);
            }
        }
        if (this.size != oldSize) {
            throw new ConcurrentModificationException();
        }
        boolean changed = false;
        for (Object it : collection) {
            changed |= add(it);
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (this.size != 0) {
            this.hashes = CoroutineFileUtils.EMPTY_INTS;
            this.array = CoroutineFileUtils.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj == null ? NttTablesB.indexOf(this, null, 0) >= 0 : NttTablesB.indexOf(this, obj, obj.hashCode()) >= 0) {
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object it : collection) {
            if (!contains(it)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.size != ((Set) obj).size()) {
                return false;
            }
            try {
                int i = this.size;
                int i2 = 0;
                while (i2 < i) {
                    Object element = this.array[i2];
                    if (!((Set) obj).contains(element)) {
                        return false;
                    }
                    i2++;
                }
                return true;
            } catch (ClassCastException | NullPointerException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int hashResult = 0;
        int[] foo = this.hashes;
        int bar = this.size;
        for (int i2 = 0; i2 < bar; i2++) {
            hashResult += foo[i2];
        }
        return hashResult;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object K) {
        int index;
        if (K == null) {
            index = NttTablesB.indexOf(this, null, 0);
        } else {
            index = NttTablesB.indexOf(this, K, K.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (Object next : collection) {
            changed |= remove(next);
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Walks from the last slot down, so the left shift inside removeAt never moves an
        // unvisited element into an index already checked.
        for (int index = this.size - 1; -1 < index; index--) {
            if (!CollectionsKt.contains((Iterable) collection, (Object) this.array[index])) {
                removeAt(index);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Set
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        if (objArr.length < this.size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), this.size);
        } else if (objArr.length > this.size) {
            objArr[this.size] = null;
        }
        ByteArrays2.copyObjectRange(this.array, objArr, 0, 0, this.size);
        return objArr;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Sizes the builder at about 14 characters per element.
        StringBuilder buf = new StringBuilder(this.size * 14);
        buf.append('{');
        int i = this.size;
        for (int index = 0; index < i; index++) {
            if (index > 0) {
                buf.append(", ");
            }
            Object j = this.array[index];
            // An element that is this set itself is printed as a marker, which avoids endless
            // recursion into toString.
            if (j != this) {
                buf.append(j);
            } else {
                buf.append("(this Set)");
            }
        }
        buf.append('}');
        return buf.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Returns a new array holding only the live prefix, not the spare capacity.
        return ByteArrays2.copyOfRange(this.array, 0, this.size);
    }
}
