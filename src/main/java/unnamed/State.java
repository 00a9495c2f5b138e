package unnamed;

/** A state read through getValue, as the notification filter reads the announcement state. */
public interface State extends ValueState {
}
