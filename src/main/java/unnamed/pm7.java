package unnamed;

/** A writable state; the same state interface as MutableScreenState. */
public interface pm7 extends MutableScreenState {
}
