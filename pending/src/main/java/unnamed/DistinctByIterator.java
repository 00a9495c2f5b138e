/*
 * Yields each element of the wrapped iterator whose mapped key has not appeared before, so the
 * first occurrence of each key wins and source order is kept; all keys seen stay in the set for
 * the iterator's whole life.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctByIterator extends ComputingIterator {
	public final Iterator iterator;
	public final Transformer keyMapper;
	public final HashSet seen;

	public DistinctByIterator(Iterator iterator, Transformer transformer) {
		super();
		iterator.getClass();
		this.iterator = iterator;
		this.keyMapper = transformer;
		this.seen = new HashSet();
	}

	@Override
	public final void advance() {
		while (this.iterator.hasNext()) {
			Object obj = this.iterator.next();
			Object key = this.keyMapper.transform(obj);
			// HashSet.add returns false for a key already present, so later duplicates are skipped
			// and the loop keeps pulling.
			if (this.seen.add(key)) {
				this.nextValue = obj;
				this.state = 1;
				return;
			}
		}
		this.state = 2;
	}
}
