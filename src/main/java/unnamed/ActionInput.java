package unnamed;

/** A request handed to a suspending handler (ControlRequestHandler); the device session's control requests are such. */
public interface ActionInput {
}
