package unnamed;

/** The notification screen's rows as a state, as its content reads them. */
public interface ItemsState extends SessionToken {
}
