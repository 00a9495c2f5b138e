package unnamed;

/** A writable state; the same state interface as MutableScreenState. */
public interface MutableValueState extends MutableValue {
}
