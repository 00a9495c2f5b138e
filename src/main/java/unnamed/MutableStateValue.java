package unnamed;

/** A writable state; the same state interface as MutableScreenState. */
public interface MutableStateValue extends MutableStateHolder, pm7 {
}
