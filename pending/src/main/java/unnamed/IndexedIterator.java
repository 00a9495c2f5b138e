/*
 * Walks an IndexedArrayMap's keys or values, or an ArraySet2's elements, by position: kind 0 reads
 * keys, 1 values, and any other kind reads ArraySet2 entries. size is taken from the source at
 * construction and only lowered by remove, so the iterator tracks its own removals but not other
 * changes to the source.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ReadOnly {
	public int index;
	public boolean removable;
	public int size;
	public int kind;
	public Object source;

	public IndexedIterator(IndexedArrayMap map, int n) {
		this(map.size);
		this.kind = n;
		this.source = map;
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.size;
	}

	@Override
	public final Object next() {
		if (this.hasNext()) {
			Object object;
			int n = this.index;
			Object object2 = this.source;
			switch (this.kind) {
				case 0: {
					object = ((IndexedArrayMap)object2).keyAt(n);
					break;
				}
				case 1: {
					object = ((IndexedArrayMap)object2).valueAt(n);
					break;
				}
				default: {
					object = ((ArraySet2)object2).array[n];
					break;
				}
			}
			this.index++;
			// Only a successful next allows one following remove.
			this.removable = true;
			return object;
		}
		IterationErrors.noSuchElement();
		return null;
	}

	@Override
	public final void remove() {
		if (this.removable) {
			// Moving index back targets the element just returned and makes the next call read the
			// same position again.
			int n = this.index - 1;
			this.index = n;
			Object object = this.source;
			switch (this.kind) {
				case 0: {
					((IndexedArrayMap)object).removeAt(n);
					break;
				}
				case 1: {
					((IndexedArrayMap)object).removeAt(n);
					break;
				}
				default: {
					((ArraySet2)object).removeAt(n);
					break;
				}
			}
			this.size--;
			this.removable = false;
			return;
		}
		// Reached when remove comes without a preceding next, or twice in a row.
		Logger4.fail("Call next() before removing an element.");
	}

	public IndexedIterator(ArraySet2 w) {
		this(w.size);
		this.kind = 2;
		this.source = w;
	}

	public IndexedIterator(int n) {
		this.size = n;
	}
}
