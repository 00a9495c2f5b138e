package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A writable state read through getValue and replaced through setValue; the same state interface
 * as MutableScreenState and pm7. Some callers treat it as a state flow and compare and set its value.
 */
public interface StateHolder extends pm7 {

    /** Sets value when the current value equals expected; a state flow hands this on. */
    default boolean compareAndSet(Object expected, Object value) {
        if (this instanceof MutableStateFlow) {
            return ((MutableStateFlow) this).compareAndSet(expected, value);
        }
        Object current = getValue();
        if (current == null ? expected != null : !current.equals(expected)) {
            return false;
        }
        setValue(value);
        return true;
    }
}
