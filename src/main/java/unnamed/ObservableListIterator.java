package unnamed;

import java.util.ListIterator;

/**
 * The iterator of the app's observable lists under a fourth name; ListIteratorImpl carries it.
 */
public interface ObservableListIterator extends ListIterator {
}
