package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * The app's observable list under a second name; CacheList carries it.
 */
public interface StateList<T> extends List<T>, RandomAccess {
}
