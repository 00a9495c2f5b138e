package unnamed;

/** A writable state; the same state interface as MutableScreenState. */
public interface MutableValue extends MutableScreenState, StateHolder {
}
