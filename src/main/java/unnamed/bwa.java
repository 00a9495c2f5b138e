package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The real kotlinx MutableStateFlow under its short name: o sets the value (or compares and
 * sets when an expected value is given), m is compareAndSet, and n and update are setValue.
 */
public interface bwa extends MutableStateFlow {

    default boolean o(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet(expected, value);
    }

    default boolean m(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    default void n(Object value) {
        setValue(value);
    }

    default void update(Object value) {
        setValue(value);
    }
}
