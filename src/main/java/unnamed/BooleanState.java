package unnamed;

/** A state read through getValue; the same state interface as ReadableState. */
public interface BooleanState extends StateValue {
}
