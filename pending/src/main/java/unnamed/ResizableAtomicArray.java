/*
 * An index-addressed array of atomic slots that grows on demand. Reads past the end return null,
 * and a write past the end copies every slot into a larger array before storing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
    /**
     * Volatile so a replacement array becomes visible to other threads. Each method reads it once
     * into a local, so it works on a single snapshot.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ResizableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> currentArray = array;
        if (index < currentArray.length()) {
            return currentArray.get(index);
        }
        return null;
    }

    public final void set(int index, SlotEntry value) {
        AtomicReferenceArray<Object> currentArray = array;
        int oldLength = currentArray.length();
        if (index < oldLength) {
            currentArray.set(index, value);
        } else {
            // Grows to at least double the old length. For example, length 4 and index 5 give
            // max(6, 8) = 8, while length 4 and index 10 give 11.
            int newLength = Math.max(index + 1, oldLength * 2);
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);
            for (int i = 0; i < oldLength; i++) {
                newArray.set(i, currentArray.get(i));
            }
            newArray.set(index, value);
            this.array = newArray;
        }
    }
}
