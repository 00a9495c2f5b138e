package unnamed;

/** A writable state; the same state interface as MutableScreenState. */
public interface MutableStateHolder extends MutableValueState {
}
