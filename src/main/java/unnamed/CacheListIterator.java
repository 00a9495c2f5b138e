package unnamed;

import java.util.ListIterator;

/**
 * The iterator of the app's lists under a second name; ListIteratorImpl carries it.
 */
public interface CacheListIterator extends ListIterator {
}
