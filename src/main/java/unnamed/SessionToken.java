package unnamed;

/** A state read through getValue; the same state interface as BooleanState and ValueState. */
public interface SessionToken extends State {
}
