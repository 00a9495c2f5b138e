package unnamed;

import java.util.ListIterator;

/**
 * The iterator of the app's observable lists under a third name; ListIteratorImpl carries it.
 */
public interface StateListIterator extends ListIterator {
}
